/*
 * Works on the StockActual table through the static Servicios helper: each method opens the
 * connection for "StockActual", runs one insert, query or delete, and closes it. Agregar first
 * calls Eliminar for the same ProductoId and then inserts; the two queries build a column list and
 * hand the resulting cursor to SerializarStockActual; Eliminar deletes by ProductoId or, without
 * an argument, passes no condition.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;

import java.util.ArrayList;
import java.util.List;

public class StockActual
{
    public static void Agregar(int ProductoId, String Clase, String Codigo, String Nombre, double Stock) throws Exception
    {
        try
        {
            // Eliminar opens and closes its own connection, so it runs before this method opens
            // one for the insert.
            Eliminar(ProductoId); // Nos limpiamos el error de que pueda insertar varios id en la tabla stock

            Servicios.AbrirConexion("StockActual");
            ContentValues ValoresEmpresa = new ContentValues();

            ValoresEmpresa.put("ProductoId", ProductoId);
            ValoresEmpresa.put("Clase", Clase);
            ValoresEmpresa.put("Codigo", Codigo);
            ValoresEmpresa.put("Nombre", Nombre);
            ValoresEmpresa.put("Stock", Stock);

            Servicios.Insertar(ValoresEmpresa);
            Servicios.CerrarConexion();
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
    
    public static List<com.prirovio.erp.clases.StockActual> Consultar() throws Exception
    {
        try
        {
            Servicios.AbrirConexion("StockActual");
            List<com.prirovio.erp.clases.StockActual> Objeto = new ArrayList<com.prirovio.erp.clases.StockActual>();
            SerializarStockActual s = new SerializarStockActual();

            // The order of Campos must match the column indexes SerializarStockActual reads,
            // ProductoId at 0 through Stock at 4; reordering them would put values into the wrong
            // fields.
            ArrayList<Campo> Campos = new ArrayList<Campo>();
            Campos.add(new Campo("ProductoId"));
            Campos.add(new Campo("Clase"));
            Campos.add(new Campo("Codigo"));
            Campos.add(new Campo("Nombre"));
            Campos.add(new Campo("Stock"));

            // The parameter list stays empty, so no Parametro narrows the query.
            ArrayList<Parametro> Param = new ArrayList<Parametro>();
            // CreateObjects closes the cursor itself, before the connection is closed below.
            Objeto = s.CreateObjects(Servicios.Consultar(Campos, Param));

            Servicios.CerrarConexion();

            return Objeto;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    public static List<com.prirovio.erp.clases.StockActual> ConsultarPorNombre(String Nombre) throws Exception
    {
        try
        {
            Servicios.AbrirConexion("StockActual");
            List<com.prirovio.erp.clases.StockActual> Objeto = new ArrayList<com.prirovio.erp.clases.StockActual>();
            SerializarStockActual s = new SerializarStockActual();

            ArrayList<Campo> Campos = new ArrayList<Campo>();
            Campos.add(new Campo("ProductoId"));
            Campos.add(new Campo("Clase"));
            Campos.add(new Campo("Codigo"));
            Campos.add(new Campo("Nombre"));
            Campos.add(new Campo("Stock"));

            ArrayList<Parametro> Param = new ArrayList<Parametro>();
            // Nombre is the only condition and goes to ConsultarLike rather than Consultar; the
            // same five columns are read back in the same order.
            Param.add(new Parametro("Nombre", Nombre));
            Objeto = s.CreateObjects(Servicios.ConsultarLike(Campos, Param));

            Servicios.CerrarConexion();

            return Objeto;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    public static void Eliminar(int ProductoId) throws Exception
    {
        try
        {
            Servicios.AbrirConexion("StockActual");
            ArrayList<Parametro> Param = new ArrayList<Parametro>();
            // The ProductoId is the only condition handed to Servicios.Eliminar.
            Param.add(new Parametro("ProductoId", ProductoId));
            Servicios.Eliminar(Param);
            Servicios.CerrarConexion();
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    public static void Eliminar() throws Exception
    {
        try
        {
            Servicios.AbrirConexion("StockActual");
            // null is passed instead of a parameter list, so unlike Eliminar(int) no ProductoId
            // condition is given.
            Servicios.Eliminar(null);
            Servicios.CerrarConexion();
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
