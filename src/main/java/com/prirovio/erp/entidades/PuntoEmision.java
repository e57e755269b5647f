/*
 * Serializable holder for a PuntoEmision record: its own int id, an int BodegaId and four strings,
 * exposed as public fields and through accessors.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class PuntoEmision implements Serializable
{
    public int getPuntoEmisionId()
    {
        return this.PuntoEmisionId;
    }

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
    
    public String getAlias()
    {
        return this.Alias;
    }

    public String getNumero()
    {
        return this.Numero;
    }

    public void setPuntoEmisionId(int value)
    {
        this.PuntoEmisionId = value;
    }

    public void setBodegaId(int value)
    {
        this.BodegaId = value;
    }

    public void setNombre(String value) 
    {
        this.Nombre = value;
    }
 
    public void setAlias(String value) 
    {
        this.Alias = value;
    }
    
    public void setNumero(String value)
    {
        this.Numero = value;
    }

    public void setCodigo(String value) 
    {
        this.Codigo = value;
    }
    
    /**
     * Returns Nombre only, not Alias or Numero.
     */
    public String toString() 
    {
       return this.Nombre;
    }      
    
    public int PuntoEmisionId;        
    /**
     * An int whose name matches Bodega.BodegaId and is of the same type.
     */
    public int BodegaId;
    public String Nombre;
    public String Alias;
    public String Numero;
    public String Codigo;
}
