/*
 * Pass-through from the business layer to the SQL product store. Each method forwards to the
 * data-layer query of the same name and rethrows any exception unchanged.
 */
package com.prirovio.erp.negocio;

import com.prirovio.erp.entidades.Producto;

import java.util.List;

public class Productos {
    public static List<Producto> Consultar() throws Exception{
        try{
            return com.prirovio.erp.datos.sql.Productos.Consultar();
        }catch (Exception ex){
            throw ex;
        }
    }

    public static List<Producto> Consultar(int productoId) throws Exception{
        try{
            return com.prirovio.erp.datos.sql.Productos.Consultar(productoId);
        }catch (Exception ex){
            throw ex;
        }
    }

    public static List<Producto> ConsultarPorCodigo(String codigo) throws Exception{
        try{
            return com.prirovio.erp.datos.sql.Productos.ConsultarPorCodigo(codigo);
        }catch (Exception ex){
            throw ex;
        }
    }

    public static List<Producto> ConsultarPorNombre(String nombre) throws Exception{
        try{
            // The term is wrapped in % on both sides, so for a LIKE match "caja" becomes "%caja%"
            // and finds the word anywhere in the name.
            return com.prirovio.erp.datos.sql.Productos.ConsultarPorNombre("%" + nombre + "%");
        }catch (Exception ex){
            throw ex;
        }
    }
}
