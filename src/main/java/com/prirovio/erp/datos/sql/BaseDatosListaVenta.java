package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The ListaVenta table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosListaVenta extends BaseDatosTabla
{
	public BaseDatosListaVenta(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE ListaVenta(ListaVentaId INTEGER, Codigo TEXT, Nombre TEXT, Orden INTEGER)");
	}
}
