package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The DetallePedido table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosDetallePedido extends BaseDatosTabla
{
	public BaseDatosDetallePedido(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE DetallePedido(DetallePedidoId TEXT, PedidoId TEXT, ProductoId INTEGER, Cantidad REAL, PrecioUnitario REAL, Subtotal REAL, IVA REAL, Total REAL)");
	}
}
