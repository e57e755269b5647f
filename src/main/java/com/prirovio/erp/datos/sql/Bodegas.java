/*
 * Stores, reads and deletes warehouse rows in the Bodega table through Servicios. Each method
 * opens the Bodega connection, builds either a ContentValues record or Campo/Parametro lists, runs
 * one operation and closes the connection before returning. The three queries project the same
 * five columns and pass the cursor to SerializarBodega.CreateObjects to build Bodega objects.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;
import com.prirovio.erp.entidades.Bodega;

import java.util.ArrayList;
import java.util.List;

public class Bodegas
{
	/**
	 * Inserts one warehouse row whose keys match the columns Consultar reads back; a row SQLite
	 * rejects makes Insertar throw, and the exception reaches the caller.
	 */
	public static void Agregar(int bodegaId,String baseDato, String codigo, String nombre, String predeterminadaListaVenta) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Bodega");
			
		        ContentValues nuevoRegistro=new ContentValues();
		        nuevoRegistro.put("BodegaId", bodegaId);
		        nuevoRegistro.put("BaseDato", baseDato);
		        nuevoRegistro.put("Codigo", codigo);
		        nuevoRegistro.put("Nombre", nombre);
		        nuevoRegistro.put("predeterminadaListaVenta", predeterminadaListaVenta);
               Servicios.Insertar(nuevoRegistro);

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Returns every warehouse, because the empty parameter list yields an empty WHERE and so no
	 * filter applies.
	 */
	public static List<Bodega> Consultar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Bodega");

		    SerializarBodega s=new SerializarBodega();
		    List<Campo> campos=new ArrayList<Campo>();
			      campos.add(new Campo ("BodegaId"));
			      campos.add(new Campo ("BaseDato"));
			      campos.add(new Campo ("Codigo"));
			      campos.add(new Campo ("Nombre"));
			      campos.add(new Campo ("predeterminadaListaVenta"));
			      List<Parametro> parametros=new ArrayList<Parametro>();
			      
			      List <Bodega> o;
			      // CreateObjects reads the cursor while the connection is still open, and the
			      // connection is closed only after that.
			      o=s.CreateObjects(Servicios.Consultar(campos, parametros));

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
	        return o;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Returns, as a list, the warehouses whose BodegaId equals bodegaId.
	 */
	public static List<Bodega> Consultar(int bodegaId) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Bodega");

		    SerializarBodega s=new SerializarBodega();
		    List<Campo> campos=new ArrayList<Campo>();
			      campos.add(new Campo ("BodegaId"));
			      campos.add(new Campo ("BaseDato"));
			      campos.add(new Campo ("Codigo"));
			      campos.add(new Campo ("Nombre"));
			      campos.add(new Campo ("predeterminadaListaVenta"));
			      List<Parametro> parametros=new ArrayList<Parametro>();
			      // Lower-case "bodegaId" still matches the BodegaId column because SQLite column
			      // names ignore case; the id is bound as its decimal text, so 12 becomes "12".
			      parametros.add(new Parametro ("bodegaId",bodegaId));
			      
			      List <Bodega> o;
			      o=s.CreateObjects(Servicios.Consultar(campos, parametros));

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
	        return o;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Returns the warehouses stored under the given BaseDato value, compared by exact text
	 * equality.
	 */
	public static List<Bodega> Consultar(String baseDato) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Bodega");

		    SerializarBodega s=new SerializarBodega();
		    List<Campo> campos=new ArrayList<Campo>();
			      campos.add(new Campo ("BodegaId"));
			      campos.add(new Campo ("BaseDato"));
			      campos.add(new Campo ("Codigo"));
			      campos.add(new Campo ("Nombre"));
			      campos.add(new Campo ("predeterminadaListaVenta"));
			      List<Parametro> parametros=new ArrayList<Parametro>();
			      parametros.add(new Parametro ("BaseDato",baseDato));
			      
			      List <Bodega> o;
			      o=s.CreateObjects(Servicios.Consultar(campos, parametros));

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
	        return o;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Deletes the warehouse rows with the given BodegaId.
	 */
	public static void Eliminar(int bodegaId) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Bodega");
		    
			List<Parametro> parametros=new ArrayList<Parametro>();
			parametros.add(new Parametro ("BodegaId",bodegaId));
		    Servicios.Eliminar(parametros);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Passing null to Servicios.Eliminar builds no WHERE clause, so every Bodega row is deleted.
	 */
	public static void Eliminar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Bodega");
		    
			Servicios.Eliminar(null);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

}
