/*
 * Serializable holder for one detail line of a Venta, with public fields plus a getter and setter
 * for each. VentaId is a String, of the same type as the String VentaId on Venta. The field names
 * match the capitalized property names used by Serializar.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class DetalleVenta implements Serializable 
{
    public String getDetalleVentaId()
    {
        return this.DetalleVentaId;
    }
    
    public int getImpuestoValorAgregadoId()
    {
        return this.ImpuestoValorAgregadoId;
    }
    
    public String getVentaId()
    {
        return this.VentaId;
    }

    public int getProductoId()
    {
        return this.ProductoId;
    }

    public String getProductoCodigo()
    {
        return this.ProductoCodigo;
    }

    public String getProductoNombre()
    {
        return this.ProductoNombre;
    }

    public double getCantidad()
    {
        return this.Cantidad;
    }
    
    public double getPrecioUnitario()
    {
        return this.PrecioUnitario;
    }

    public double getSubtotal()
    {
        return this.Subtotal;
    }

    public double getIVA()
    {
        return this.IVA;
    }

    public double getTotal()
    {
        return this.Total;
    }
    
    public void setDetalleVentaId(String value) 
    {
        this.DetalleVentaId = value;
    }
    
    public void setImpuestoValorAgregadoId(int value) 
    {
        this.ImpuestoValorAgregadoId = value;
    }

    public void setVentaId(String value) 
    {
        this.VentaId = value;
    }

    public void setProductoId(int value) 
    {
        this.ProductoId = value;
    }

    public void setProductoCodigo(String value) 
    {
        this.ProductoCodigo = value;
    }

    public void setProductoNombre(String value) 
    {
        this.ProductoNombre = value;
    } 

    public void setCantidad(double value) 
    {
        this.Cantidad = value;
    }
    
    public void setPrecioUnitario(double value) 
    {
        this.PrecioUnitario = value;
    }

    public void setSubtotal(double value) 
    {
        this.Subtotal = value;
    }

    public void setIVA(double value) 
    {
        this.IVA = value;
    }

    public void setTotal(double value) 
    {
        this.Total = value;
    }
    
    /**
     * String id, copied verbatim from the property value when mapped by Serializar.
     */
    public String DetalleVentaId;
    public int ImpuestoValorAgregadoId;
    public String VentaId;
    public int ProductoId;
    public String ProductoCodigo;
    public String ProductoNombre;
    /**
     * The amount fields are plain doubles stored as given, and no accessor recalculates Subtotal,
     * IVA or Total from Cantidad and PrecioUnitario.
     */
    public double Cantidad;
    public double PrecioUnitario;
    public double Subtotal;
    public double IVA;
    public double Total;
}
