/*
 * Serializable holder for one detail line of a Pedido, with public fields plus a getter and setter
 * for each. PedidoId is a String, of the same type as the String PedidoId on Pedido. The field
 * names match the capitalized property names used by Serializar.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class DetallePedido implements Serializable 
{
    public String getDetallePedidoId()
    {
        return this.DetallePedidoId;
    }
    
    public int getImpuestoValorAgregadoId()
    {
        return this.ImpuestoValorAgregadoId;
    }
    
    public String getPedidoId()
    {
        return this.PedidoId;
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
    
    public void setDetallePedidoId(String value) 
    {
        this.DetallePedidoId = value;
    }
    
    public void setImpuestoValorAgregadoId(int value) 
    {
        this.ImpuestoValorAgregadoId = value;
    }

    public void setPedidoId(String value) 
    {
        this.PedidoId = value;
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
     * String id; Serializar copies it verbatim from the property value.
     */
    public String DetallePedidoId;
    public int ImpuestoValorAgregadoId;
    public String PedidoId;
    public int ProductoId;
    public String ProductoCodigo;
    public String ProductoNombre;
    /**
     * Cantidad, PrecioUnitario, Subtotal, IVA and Total are stored as given, and no accessor here
     * recalculates one from another. A service value for them is parsed with Double.valueOf, so
     * "3" and "3.5" both convert.
     */
    public double Cantidad;
    public double PrecioUnitario;
    public double Subtotal;
    public double IVA;
    public double Total;
}
