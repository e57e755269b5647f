package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Log table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosLog extends BaseDatosTabla
{
	public BaseDatosLog(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE Log(Fecha TEXT, Notas TEXT)");
	}
}
