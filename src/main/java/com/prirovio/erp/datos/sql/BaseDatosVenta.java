package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Venta table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosVenta extends BaseDatosTabla
{
	public BaseDatosVenta(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE Venta(VentaId TEXT, _VentaId INTEGER, TerceroId INTEGER, EstadoDocumentoId INTEGER, Sincronizado INTEGER, FechaEmision INTEGER, SerieNumero TEXT, Subtotal REAL, Iva REAL, Total REAL)");
	}
}
