package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Tercero table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosTercero extends BaseDatosTabla
{
	public BaseDatosTercero(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE Tercero(TerceroId INTEGER, Identificacion TEXT, Nombre TEXT, Ciudad TEXT, Direccion TEXT, Telefonos TEXT, Email TEXT, Cliente TEXT, Proveedor TEXT)");
	}
}
