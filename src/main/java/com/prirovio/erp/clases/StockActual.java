/*
 * Serializable record of one product's current stock: ProductoId, the Clase, Codigo and Nombre
 * strings and a Stock quantity. These sit in public fields whose getters and setters only read or
 * assign them.
 */
package com.prirovio.erp.clases;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class StockActual implements Serializable {

    public int ProductoId;
    public String Clase;
    public String Codigo;
    public String Nombre;
    /**
     * Stock is a double, so fractional quantities fit, and nothing rejects a negative value.
     */
    public double Stock;

    public int getProductoId() {
        return ProductoId;
    }

    public String getClase() {
        return Clase;
    }

    public String getCodigo() {
        return Codigo;
    }

    public String getNombre() {
        return Nombre;
    }

    public double getStock() {
        return Stock;
    }



    public void setProductoId(int productoId) {
        this.ProductoId = productoId;
    }

    public void setClase(String clase) {
        this.Clase = clase;
    }

    public void setCodigo(String codigo) {
        this.Codigo = codigo;
    }

    public void setNombre(String nombre) {
        this.Nombre = nombre;
    }

    public void setStock(double stock) {
        this.Stock = stock;
    }

}
