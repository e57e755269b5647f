package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One table in a database file of its own: onCreate runs the table's CREATE TABLE; a new version
 * drops the table and creates it again.
 */
public class BaseDatosTabla extends SQLiteOpenHelper
{
	private final String tabla;
	private final String crear;

	public BaseDatosTabla(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version, String crear)
	{
		super(contexto, nombre, factory, version);
		this.tabla = nombre;
		this.crear = crear;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL(crear);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva)
	{
		db.execSQL("DROP TABLE IF EXISTS " + tabla);
		onCreate(db);
	}
}
