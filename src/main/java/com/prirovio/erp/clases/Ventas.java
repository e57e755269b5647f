/*
 * Serializable record of one Venta with the shape of Pedidos minus PuntoEmisionId and
 * FechaVencimiento: ids, Tercero data, status id and name, SerieNumero, a long FechaEmision,
 * Sincronizado and three amounts. The getters and setters only read or assign the public fields,
 * and no field is derived from another.
 */
package com.prirovio.erp.clases;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Ventas implements Serializable {
    /**
     * VentaId is a String and _VentaId an int. They are independent: set_VentaId leaves VentaId
     * unchanged, and setVentaId leaves _VentaId unchanged.
     */
    public String VentaId;
    public int _VentaId;
    public int TerceroId;
    public int EstadoDocumentoId;
    public String EstadoDocumentoNombre;
    public String SerieNumero;
    public String TerceroNombre;
    public String TerceroIdentificacion;
    /**
     * FechaEmision is stored as a raw long with no conversion.
     */
    public long FechaEmision;
    /**
     * Sincronizado defaults to 0, and any int is accepted.
     */
    public int Sincronizado;
    /**
     * Subtotal, Iva and Total are independent doubles. Setting Subtotal to 50.0 and Iva to 6.0
     * leaves Total at 0.0 until setTotal is called, and nothing checks that Total equals their
     * sum.
     */
    public double Subtotal;
    public double Iva;
    public double Total;

    public String getVentaId() {
        return VentaId;
    }

    public int get_VentaId() {
        return _VentaId;
    }

    public int getTerceroId() {
        return TerceroId;
    }

    public int getEstadoDocumentoId() {
        return EstadoDocumentoId;
    }

    public String getEstadoDocumentoNombre() {
        return EstadoDocumentoNombre;
    }

    public String getSerieNumero() {
        return SerieNumero;
    }

    public String getTerceroNombre() {
        return TerceroNombre;
    }

    public String getTerceroIdentificacion() {
        return TerceroIdentificacion;
    }

    public long getFechaEmision() {
        return FechaEmision;
    }

    public int getSincronizado() {
        return Sincronizado;
    }

    public double getSubtotal() {
        return Subtotal;
    }

    public double getIva() {
        return Iva;
    }

    public double getTotal() {
        return Total;
    }

    public void setVentaId(String VentaId) {
        this.VentaId = VentaId;
    }

    public void set_VentaId(int _VentaId) {
        this._VentaId = _VentaId;
    }

    public void setTerceroId(int TerceroId) {
        this.TerceroId = TerceroId;
    }

    public void setEstadoDocumentoId(int EstadoDocumentoId) {
        this.EstadoDocumentoId = EstadoDocumentoId;
    }

    public void setEstadoDocumentoNombre(String EstadoDocumentoNombre) {
        this.EstadoDocumentoNombre = EstadoDocumentoNombre;
    }

    public void setSerieNumero(String SerieNumero) {
        this.SerieNumero = SerieNumero;
    }

    public void setTerceroNombre(String TerceroNombre) {
        this.TerceroNombre = TerceroNombre;
    }

    public void setTerceroIdentificacion(String TerceroIdentificacion) {
        this.TerceroIdentificacion = TerceroIdentificacion;
    }

    public void setFechaEmision(long FechaEmision) {
        this.FechaEmision = FechaEmision;
    }

    public void setSincronizado(int Sincronizado) {
        this.Sincronizado = Sincronizado;
    }

    public void setSubtotal(double Subtotal) {
        this.Subtotal = Subtotal;
    }

    public void setIva(double Iva) {
        this.Iva = Iva;
    }

    public void setTotal(double Total) {
        this.Total = Total;
    }

}
