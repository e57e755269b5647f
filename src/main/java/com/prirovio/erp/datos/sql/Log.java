/*
 * Appends, lists and clears Log table entries, each holding a date text and notes, through
 * Servicios; every method opens and closes the connection itself.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Servicios;

import java.util.ArrayList;
import java.util.List;

public class Log
{
	/**
	 * Writes under the key "fecha" while Consultar reads "Fecha"; both refer to one column because
	 * SQLite ignores case in column names.
	 */
	public static void Agregar(String fecha, String notas) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Log");
			
		        ContentValues nuevoRegistro=new ContentValues();
		        nuevoRegistro.put("fecha", fecha);
		        nuevoRegistro.put("Notas", notas);
               Servicios.Insertar(nuevoRegistro);

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public static List<com.prirovio.erp.entidades.Log> Consultar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Log");

		    SerializarLog s=new SerializarLog();
		    List<Campo> campos=new ArrayList<Campo>();
			      campos.add(new Campo ("Fecha"));
			      campos.add(new Campo ("Notas"));
			      
			      List <com.prirovio.erp.entidades.Log> o;
			      // Null parameters mean every entry is read, unfiltered and in no set order.
			      o=s.CreateObjects(Servicios.Consultar(campos, null));

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
	        return o;
		}
		catch (Exception e)
		{
			throw e;
		}
	}


	
	/**
	 * Null parameters produce no WHERE clause, so every log entry is deleted.
	 */
	public static void Eliminar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Log");
		    
			Servicios.Eliminar(null);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

}
