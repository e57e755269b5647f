package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The DetalleVenta table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosDetalleVenta extends BaseDatosTabla
{
	public BaseDatosDetalleVenta(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE DetalleVenta(DetalleVentaId TEXT, VentaId TEXT, ProductoId INTEGER, Cantidad REAL, PrecioUnitario REAL, Subtotal REAL, IVA REAL, Total REAL)");
	}
}
