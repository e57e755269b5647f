/*
 * Serializable record of one Pedido: ids, Tercero data, PuntoEmisionId, status id and name,
 * SerieNumero, two long dates, Sincronizado and three amounts. Each getter and setter only reads
 * or assigns its public field, so both access styles share the same state. No field is derived
 * from another.
 */
package com.prirovio.erp.clases;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Pedidos implements Serializable {

    /**
     * PedidoId holds a String and _PedidoId an int. Neither setter touches the other field, so
     * code that needs both must set both.
     */
    public String PedidoId;
    public int _PedidoId;
    public int TerceroId;
    public int PuntoEmisionId;
    public int EstadoDocumentoId;
    public String EstadoDocumentoNombre;
    public String SerieNumero;
    public String TerceroNombre;
    public String TerceroIdentificacion;
    /**
     * FechaEmision and FechaVencimiento are raw longs, with no conversion and no check that one
     * comes before the other.
     */
    public long FechaEmision;
    public long FechaVencimiento;
    /**
     * Sincronizado is an int that defaults to 0 and is stored as given.
     */
    public int Sincronizado;
    /**
     * Total is never computed from Subtotal and Iva: after only setSubtotal(100.0) and
     * setIva(12.0), getTotal() still returns 0.0. As doubles, the amounts keep binary rounding, so
     * 0.1 plus 0.2 gives 0.30000000000000004.
     */
    public double Subtotal;
    public double Iva;
    public double Total;

    public String getPedidoId() {
        return PedidoId;
    }

    public int get_PedidoId() {
        return _PedidoId;
    }

    public int getTerceroId() {
        return TerceroId;
    }

    public int getPuntoEmisionId() {
        return PuntoEmisionId;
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

    public long getFechaVencimiento() {
        return FechaVencimiento;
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


    public void setPedidoId(String PedidoId) {
        this.PedidoId = PedidoId;
    }

    public void set_PedidoId(int _PedidoId) {
        this._PedidoId = _PedidoId;
    }

    public void setTerceroId(int TerceroId) {
        this.TerceroId = TerceroId;
    }

    public void setPuntoEmisionId(int PuntoEmisionId) {
        this.PuntoEmisionId = PuntoEmisionId;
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

    public void setFechaVencimiento(long FechaVencimiento) {
        this.FechaVencimiento = FechaVencimiento;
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
