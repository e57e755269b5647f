/*
 * Serializable holder for a ListaVenta record with an int id, a code, a name and an int Orden,
 * exposed as public fields and through accessors.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class ListaVenta implements Serializable
{
    public int getListaVentaId()
    {
        return this.ListaVentaId;
    }

    public String getCodigo()
    {
        return this.Codigo;
    }

    public String getNombre()
    {
        return this.Nombre;
    }
    
    public int getOrden()
    {
        return this.Orden;
    }
    
    public void setListaVentaId(int value)
    {
        this.ListaVentaId = value;
    }

    public void setNombre(String value) 
    {
        this.Nombre = value;
    }
 
    public void setCodigo(String value) 
    {
        this.Codigo = value;
    }
    
    public void setOrden(int value)
    {
        this.Orden = value;
    }
    
    /**
     * Returns Nombre alone, so a list of these shows names rather than codes.
     */
    public String toString() 
    {
       return this.Nombre;
    }      
    
    public int ListaVentaId;        
    public String Nombre;
    public String Codigo;
    /**
     * Orden is a plain int that defaults to 0 when it is not set.
     */
    public int Orden;
}
