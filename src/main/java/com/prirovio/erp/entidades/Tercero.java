/*
 * Serializable holder for a Tercero record: an int id and eight strings, each a public field with
 * a getter and setter. The field names match the capitalized property names that Serializar looks
 * up.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class Tercero implements Serializable
{
    public int getTerceroId()
    {
        return this.TerceroId;
    }

    public String getIdentificacion()
    {
        return this.Identificacion;
    }

    public String getNombre()
    {
        return this.Nombre;
    }
    
      public String getCiudad()
    {
        return this.Ciudad;
    }

    public String getDireccion()
    {
        return this.Direccion;
    }
    
    public String getTelefonos()
    {
        return this.Telefonos;
    }

     public String getEmail()
    {
        return this.Email;
    }
    
    public String getProveedor()
    {
        return this.Proveedor;
    }

    public String getCliente()
    {
        return this.Cliente;
    }
    
    public void setTerceroId(int value)
    {
        this.TerceroId = value;
    }

    public void setIdentificacion(String value) 
    {
        this.Identificacion = value;
    }
 
    public void setNombre(String value) 
    {
        this.Nombre = value;
    }
    
     public void setCiudad(String value) 
    {
        this.Ciudad = value;
    }
 
    public void setDireccion(String value) 
    {
        this.Direccion = value;
    }
    
     public void setTelefonos(String value) 
    {
        this.Telefonos = value;
    }
 
    public void setEmail(String value) 
    {
        this.Email = value;
    }
    
    public void setCliente(String value) 
    {
        this.Cliente = value;
    }
    
    public void setProveedor(String value) 
    {
        this.Proveedor = value;
    }
    
    /**
     * Returns Nombre alone, so any display built from toString shows the name.
     */
    public String toString() 
    {
       return this.Nombre;
    }      
 
    public int TerceroId;        
    public String Identificacion;
    public String Nombre;
    /**
     * Ciudad, Direccion, Telefonos and Email are free strings; Telefonos is one String field, so
     * any list of numbers stays in a single text value.
     */
    public String Ciudad;
    public String Direccion;
    public String Telefonos; 
    public String Email;
    /**
     * Cliente and Proveedor are Strings rather than booleans, so Serializar copies their text
     * unchanged.
     */
    public String Cliente;
    public String Proveedor;
}
