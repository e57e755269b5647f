/*
 * Writes, reads and deletes order-line rows of the DetallePedido table through Servicios, opening
 * the connection at the start of each method and closing it before returning. Lines are tied to
 * their order by PedidoId, which both Consultar and Eliminar(String) filter on, and rows are read
 * back with SerializarDetallePedido. Amounts are stored exactly as given; nothing here derives
 * Subtotal, IVA or Total from the other values.
 */
package com.prirovio.erp.datos.sql;

import android.content.ContentValues;

import com.prirovio.erp.datos.Campo;
import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.datos.Servicios;

import java.util.ArrayList;
import java.util.List;

public class DetallePedido
{
	/**
	 * Inserts one line under a caller-supplied id; the eight keys are the same columns Consultar
	 * reads back.
	 */
	public static void Agregar(
	  String  detallePedidoId
   ,String  pedidoId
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
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetallePedido");
			
		        ContentValues nuevoRegistro=new ContentValues();
	 		        nuevoRegistro.put("DetallePedidoId", detallePedidoId);
	 		        nuevoRegistro.put("PedidoId", pedidoId);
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
	 * Returns the lines of one order, matched by exact PedidoId text, in the order SQLite yields
	 * them.
	 */
	public static List<com.prirovio.erp.entidades.DetallePedido> Consultar(String pedidoId) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetallePedido");

		    SerializarDetallePedido s=new SerializarDetallePedido();
		    List<Campo> campos=new ArrayList<Campo>();
			      campos.add(new Campo ("DetallePedidoId"));
			      campos.add(new Campo ("PedidoId"));
			      campos.add(new Campo ("ProductoId"));
			      campos.add(new Campo ("Cantidad"));
			      campos.add(new Campo ("PrecioUnitario"));
			      campos.add(new Campo ("Subtotal"));
			      campos.add(new Campo ("IVA"));
			      campos.add(new Campo ("Total"));
			      List<Parametro> parametros=new ArrayList<Parametro>();
			      parametros.add(new Parametro ("PedidoId",pedidoId));
			      
			      List <com.prirovio.erp.entidades.DetallePedido> o;
			      // The cursor is converted to objects before the connection closes.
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
	 * Deletes every DetallePedido row, since null parameters produce no WHERE clause.
	 */
	public static void Eliminar() throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetallePedido");
		    
			Servicios.Eliminar(null);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Removes only the lines of the given order, leaving other orders' lines in place.
	 */
	public static void Eliminar(String pedidoId) throws Exception
	{
		try
		{
			com.prirovio.erp.datos.Servicios.AbrirConexion("DetallePedido");
		    
			List<Parametro> parametros=new ArrayList<Parametro>();
			// The filter key resolves to the PedidoId column regardless of its casing.
			parametros.add(new Parametro ("pedidoId",pedidoId));
		    Servicios.Eliminar(parametros);
			com.prirovio.erp.datos.Servicios.CerrarConexion();
		}
		catch (Exception e)
		{
			throw e;
		}
	}
}
