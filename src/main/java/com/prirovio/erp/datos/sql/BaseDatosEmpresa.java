package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Empresa table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosEmpresa extends BaseDatosTabla
{
	public BaseDatosEmpresa(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE Empresa(BaseDato TEXT, Identificacion TEXT, RazonSocial TEXT, NombreComercial TEXT)");
	}
}
