package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Producto table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosProducto extends BaseDatosTabla
{
	public BaseDatosProducto(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE Producto(ProductoId INTEGER, Codigo TEXT, Nombre TEXT, ImpuestoValorAgregadoId INTEGER, Precio REAL, ArchivoImagen TEXT)");
	}
}
