package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Bodega table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosBodega extends BaseDatosTabla
{
	public BaseDatosBodega(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE Bodega(BodegaId INTEGER, BaseDato TEXT, Codigo TEXT, Nombre TEXT, PredeterminadaListaVenta TEXT)");
	}
}
