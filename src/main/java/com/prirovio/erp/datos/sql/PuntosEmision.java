/*
 * Stores and reads emission points keyed by PuntoEmisionId. Agregar deletes any row with the same
 * id and then inserts the new values. The two lookups request five columns and hand the result to
 * SerializarPuntoEmision, which builds PuntoEmision objects. Each method opens the connection with
 * the name PuntoEmision, makes one Servicios call and closes it, and exceptions pass through
 * unchanged.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;
import com.prirovio.erp.entidades.PuntoEmision;

import java.util.ArrayList;
import java.util.List;

public class PuntosEmision {
    public static void Agregar(int puntoEmisionId,
                               String codigo,
                               String nombre,
                               String alias,
                               String numero) throws Exception {
        try {
            //Elimina el registro existente antes de insertarlo de nuevo
            Eliminar(puntoEmisionId);

            // Placed after Eliminar because that call opens and closes the connection on its own;
            // reversing the order would leave Insertar running after the connection was closed.
            Servicios.AbrirConexion("PuntoEmision");

            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("PuntoEmisionId", puntoEmisionId);
            nuevoRegistro.put("Codigo", codigo);
            nuevoRegistro.put("Nombre", nombre);
            nuevoRegistro.put("Alias", alias);
            nuevoRegistro.put("Numero", numero);

            Servicios.Insertar(nuevoRegistro);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }

    public static List<PuntoEmision> Consultar() throws Exception{
        try {
            //Objetos
            List<PuntoEmision> puntosEmision = new ArrayList<>();
            SerializarPuntoEmision serializar = new SerializarPuntoEmision();

            Servicios.AbrirConexion("PuntoEmision");

            // Same five columns in the same order Agregar writes them; both Consultar overloads
            // must keep this list identical.
            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("PuntoEmisionId"));
            campos.add(new Campo("Codigo"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("Alias"));
            campos.add(new Campo("Numero"));

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();

            puntosEmision = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return puntosEmision;

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns a List even for a single id, so callers must handle any number of elements,
     * including none.
     */
    public static List<PuntoEmision> Consultar(int puntoEmisionId) throws Exception{
        try {
            //Objetos
            List<PuntoEmision> puntosEmision = new ArrayList<>();
            SerializarPuntoEmision serializar = new SerializarPuntoEmision();

            Servicios.AbrirConexion("PuntoEmision");

            ArrayList<Campo> campos = new ArrayList<Campo>();
            campos.add(new Campo("PuntoEmisionId"));
            campos.add(new Campo("Codigo"));
            campos.add(new Campo("Nombre"));
            campos.add(new Campo("Alias"));
            campos.add(new Campo("Numero"));

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("PuntoEmisionId", puntoEmisionId));

            puntosEmision = serializar.CreateObjects(Servicios.Consultar(campos, parametros));

            Servicios.CerrarConexion();

            return puntosEmision;

        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void Eliminar(int puntoEmisionId) throws Exception{
        try {
            Servicios.AbrirConexion("PuntoEmision");

            ArrayList<Parametro> parametros = new ArrayList<Parametro>();
            parametros.add(new Parametro("PuntoEmisionId", puntoEmisionId));

            // The same id key that Agregar relies on to clear an earlier copy before it inserts.
            Servicios.Eliminar(parametros);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }
    public static void Eliminar() throws Exception{
        try {
            Servicios.AbrirConexion("PuntoEmision");

            // Null instead of a parameter list, so which rows go is left to Servicios.Eliminar.
            Servicios.Eliminar(null);

            Servicios.CerrarConexion();
        } catch (Exception ex) {
            throw ex;
        }
    }
}
