package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The FormasPago table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosFormasPago extends BaseDatosTabla
{
	public BaseDatosFormasPago(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE FormasPago(FormaPagoId INTEGER, Codigo TEXT, Nombre TEXT)");
	}
}
