/*
 * Serializable holder for a Producto record with an int id, code, name, tax id, price and image
 * file name. Each is a public field, with getters and setters for most.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class Producto implements Serializable
{
    public int getProductoId()
    {
        return this.ProductoId;
    }

    public String getCodigo()
    {
        return this.Codigo;
    }

    public String getNombre()
    {
        return this.Nombre;
    }
    
    public int getImpuestoValorAgregadoId()
    {
        return this.ImpuestoValorAgregadoId;
    }

    public double getPrecio()
    {
        return this.Precio;
    }
    
    /**
     * The image accessors read and write the ArchivoImagen field, so Serializar fills it only from
     * a property named "archivoImagen" or "ArchivoImagen", not "imagen".
     */
    public String getImagen()
    {
        return this.ArchivoImagen;
    }
    
    public void setProductoId(int value)
    {
        this.ProductoId = value;
    }

    public void setNombre(String value) 
    {
        this.Nombre = value;
    }
 
    public void setCodigo(String value) 
    {
        this.Codigo = value;
    }
        
    public void setPrecio(double value)
    {
        this.Precio = value;
    }
    
    public void setImagen(String value)
    {
        this.ArchivoImagen = value;
    }
    
    public String toString() 
    {
       return this.Nombre;
    }      
    
    public int ProductoId;        
    public String Nombre;
    public String Codigo;
    /**
     * ImpuestoValorAgregadoId has a getter, and it is written directly as a public field.
     */
    public int ImpuestoValorAgregadoId;
    public double Precio;
    public String ArchivoImagen;
}
