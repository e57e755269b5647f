/*
 * Serializable holder for a Venta header: a String id, a boxed Integer id, int references and sync
 * flag, a long emission date, a series number and three amounts. Each value is a public field with
 * its own getter and setter. The field names match what Serializar builds from capitalized
 * property names.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class Venta implements Serializable 
{
    public String getVentaId()
    {
        return this.VentaId;
    }
    
    /**
     * Returns the boxed value, which is null until it is set; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer get_VentaId()
    {
        return this._VentaId;
    }
    
    public int getTerceroId()
    {
        return this.TerceroId;
    }

    public int getEstadoDocumentoId()
    {
        return this.EstadoDocumentoId;
    }

    public int getSincronizado()
    {
        return this.Sincronizado;
    }

    public long getFechaEmision()
    {
        return this.FechaEmision;
    }
    
    public String getSerieNumero()
    {
        return this.SerieNumero;
    }

    public double getSubtotal()
    {
        return this.Subtotal;
    }

    public double getIva()
    {
        return this.Iva;
    }

    public double getTotal()
    {
        return this.Total;
    }

    public void setVentaId(String value) 
    {
        this.VentaId = value;
    }
    
    public void set_VentaId(Integer value) 
    {
        this._VentaId = value;
    }
    
    public void setTerceroId(int value) 
    {
        this.TerceroId = value;
    }

    public void setEstadoDocumentoId(int value) 
    {
        this.EstadoDocumentoId = value;
    }

    public void setSincronizado(int value) 
    {
        this.Sincronizado = value;
    }

    public void setFechaEmision(long value) 
    {
        this.FechaEmision = value;
    }
    
    public void setSerieNumero(String value) 
    {
        this.SerieNumero = value;
    }

    public void setSubtotal(double value) 
    {
        this.Subtotal = value;
    }

    public void setIva(double value) 
    {
        this.Iva = value;
    }

    public void setTotal(double value) 
    {
        this.Total = value;
    }
    
    public String VentaId;
    /**
     * Integer rather than int, unlike _PedidoId on Pedido. Serializar fills it through its Integer
     * branch with set, from a property named "_VentaId".
     */
    public Integer _VentaId;
    public int TerceroId;
    public int EstadoDocumentoId;
    public int Sincronizado;
    /**
     * A long date, so a mapped value must be a whole number that Long.valueOf accepts.
     */
    public long FechaEmision;
    public String SerieNumero;
    /**
     * Subtotal, Iva and Total are stored as given, and nothing in this class derives one from
     * another.
     */
    public double Subtotal;
    public double Iva;
    public double Total;
}
