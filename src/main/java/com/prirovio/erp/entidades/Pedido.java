/*
 * Serializable holder for a Pedido header: two ids, three int references, an int sync flag, two
 * dates stored as long, a series number and three amounts. Each value is a public field with its
 * own getter and setter. The field names match what Serializar builds from capitalized property
 * names.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class Pedido implements Serializable 
{
    public String getPedidoId()
    {
        return this.PedidoId;
    }
    
    public int get_PedidoId()
    {
        return this._PedidoId;
    }
    
    public int getTerceroId()
    {
        return this.TerceroId;
    }
    
    public int getPuntoEmisionId()
    {
        return this.PuntoEmisionId;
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

    public long getFechaVencimiento()
    {
        return this.FechaVencimiento;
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

    public void setPedidoId(String value) 
    {
        this.PedidoId = value;
    }
    
    public void set_PedidoId(int value) 
    {
        this._PedidoId = value;
    }
    
    public void setTerceroId(int value) 
    {
        this.TerceroId = value;
    }
    
    public void setPuntoEmisionId(int value) 
    {
        this.PuntoEmisionId = value;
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

    public void setFechaVencimiento(long value) 
    {
        this.FechaVencimiento = value;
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
    
    public String PedidoId;
    
    /**
     * A second id, an int, kept apart from the String PedidoId. Upper-casing the "_" leaves it
     * unchanged, so Serializar maps a property named "_PedidoId" here through setInt.
     */
    public int _PedidoId;
    
    public int TerceroId;
    
    public int PuntoEmisionId;

    public int EstadoDocumentoId;

    /**
     * Sincronizado is a plain int that defaults to 0 when not set.
     */
    public int Sincronizado;

    /**
     * Both dates are long values, so a mapped property must hold a whole number that Long.valueOf
     * accepts; a formatted date string fails to convert and is skipped.
     */
    public long FechaEmision;

    public long FechaVencimiento;
    
    public String SerieNumero;

    /**
     * Subtotal, Iva and Total are stored as given, and nothing in this class derives one from
     * another.
     */
    public double Subtotal;

    public double Iva;

    public double Total;
}
