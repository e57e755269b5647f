/*
 * Serializable holder for a Bodega record: an int id and four strings, each exposed both as a
 * public field and through a getter and setter. The field names match the capitalized property
 * names that Serializar looks up, so renaming a field stops it from being filled from a service
 * response.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class Bodega implements Serializable
{
    public int getBodegaId()
    {
        return this.BodegaId;
    }

    public String getCodigo()
    {
        return this.Codigo;
    }

    public String getNombre()
    {
        return this.Nombre;
    }
    
    public String getBaseDato()
    {
        return this.BaseDato;
    }

    public String getPredeterminadaListaVenta()
    {
        return this.PredeterminadaListaVenta;
    }
    
    public void setBodegaId(int value)
    {
        this.BodegaId = value;
    }

    public void setNombre(String value) 
    {
        this.Nombre = value;
    }
 
    public void setCodigo(String value) 
    {
        this.Codigo = value;
    }
    
    public void setBaseDato(String value)
    {
        this.BaseDato = value;
    }

    public void setPredeterminadaListaVenta(String value)
    {
        this.PredeterminadaListaVenta = value;
    }

    /**
     * Returns Nombre alone, so any display built from toString shows only the name, and "null" if
     * Nombre was never set.
     */
    public String toString() 
    {
       return this.Nombre;
    }      
    
    public int BodegaId;        
    public String Nombre;
    public String Codigo;
    public String BaseDato;
    public String PredeterminadaListaVenta;
}
