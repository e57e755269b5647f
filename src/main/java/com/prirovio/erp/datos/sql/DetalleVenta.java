/*
 * Handles sale-line rows of the DetalleVenta table through Servicios, with each method opening the
 * connection, doing one insert, query or delete, and closing it. A line belongs to its sale
 * through VentaId, the key used by both Consultar and Eliminar(String), and SerializarDetalleVenta
 * turns query cursors into DetalleVenta entities. The quantity, price and totals are written as
 * passed in, with no check that they agree.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;

import java.util.ArrayList;
import java.util.List;

public class DetalleVenta
{
	/**
	 * Adds one sale line under the id given by the caller; the keys are the eight columns that
	 * Consultar reads back.
	 */
	public static void Agregar(
	  String  detalleVentaId
   ,String  ventaId
   ,int  productoId
   ,double  cantidad
   ,double  precioUnitario
   ,double  subtotal
   ,double  iVA
   ,double  total
	) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetalleVenta");
			
		        ContentValues nuevoRegistro=new ContentValues();
	 		        nuevoRegistro.put("DetalleVentaId", detalleVentaId);
	 		        nuevoRegistro.put("VentaId", ventaId);
	 		        nuevoRegistro.put("ProductoId", productoId);
	 		        nuevoRegistro.put("Cantidad", cantidad);
	 		        nuevoRegistro.put("PrecioUnitario", precioUnitario);
	 		        nuevoRegistro.put("Subtotal", subtotal);
	 		        nuevoRegistro.put("IVA", iVA);
	 		        nuevoRegistro.put("Total", total);
               Servicios.Insertar(nuevoRegistro);

	        com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Lists the lines of one sale, matched by exact VentaId text, with no ordering applied.
	 */
	public static List<com.prirovio.erp.entidades.DetalleVenta> Consultar(String ventaId) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetalleVenta");

		    SerializarDetalleVenta s=new SerializarDetalleVenta();
		    List<Campo> campos=new ArrayList<Campo>();
			      campos.add(new Campo ("DetalleVentaId"));
			      campos.add(new Campo ("VentaId"));
			      campos.add(new Campo ("ProductoId"));
			      campos.add(new Campo ("Cantidad"));
			      campos.add(new Campo ("PrecioUnitario"));
			      campos.add(new Campo ("Subtotal"));
			      campos.add(new Campo ("IVA"));
			      campos.add(new Campo ("Total"));
			      List<Parametro> parametros=new ArrayList<Parametro>();
			      parametros.add(new Parametro ("VentaId",ventaId));
			      
			      List <com.prirovio.erp.entidades.DetalleVenta> o;
			      // The conversion runs before CerrarConexion, so the cursor is still readable.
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
	 * A null parameter list means no WHERE clause, so this empties the whole DetalleVenta table.
	 */
	public static void Eliminar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetalleVenta");
		    
			Servicios.Eliminar(null);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Removes every line belonging to the given sale and nothing else.
	 */
	public static void Eliminar(String ventaId) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetalleVenta");
		    
			List<Parametro> parametros=new ArrayList<Parametro>();
			// "ventaId" matches VentaId because SQLite column names ignore case.
			parametros.add(new Parametro ("ventaId",ventaId));
		    Servicios.Eliminar(parametros);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}
}
