/*
 * Keeps company records in the Empresa table, keyed by BaseDato, through Servicios. Agregar first
 * deletes any row with the same BaseDato and then inserts, so re-adding a BaseDato replaces its
 * row instead of adding a second one. Each method opens and closes the Empresa connection itself,
 * and Consultar builds Empresa objects with SerializarEmpresa.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.clases.Empresa;
import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;

import java.util.ArrayList;
import java.util.List;

public class Empresas
{
	/**
	 * Replaces the company stored under baseDato with the given identification and names.
	 */
	public static void Agregar(String baseDato, String identificacion, String razonSocial, String nombreComercial) throws Exception
	{
		try
		{
		    // Eliminar opens and closes its own connection, so it must finish before this method
		    // opens the shared connection again.
		    Eliminar(baseDato);
			com.prirovio.erp.datos.Servicios.AbrirConexion("Empresa");
			
		        ContentValues nuevoRegistro=new ContentValues();
		        nuevoRegistro.put("BaseDato", baseDato);
		        nuevoRegistro.put("Identificacion", identificacion);
		        nuevoRegistro.put("RazonSocial", razonSocial);
		        nuevoRegistro.put("NombreComercial", nombreComercial);
               Servicios.Insertar(nuevoRegistro);

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}



	/**
	 * Returns all companies; the empty parameter list applies no filter.
	 */
	public static List<Empresa> Consultar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Empresa");

		    SerializarEmpresa s=new SerializarEmpresa();
		    List<Campo> campos=new ArrayList<Campo>();
			      campos.add(new Campo ("BaseDato"));
			      campos.add(new Campo ("Identificacion"));
			      campos.add(new Campo ("RazonSocial"));
			      campos.add(new Campo ("NombreComercial"));
			      List<Parametro> parametros=new ArrayList<Parametro>();
			      
			      List <Empresa> o;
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
	 * Deletes the company rows whose BaseDato equals baseDato exactly.
	 */
	public static void Eliminar(String baseDato) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Empresa");
		    
			List<Parametro> parametros=new ArrayList<Parametro>();
			parametros.add(new Parametro ("BaseDato",baseDato));
		    Servicios.Eliminar(parametros);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Null parameters produce no WHERE clause, so this clears every Empresa row.
	 */
	public static void Eliminar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("Empresa");
		    
			Servicios.Eliminar(null);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

}
