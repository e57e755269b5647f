/*
 * Reads and writes order rows through the static Servicios helpers. Arguments become ContentValues
 * for inserts and updates, and Parametro lists for lookups and deletes. Each method follows the
 * same sequence: AbrirConexion with the name Pedido, one Servicios data call, then CerrarConexion.
 * The data calls take no table or connection argument, so they depend on what AbrirConexion set up
 * and the three calls must run in that order. Query results become Pedido objects through
 * SerializarPedido, and every failure reaches the caller as a plain Exception.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;
import com.prirovio.erp.entidades.Pedido;

import java.util.ArrayList;
import java.util.List;

public class Pedidos {
    /**
     * Inserts one order row built from the arguments plus three columns with fixed starting
     * values. The two dates are stored as the long values given, with no conversion here.
     */
    public static void Agregar(String pedidoId,
                               int puntoEmisionId,
                               long fechaEmision,
                               long fechaVencimiento,
                               int terceroId,
                               int estadoDocumentoId,
                               double subtotal,
                               double iva,
                               double total) throws Exception{
        try {
            // Must come before Servicios.Insertar, which names no table and so works against what
            // this call opened.
            Servicios.AbrirConexion("Pedido");

            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("PedidoId", pedidoId);
            // _PedidoId and Sincronizado start at 0 on every insert. _PedidoId can later be
            // replaced with Modificar(pedidoId, _pedidoId), while no method in this class changes
            // Sincronizado.
            nuevoRegistro.put("_PedidoId", 0);
            nuevoRegistro.put("PuntoEmisionId", puntoEmisionId);
            nuevoRegistro.put("TerceroId", terceroId);
            nuevoRegistro.put("EstadoDocumentoId", estadoDocumentoId);
            nuevoRegistro.put("Sincronizado", 0);
            nuevoRegistro.put("FechaEmision", fechaEmision);
            nuevoRegistro.put("FechaVencimiento", fechaVencimiento);
            // Every new order gets this same SerieNumero text whatever its arguments;
            // Modificar(pedidoId, serieNumero) is the method here that replaces it.
            nuevoRegistro.put("SerieNumero", "001001-0");
            nuevoRegistro.put("Subtotal", subtotal);
            nuevoRegistro.put("Iva", iva);
            nuevoRegistro.put("Total", total);

            Servicios.Insertar(nuevoRegistro);

            Servicios.CerrarConexion();

        } catch (Exception ex) {
            // Rethrows as a new plain Exception that carries only the message text. Callers cannot
            // catch by the original exception type, and the original cause is not attached. Every
            // catch block in this class does the same.
            throw new Exception(ex.getMessage());
        }
    }

    //region MODIFICARS
    public static void Modificar(String pedidoId, Integer _pedidoId) throws Exception{
        try {
            Servicios.AbrirConexion("Pedido");

            ContentValues valores = new ContentValues();
            // Only _PedidoId is updated, on the row whose PedidoId matches the single Parametro
            // built below.
            valores.put("_PedidoId", _pedidoId);

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("PedidoId", pedidoId));

            Servicios.Modificar(valores, parametros);

            Servicios.CerrarConexion();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Updates the emission point and the three amounts of one order together. The caller must pass
     * subtotal, iva and total already computed, since nothing here derives total from the other
     * two.
     */
    public static void Modificar(String pedidoId,
                                 Integer puntoEmisionId,
                                 double subtotal,
                                 double iva,
                                 double total) throws Exception{
        try {
            Servicios.AbrirConexion("Pedido");

            ContentValues valores = new ContentValues();
            valores.put("PuntoEmisionId", puntoEmisionId);
            valores.put("Subtotal", subtotal);
            valores.put("Iva", iva);
            valores.put("Total", total);

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("PedidoId", pedidoId));

            Servicios.Modificar(valores, parametros);

            Servicios.CerrarConexion();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Updates only the document state, leaving amounts, dates and SerieNumero untouched.
     */
    public static void ModificarEstado(String pedidoId, Integer estadoDocumentoId) throws Exception{
        try {
            Servicios.AbrirConexion("Pedido");

            ContentValues valores = new ContentValues();
            valores.put("EstadoDocumentoId", estadoDocumentoId);

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("PedidoId", pedidoId));

            Servicios.Modificar(valores, parametros);

            Servicios.CerrarConexion();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the fixed SerieNumero written by Agregar. The overload is picked by the second
     * argument's type: a String picks this one and an Integer picks the _PedidoId update, so
     * passing a bare null literal is ambiguous and does not compile.
     */
    public static void Modificar(String pedidoId, String serieNumero) throws Exception{
        try {
            Servicios.AbrirConexion("Pedido");

            ContentValues valores = new ContentValues();
            valores.put("SerieNumero", serieNumero);

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("PedidoId", pedidoId));

            Servicios.Modificar(valores, parametros);

            Servicios.CerrarConexion();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //endregion

    //region CONSULTAR
    public static List<Pedido> Consultar() throws Exception{
        try {
            //Objetos
            List<Pedido> pedidos = new ArrayList<>();
            SerializarPedido serializar = new SerializarPedido();

            Servicios.AbrirConexion("Pedido");

            // All three lookups request these same twelve columns in this order, which are also
            // the columns Agregar writes; keep the three lists identical when a column is added.
            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("PedidoId"));
            campos.add(new Campo("_PedidoId"));
            campos.add(new Campo("PuntoEmisionId"));
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("EstadoDocumentoId"));
            campos.add(new Campo("Sincronizado"));
            campos.add(new Campo("FechaEmision"));
            campos.add(new Campo("FechaVencimiento"));
            campos.add(new Campo("SerieNumero"));
            campos.add(new Campo("Subtotal"));
            campos.add(new Campo("Iva"));
            campos.add(new Campo("Total"));

            // An empty list, unlike the PedidoId and EstadoDocumentoId filters used by the other
            // two lookups.
            ArrayList<Parametro> parametros = new ArrayList<Parametro>();

            pedidos = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return pedidos;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Looks up by PedidoId but returns a List, so a caller wanting one order has to take it from
     * the list and handle the case where the list holds none.
     */
    public static List<Pedido> Consultar(String pedidoId) throws Exception{
        try {
            //Objetos
            List<Pedido> pedidos = new ArrayList<>();
            SerializarPedido serializar = new SerializarPedido();

            Servicios.AbrirConexion("Pedido");

            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("PedidoId"));
            campos.add(new Campo("_PedidoId"));
            campos.add(new Campo("PuntoEmisionId"));
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("EstadoDocumentoId"));
            campos.add(new Campo("Sincronizado"));
            campos.add(new Campo("FechaEmision"));
            campos.add(new Campo("FechaVencimiento"));
            campos.add(new Campo("SerieNumero"));
            campos.add(new Campo("Subtotal"));
            campos.add(new Campo("Iva"));
            campos.add(new Campo("Total"));

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("PedidoId", pedidoId));

            pedidos = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return pedidos;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Returns the orders whose EstadoDocumentoId equals the given id, the column that
     * ModificarEstado sets.
     */
    public static List<Pedido> ConsultarPorEstadoDocumento(int estadoDocumentoId) throws Exception{
        try {
            //Objetos
            List<Pedido> pedidos = new ArrayList<>();
            SerializarPedido serializar = new SerializarPedido();

            Servicios.AbrirConexion("Pedido");

            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("PedidoId"));
            campos.add(new Campo("_PedidoId"));
            campos.add(new Campo("PuntoEmisionId"));
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("EstadoDocumentoId"));
            campos.add(new Campo("Sincronizado"));
            campos.add(new Campo("FechaEmision"));
            campos.add(new Campo("FechaVencimiento"));
            campos.add(new Campo("SerieNumero"));
            campos.add(new Campo("Subtotal"));
            campos.add(new Campo("Iva"));
            campos.add(new Campo("Total"));

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("EstadoDocumentoId", estadoDocumentoId));

            pedidos = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return pedidos;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //endregion

    //region ELIMINAR
    public static void Eliminar() throws Exception{
        try {
            Servicios.AbrirConexion("Pedido");

            // Passes null rather than a parameter list, so no PedidoId condition is built here;
            // which rows are removed is decided by Servicios.Eliminar for a null argument.
            Servicios.Eliminar(null);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public static void Eliminar(String pedidoId) throws Exception{
        try {
            Servicios.AbrirConexion("Pedido");

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("pedidoId", pedidoId));

            Servicios.Eliminar(parametros);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //endregion
}
