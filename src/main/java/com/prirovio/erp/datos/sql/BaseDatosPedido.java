package com.prirovio.erp.datos.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Pedido table, alone in a database file of the same name (see Servicios.AbrirConexion).
 */
public class BaseDatosPedido extends BaseDatosTabla
{
	public BaseDatosPedido(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(contexto, nombre, factory, version, "CREATE TABLE Pedido(PedidoId TEXT, _PedidoId INTEGER, PuntoEmisionId INTEGER, TerceroId INTEGER, EstadoDocumentoId INTEGER, Sincronizado INTEGER, FechaEmision INTEGER, FechaVencimiento INTEGER, SerieNumero TEXT, Subtotal REAL, Iva REAL, Total REAL)");
	}
}
