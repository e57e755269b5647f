/*
 * Reads and writes rows of the Tercero table through the static Servicios helper, one short
 * session per method. Each method first calls Servicios.AbrirConexion with the table name, then
 * builds ContentValues, Campo column lists or Parametro filters, hands them to Servicios, and
 * calls CerrarConexion before returning. Query results pass through
 * SerializarTercero.CreateObjects to become Tercero objects. Agregar reuses Eliminar(int), so
 * saving an id replaces any row already stored under it. Caught exceptions are rethrown unchanged,
 * keeping their type and stack trace.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;
import com.prirovio.erp.entidades.Tercero;

import java.util.ArrayList;
import java.util.List;

public class Terceros {

    /**
     * Saves a Tercero by deleting any row with the same terceroId and then inserting the new
     * values. For example, calling it twice with terceroId 7 leaves the values of the second call
     * stored under 7. Cliente and Proveedor are stored as the strings given.
     */
    public static void Agregar(int terceroId, String identificacion, String nombre, String ciudad, String direccion, String telefonos, String email, String cliente, String Proveedor) throws Exception {
        try {
            // Eliminar opens and closes its own session, so the connection for the insert is
            // opened again after it returns. Moving AbrirConexion above this line would leave the
            // insert running after Eliminar's CerrarConexion.
            Terceros.Eliminar(terceroId);
            // Servicios.Insertar below names no table, so the target comes from this call, and it
            // has to run before the values are handed over.
            Servicios.AbrirConexion("Tercero");
            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("TerceroId", terceroId);
            nuevoRegistro.put("Identificacion", identificacion);
            nuevoRegistro.put("Nombre", nombre);
            nuevoRegistro.put("Ciudad", ciudad);
            nuevoRegistro.put("Direccion", direccion);
            nuevoRegistro.put("Telefonos", telefonos);
            nuevoRegistro.put("Email", email);
            nuevoRegistro.put("Cliente", cliente);
            nuevoRegistro.put("Proveedor", Proveedor);
            Servicios.Insertar(nuevoRegistro);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Runs the query with the nine Tercero columns and an empty filter list, unlike the overloads
     * below, which each add one Parametro.
     */
    public static List<Tercero> Consultar() throws Exception {
        try {
            Servicios.AbrirConexion("Tercero");
            List<Tercero> lista = new ArrayList<Tercero>();
            SerializarTercero obj = new SerializarTercero();
            ArrayList<Campo> campos = new ArrayList<>();
            // The same nine columns, in the same order, appear in every query here and in
            // Agregar's ContentValues; keep these lists in step when a column is added or renamed.
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("Identificacion"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("Ciudad"));
            campos.add(new Campo("Direccion"));
            campos.add(new Campo("Telefonos"));
            campos.add(new Campo("Email"));
            campos.add(new Campo("Cliente"));
            campos.add(new Campo("Proveedor"));
            ArrayList<Parametro> parametros = new ArrayList<>();
            lista = obj.CreateObjects(Servicios.Consultar(campos, parametros));
            Servicios.CerrarConexion();
            return lista;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Filters on TerceroId with a single Parametro. The result still comes back as a list, like
     * the other queries.
     */
    public static List<Tercero> Consultar(int terceroId) throws Exception {
        try {
            Servicios.AbrirConexion("Tercero");
            List<Tercero> lista = new ArrayList<Tercero>();
            SerializarTercero obj = new SerializarTercero();
            ArrayList<Campo> campos = new ArrayList<>();
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("Identificacion"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("Ciudad"));
            campos.add(new Campo("Direccion"));
            campos.add(new Campo("Telefonos"));
            campos.add(new Campo("Email"));
            campos.add(new Campo("Cliente"));
            campos.add(new Campo("Proveedor"));
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("TerceroId", terceroId));
            lista = obj.CreateObjects(Servicios.Consultar(campos, parametros));
            Servicios.CerrarConexion();
            return lista;
        } catch (Exception ex) {
            throw ex;
        }
    }

    public static List<Tercero> ConsultarPorIdentificacion(String identificacion) throws Exception {
        try {
            Servicios.AbrirConexion("Tercero");
            List<Tercero> lista = new ArrayList<Tercero>();
            SerializarTercero obj = new SerializarTercero();
            ArrayList<Campo> campos = new ArrayList<>();
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("Identificacion"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("Ciudad"));
            campos.add(new Campo("Direccion"));
            campos.add(new Campo("Telefonos"));
            campos.add(new Campo("Email"));
            campos.add(new Campo("Cliente"));
            campos.add(new Campo("Proveedor"));
            ArrayList<Parametro> parametros = new ArrayList<>();
            // Exact filter on the Identificacion value through Servicios.Consultar, the same call
            // the other lookups use.
            parametros.add(new Parametro("Identificacion", identificacion));
            lista = obj.CreateObjects(Servicios.Consultar(campos, parametros));
            Servicios.CerrarConexion();
            return lista;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Looks up by Nombre, but unlike the other lookups it goes through Servicios.ConsultarLike, so
     * how the name is matched is decided there rather than by the exact filter of Consultar.
     */
    public static List<Tercero> ConsultarPorNombre(String nombre) throws Exception {
        try {
            Servicios.AbrirConexion("Tercero");
            List<Tercero> lista = new ArrayList<Tercero>();
            SerializarTercero obj = new SerializarTercero();
            ArrayList<Campo> campos = new ArrayList<>();
            campos.add(new Campo("TerceroId"));
            campos.add(new Campo("Identificacion"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("Ciudad"));
            campos.add(new Campo("Direccion"));
            campos.add(new Campo("Telefonos"));
            campos.add(new Campo("Email"));
            campos.add(new Campo("Cliente"));
            campos.add(new Campo("Proveedor"));
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("Nombre", nombre));
            lista = obj.CreateObjects(Servicios.ConsultarLike(campos, parametros));
            Servicios.CerrarConexion();
            return lista;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Deletes the rows whose TerceroId equals the argument. Agregar also calls it to clear the old
     * row before inserting.
     */
    public static void Eliminar(int terceroId) throws Exception {
        try {
            Servicios.AbrirConexion("Tercero");
            ArrayList<Parametro> parametros = new ArrayList<>();
            parametros.add(new Parametro("TerceroId", terceroId));
            Servicios.Eliminar(parametros);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void Eliminar() throws Exception {
        try {
            Servicios.AbrirConexion("Tercero");
            // Passes null instead of a parameter list, so no filter reaches Servicios.Eliminar,
            // unlike Eliminar(int), which restricts the delete to one TerceroId.
            Servicios.Eliminar(null);
            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }
}
