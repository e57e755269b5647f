/*
 * Serializable holder for a FormaPago record with an int id, a code and a name, exposed as public
 * fields and through accessors.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class FormaPago implements Serializable
{
    public int getFormaPagoId()
    {
        return this.FormaPagoId;
    }

    public String getCodigo()
    {
        return this.Codigo;
    }

    public String getNombre()
    {
        return this.Nombre;
    }
    
    public void setFormaPagoId(int value)
    {
        this.FormaPagoId = value;
    }

    public void setNombre(String value) 
    {
        this.Nombre = value;
    }
 
    public void setCodigo(String value) 
    {
        this.Codigo = value;
    }
    
    /**
     * Returns Nombre alone, so any display built from toString shows the name.
     */
    public String toString() 
    {
       return this.Nombre;
    }      
    
    public int FormaPagoId;        
    public String Nombre;
    public String Codigo;
}
