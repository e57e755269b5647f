/*
 * Serializable holder for a Sujeto record, the type that Usuarios.IniciarSesion returns after
 * Serializar maps the login response into it. Its fields are an int id and four strings.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class Sujeto implements Serializable
{
	public int getSujetoId()
    {
        return this.SujetoId;
    }
    
    public String getIdentificacion()
    {
        return this.Identificacion;
    }

    public String getNombre()
    {
        return this.Nombre;
    }
    
    public String getCourier()
    {
        return this.Courier;
    }
    
    public String getCliente()
    {
        return this.Cliente;
    }
    
    public void setSujetoId(int value)
    {
        this.SujetoId = value;
    }

    public void setNombre(String value) 
    {
        this.Nombre = value;
    }
 
    public void setIdentificacion(String value) 
    {
        this.Identificacion = value;
    }
    
    public void setCliente(String value) 
    {
        this.Cliente = value;
    }
    
    public void setCourier(String value)
    {
        this.Courier = value;
    }
    
    /**
     * Returns Nombre alone, so any display built from toString shows the name.
     */
    public String toString() 
    {
       return this.Nombre;
    }     
    
    public int SujetoId;
    public String Identificacion;
    public String Nombre;
    /**
     * Cliente and Courier are Strings, so Serializar stores whatever text the service sends
     * without converting it.
     */
    public String Cliente;
    public String Courier;
}
