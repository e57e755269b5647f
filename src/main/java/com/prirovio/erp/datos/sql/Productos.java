/*
 * Keeps a table of products in which Agregar acts as insert-or-replace: it deletes any row with
 * the same ProductoId and then inserts the new values. The lookups request six columns and hand
 * the result to SerializarProducto, which builds Producto objects. Each method opens the
 * connection with the name Producto, makes one Servicios call and closes it again. Exceptions are
 * rethrown unchanged, so callers see the original exception type.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;
import com.prirovio.erp.entidades.Producto;

import java.util.ArrayList;
import java.util.List;

public class Productos {
    /**
     * Calling Agregar twice with the same productoId, say 5, is meant to leave a single row
     * holding the second call's values, because the earlier row is deleted first by Eliminar(5).
     */
    public static void Agregar(int productoId,
                               String codigo,
                               String nombre,
                               int impuestoValorAgregadoId,
                               double precio,
                               String archivoImagen) throws Exception {
        try {
            //Elimina el registro existente antes de insertarlo de nuevo
            Eliminar(productoId);

            // Opened only after Eliminar has returned, because Eliminar opens and closes the
            // connection itself. Calling it after this line would close the connection before
            // Insertar runs.
            Servicios.AbrirConexion("Producto");

            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("ProductoId", productoId);
            nuevoRegistro.put("Codigo", codigo);
            nuevoRegistro.put("Nombre", nombre);
            nuevoRegistro.put("ImpuestoValorAgregadoId", impuestoValorAgregadoId);
            nuevoRegistro.put("Precio", precio);
            nuevoRegistro.put("ArchivoImagen", archivoImagen);

            Servicios.Insertar(nuevoRegistro);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            // Rethrows the same exception object, so its type and stack trace reach the caller as
            // they were.
            throw ex;
        }
    }

    public static List<Producto> Consultar() throws Exception{
        try {
            //Objetos
            List<Producto> productos = new ArrayList<>();
            SerializarProducto serializar = new SerializarProducto();

            Servicios.AbrirConexion("Producto");

            // The column order matches the values written in Agregar, and all four lookups request
            // the same six columns.
            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("ProductoId"));
            campos.add(new Campo("Codigo"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("ImpuestoValorAgregadoId"));
            campos.add(new Campo("Precio"));
            campos.add(new Campo("ArchivoImagen"));

            // Empty parameter list: no ProductoId, Codigo or Nombre condition is added, unlike the
            // other three lookups.
            ArrayList<Parametro> parametros = new ArrayList<Parametro>();

            productos = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return productos;

        } catch (Exception ex) {
            throw ex;
        }
    }
    public static List<Producto> Consultar(int productoId) throws Exception{
        try {
            //Objetos
            List<Producto> productos = new ArrayList<>();
            SerializarProducto serializar = new SerializarProducto();

            Servicios.AbrirConexion("Producto");

            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("ProductoId"));
            campos.add(new Campo("Codigo"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("ImpuestoValorAgregadoId"));
            campos.add(new Campo("Precio"));
            campos.add(new Campo("ArchivoImagen"));

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("ProductoId", productoId));

            productos = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return productos;

        } catch (Exception ex) {
            throw ex;
        }
    }
    /**
     * Matches Codigo through the same Consultar call as the id lookup. It returns a list, since
     * nothing here requires codes to be distinct.
     */
    public static List<Producto> ConsultarPorCodigo(String codigo) throws Exception{
        try {
            //Objetos
            List<Producto> productos = new ArrayList<>();
            SerializarProducto serializar = new SerializarProducto();

            Servicios.AbrirConexion("Producto");

            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("ProductoId"));
            campos.add(new Campo("Codigo"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("ImpuestoValorAgregadoId"));
            campos.add(new Campo("Precio"));
            campos.add(new Campo("ArchivoImagen"));

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("Codigo", codigo));

            productos = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return productos;

        } catch (Exception ex) {
            throw ex;
        }
    }
    public static List<Producto> ConsultarPorNombre(String nombre) throws Exception{
        try {
            //Objetos
            List<Producto> productos = new ArrayList<>();
            SerializarProducto serializar = new SerializarProducto();

            Servicios.AbrirConexion("Producto");

            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("ProductoId"));
            campos.add(new Campo("Codigo"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("ImpuestoValorAgregadoId"));
            campos.add(new Campo("Precio"));
            campos.add(new Campo("ArchivoImagen"));

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("Nombre", nombre));

            // Uses Servicios.ConsultarLike instead of Consultar, so the Nombre value goes through
            // a different matching routine from the one the id and code lookups use.
            productos = serializar.CreateObjects(Servicios.ConsultarLike(campos, parametros));

            Servicios.CerrarConexion();

            return productos;

        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void Eliminar(int productoId) throws Exception{
        try {
            Servicios.AbrirConexion("Producto");

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("ProductoId", productoId));

            Servicios.Eliminar(parametros);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }
    /**
     * Passes null instead of a parameter list, leaving the choice of rows to Servicios.Eliminar.
     * Agregar uses Eliminar(int), never this overload.
     */
    public static void Eliminar() throws Exception{
        try {
            Servicios.AbrirConexion("Producto");

            Servicios.Eliminar(null);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }
}
