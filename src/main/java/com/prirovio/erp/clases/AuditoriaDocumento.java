/*
 * Serializable holder for one step of a document's status history: a long Fecha, the status id and
 * name, the Tiempo and TiempoAcumulado strings, Seleccionado and the Etapa number. The public
 * fields and their plain getters and setters touch the same state, so either access style works.
 * toString builds a one-line label from Etapa, the status name and Fecha.
 */
package com.prirovio.erp.clases;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("ALL")
public class AuditoriaDocumento implements Serializable {

    public long Fecha;
    public int EstadoDocumentoId;
    public String NombreEstadoDocumento;
    public String Tiempo;
    public String TiempoAcumulado;
    public int Seleccionado;
    public int Etapa;

    public long getFecha() {
        return Fecha;
    }

    public int getEstadoDocumentoId() {
        return EstadoDocumentoId;
    }

    public String getNombreEstadoDocumento() {
        return NombreEstadoDocumento;
    }

    public String getTiempo() {
        return Tiempo;
    }

    public String getTiempoAcumulado() {
        return TiempoAcumulado;
    }

    public int getSeleccionado() {
        return Seleccionado;
    }

    public int getEtapa() {
        return Etapa;
    }

    public void setFecha(long fecha) {
        this.Fecha = fecha;
    }

    public void setEstadoDocumentoId(int estadoDocumentoId) {
        this.EstadoDocumentoId = estadoDocumentoId;
    }

    public void setNombreEstadoDocumento(String nombreEstadoDocumento) {
        this.NombreEstadoDocumento = nombreEstadoDocumento;
    }

    public void setTiempo(String tiempo) {
        this.Tiempo = tiempo;
    }

    public void setTiempoAcumulado(String tiempoAcumulado) {
        this.TiempoAcumulado = tiempoAcumulado;
    }

    public void setSeleccionado(int seleccionado) {
        this.Seleccionado = seleccionado;
    }

    public void setEtapa(int etapa) {
        this.Etapa = etapa;
    }

    @Override
    public String toString() {
        // Fecha is read as milliseconds since the epoch and printed in the default time zone. The
        // label joins Etapa and the name with "-" but puts " - " before the date, and a null name
        // prints as "null".
        Date netDate = (new Date(Fecha));
        SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return Etapa + "-" + NombreEstadoDocumento + " - " + dateformat.format(netDate);
    }
}
