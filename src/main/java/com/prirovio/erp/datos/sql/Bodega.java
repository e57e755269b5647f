/*
 * Keeps the Bodega table in step with warehouse data through the static Servicios helper; each
 * method opens the connection on that table name, does one operation and closes it again. Agregar
 * replaces a row by first deleting any row with the same id and then inserting the new values.
 * Both Consultar overloads request the same four columns and turn the result rows into entity
 * objects with SerializarBodega, one with no parameters and one with the id as a parameter. The
 * Eliminar overloads delete by id or pass a null parameter list.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;

import java.util.ArrayList;
import java.util.List;

public class Bodega {


    public static void Agregar (int _bodegaId, String _codigo, String _nombre, String _predeterminadaPrecios) throws Exception {

        try {

            // Called before AbrirConexion because Eliminar opens and closes the connection itself;
            // deleting first means a repeated id replaces the old row instead of adding another
            // one.
            Eliminar(_bodegaId);
            Servicios.AbrirConexion("Bodega");

            ContentValues _registro = new ContentValues();
            _registro.put("BodegaId", _bodegaId);
            _registro.put("Codigo", _codigo);
            _registro.put("Nombre", _nombre);
            _registro.put("PredeterminadaPrecios", _predeterminadaPrecios);
            Servicios.Insertar(_registro);
            Servicios.CerrarConexion();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends an empty parameter list, unlike the overload below, which adds the id as its only
     * parameter.
     */
    public static List<com.prirovio.erp.entidades.Bodega> Consultar () throws Exception {

        try {

            Servicios.AbrirConexion("Bodega");
            List<com.prirovio.erp.entidades.Bodega> _listaBodega = new ArrayList<com.prirovio.erp.entidades.Bodega>();
            SerializarBodega _serializadorBodega = new SerializarBodega();

            ArrayList<Campo> _campos = new ArrayList<Campo>();
            _campos.add(new Campo("BodegaId"));
            _campos.add(new Campo("Codigo"));
            _campos.add(new Campo("Nombre"));
            _campos.add(new Campo("PredeterminadaPrecios"));

            ArrayList<Parametro> _parametros = new ArrayList<Parametro>();
            _listaBodega = _serializadorBodega.CreateObjects(Servicios.Consultar(_campos, _parametros));

            Servicios.CerrarConexion();
            return _listaBodega;

        } catch (Exception ex) {
            throw ex;
        }
    }

    public static List<com.prirovio.erp.entidades.Bodega> Consultar (int _bodegaId) throws Exception {

        try {
            Servicios.AbrirConexion("Bodega");

            List<com.prirovio.erp.entidades.Bodega> _listaBodega = new ArrayList<com.prirovio.erp.entidades.Bodega>();
            SerializarBodega _serializadorBodega = new SerializarBodega();

            ArrayList<Campo> _campos = new ArrayList<Campo>();
            _campos.add(new Campo("BodegaId"));
            _campos.add(new Campo("Codigo"));
            _campos.add(new Campo("Nombre"));
            _campos.add(new Campo("PredeterminadaPrecios"));

            ArrayList<Parametro> _parametros = new ArrayList<Parametro>();
            // The result is still a list, built by the same serializer as the unfiltered query.
            _parametros.add(new Parametro("bodegaId", _bodegaId));
            _listaBodega = _serializadorBodega.CreateObjects(Servicios.Consultar(_campos, _parametros));

            Servicios.CerrarConexion();
            return _listaBodega;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Agregar also calls this before it inserts, so deleting here is the first half of every add.
     */
    public static void Eliminar (int _bodegaId) throws Exception {

        try {
            Servicios.AbrirConexion("Bodega");

            ArrayList<Parametro> _parametros = new ArrayList<Parametro>();
            _parametros.add(new Parametro("BodegaId", _bodegaId));
            Servicios.Eliminar(_parametros);
            Servicios.CerrarConexion();

        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void Eliminar () throws Exception {

        try {
            Servicios.AbrirConexion("Bodega");
            // Passes null instead of a parameter list, so no id is given for the delete.
            Servicios.Eliminar(null);
            Servicios.CerrarConexion();

        } catch (Exception ex) {
            throw ex;
        }
    }



}
