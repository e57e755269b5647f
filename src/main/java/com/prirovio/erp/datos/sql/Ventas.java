/*
 * Stores and reads sale headers in the Venta table through Servicios, with the same open, call,
 * close sequence in every method. Agregar inserts a new row with _VentaId and Sincronizado set to
 * 0 and a fixed SerieNumero. The two Modificar overloads and ModificarEstado each later change one
 * column of the row that matches VentaId. Queries list the ten Venta columns and turn the result
 * into Venta objects with SerializarVenta.CreateObjects. Every catch wraps the failure in a new
 * Exception that keeps only the message.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;
import com.prirovio.erp.entidades.Venta;

import java.util.ArrayList;
import java.util.List;

public class Ventas {
    //Insertar
    public static void Agregar(String ventaId, long fechaEmision, int terceroId, int estadoDocumentoId, double subtotal, double iva, double total) throws Exception {
        try {
            // Opens the Venta table first, because Servicios.Insertar takes no table name and
            // relies on this call.
            Servicios.AbrirConexion("Venta");
            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("VentaId", ventaId);
            // _VentaId and Sincronizado start at 0 for every new sale. Modificar(String, Integer)
            // is the method here that later writes a different _VentaId.
            nuevoRegistro.put("_VentaId", 0);
            nuevoRegistro.put("TerceroId", terceroId);
            nuevoRegistro.put("EstadoDocumentoId", estadoDocumentoId);
            nuevoRegistro.put("Sincronizado", 0);
            nuevoRegistro.put("FechaEmision", fechaEmision);
            // Every sale is inserted with this same fixed SerieNumero string. Modificar(String,
            // String) overwrites it for one VentaId.
            nuevoRegistro.put("SerieNumero", "001001-0");
            nuevoRegistro.put("Subtotal", subtotal);
            nuevoRegistro.put("Iva", iva);
            nuevoRegistro.put("Total", total);
            // No row is deleted first, unlike Terceros.Agregar. Whether a repeated VentaId fails
            // or adds a second row is decided by Servicios.Insertar and the table definition.
            Servicios.Insertar(nuevoRegistro);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            // Rethrows as a plain Exception carrying only the message. Callers cannot catch by the
            // original type, and the original stack trace and cause are not attached.
            throw new Exception(ex.getMessage());
        }
    }

    //Modificar
    public static void Modificar(String ventaId, Integer _ventaId) throws Exception {
        // Updates only _VentaId on the rows whose VentaId equals the given string; other columns
        // keep their inserted values. Because Modificar(String, String) shares the name, a call
        // with a bare null second argument does not compile without a cast to pick the overload.
        try {
            Servicios.AbrirConexion("Venta");
            ContentValues valores = new ContentValues();
            // ContentValues.put with a null Integer stores a null value under the key rather than
            // skipping it, so passing null writes a null _VentaId.
            valores.put("_VentaId", _ventaId);
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("VentaId", ventaId));
            Servicios.Modificar(valores, parametros);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Modificar
    public static void ModificarEstado(String ventaId, Integer estadoDocumentoId) throws Exception {
        // Changes only EstadoDocumentoId for the given VentaId. That value decides which results
        // ConsultarPorEstadoDocumento returns the sale in.
        try {
            Servicios.AbrirConexion("Venta");
            ContentValues valores = new ContentValues();
            valores.put("EstadoDocumentoId", estadoDocumentoId);
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("VentaId", ventaId));
            Servicios.Modificar(valores, parametros);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Modificar numero de documento
    public static void Modificar(String ventaId, String serieNumero) throws Exception {
        // Writes the document number over the fixed SerieNumero set by Agregar. The row is matched
        // by VentaId, and no other column changes.
        try {
            Servicios.AbrirConexion("Venta");
            ContentValues valores = new ContentValues();
            valores.put("SerieNumero", serieNumero);
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("VentaId", ventaId));
            Servicios.Modificar(valores, parametros);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Consultar
    public static List<Venta> Consultar() throws Exception {
        // Queries with an empty filter list, while the two overloads below each add one Parametro.
        try {
            Servicios.AbrirConexion("Venta");
            List<Venta> lista = new ArrayList<Venta>();
            SerializarVenta obj = new SerializarVenta();
            ArrayList<Campo> campos = new ArrayList<>();
            // The same ten columns, in the same order, are used by all three queries here. Keep
            // them in step with the ContentValues written by Agregar when a column changes.
            campos.add(new Campo("VentaId"));
            campos.add(new Campo("_VentaId"));
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("EstadoDocumentoId"));
            campos.add(new Campo("Sincronizado"));
            campos.add(new Campo("FechaEmision"));
            campos.add(new Campo("SerieNumero"));
            campos.add(new Campo("Subtotal"));
            campos.add(new Campo("Iva"));
            campos.add(new Campo("Total"));
            ArrayList<Parametro> parametros = new ArrayList<>();
            lista = obj.CreateObjects(Servicios.Consultar(campos, parametros));
            Servicios.CerrarConexion();
            return lista;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Consultar
    public static List<Venta> Consultar(String ventaId) throws Exception {
        try {
            Servicios.AbrirConexion("Venta");
            List<Venta> lista = new ArrayList<Venta>();
            SerializarVenta obj = new SerializarVenta();
            ArrayList<Campo> campos = new ArrayList<>();
            campos.add(new Campo("VentaId"));
            campos.add(new Campo("_VentaId"));
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("EstadoDocumentoId"));
            campos.add(new Campo("Sincronizado"));
            campos.add(new Campo("FechaEmision"));
            campos.add(new Campo("SerieNumero"));
            campos.add(new Campo("Subtotal"));
            campos.add(new Campo("Iva"));
            campos.add(new Campo("Total"));
            ArrayList<Parametro> parametros = new ArrayList<>();
            // Exact match on the VentaId string; the result is still returned as a list.
            parametros.add(new Parametro("VentaId", ventaId));
            lista = obj.CreateObjects(Servicios.Consultar(campos, parametros));
            Servicios.CerrarConexion();
            return lista;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the sales whose EstadoDocumentoId equals the argument, that is, the value written by
     * Agregar or by a later ModificarEstado.
     */
    public static List<Venta> ConsultarPorEstadoDocumento(int estadoDocumentoId) throws Exception {
        try {
            Servicios.AbrirConexion("Venta");
            List<Venta> lista = new ArrayList<Venta>();
            SerializarVenta obj = new SerializarVenta();
            ArrayList<Campo> campos = new ArrayList<>();
            campos.add(new Campo("VentaId"));
            campos.add(new Campo("_VentaId"));
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("EstadoDocumentoId"));
            campos.add(new Campo("Sincronizado"));
            campos.add(new Campo("FechaEmision"));
            campos.add(new Campo("SerieNumero"));
            campos.add(new Campo("Subtotal"));
            campos.add(new Campo("Iva"));
            campos.add(new Campo("Total"));
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("EstadoDocumentoId", estadoDocumentoId));
            lista = obj.CreateObjects(Servicios.Consultar(campos, parametros));
            Servicios.CerrarConexion();
            return lista;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public static void Eliminar() throws Exception {
        try {
            Servicios.AbrirConexion("Venta");
            // Passes null instead of a parameter list, so no filter reaches Servicios.Eliminar,
            // unlike Eliminar(String), which restricts the delete to one sale.
            Servicios.Eliminar(null);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Eliminar
    public static void Eliminar(String ventaId) throws Exception {
        // Deletes the sale given by ventaId, building a single Parametro as the filter.
        try {
            Servicios.AbrirConexion("Venta");
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("ventaId", ventaId));
            Servicios.Eliminar(parametros);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
