package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The StockActual table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosStockActual extends BaseDatosTabla
{
	public BaseDatosStockActual(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE StockActual(ProductoId INTEGER, Clase TEXT, Codigo TEXT, Nombre TEXT, Stock REAL)");
	}
}
