package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The PuntoEmision table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosPuntoEmision extends BaseDatosTabla
{
	public BaseDatosPuntoEmision(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE PuntoEmision(PuntoEmisionId INTEGER, Codigo TEXT, Nombre TEXT, Alias TEXT, Numero TEXT)");
	}
}
