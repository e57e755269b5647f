/*
 * Reads Pedido rows from a cursor into objects by reflection, taking twelve columns in a fixed
 * order: PedidoId and SerieNumero as text, five int values, two longs and three doubles. Every
 * numeric column arrives as text and is parsed, so the cursor's column order must match these
 * indexes exactly. The list keeps cursor order, is empty for an empty cursor, and the cursor is
 * closed after the last row.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.Pedido;

import java.util.ArrayList;

public class SerializarPedido
{
    ArrayList<Pedido> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<Pedido> GenericObject = new ArrayList<Pedido>();

            if (cursor.moveToFirst())
            {
                do {
                    Pedido obj = new Pedido();

                    java.lang.reflect.Field PedidoId = obj.getClass().getDeclaredField("PedidoId");
                    java.lang.reflect.Field _PedidoId = obj.getClass().getDeclaredField("_PedidoId");
                    java.lang.reflect.Field PuntoEmisionId = obj.getClass().getDeclaredField("PuntoEmisionId");
                    java.lang.reflect.Field TerceroId = obj.getClass().getDeclaredField("TerceroId");
                    java.lang.reflect.Field EstadoDocumentoId = obj.getClass().getDeclaredField("EstadoDocumentoId");
                    java.lang.reflect.Field Sincronizado = obj.getClass().getDeclaredField("Sincronizado");
                    java.lang.reflect.Field FechaEmision = obj.getClass().getDeclaredField("FechaEmision");
                    java.lang.reflect.Field FechaVencimiento = obj.getClass().getDeclaredField("FechaVencimiento");
                    java.lang.reflect.Field SerieNumero = obj.getClass().getDeclaredField("SerieNumero");
                    java.lang.reflect.Field Subtotal = obj.getClass().getDeclaredField("Subtotal");
                    java.lang.reflect.Field Iva = obj.getClass().getDeclaredField("Iva");
                    java.lang.reflect.Field Total = obj.getClass().getDeclaredField("Total");

                    // PedidoId is stored as the raw string while _PedidoId from column 1 is parsed
                    // to int, so the two fields take different column types.
                    PedidoId.set(obj, cursor.getString(0));
                    _PedidoId.setInt(obj, Integer.valueOf(cursor.getString(1)) );
                    PuntoEmisionId.setInt(obj, Integer.valueOf(cursor.getString(2)) );
                    TerceroId.setInt(obj, Integer.valueOf(cursor.getString(3)) );
                    EstadoDocumentoId.setInt(obj, Integer.valueOf(cursor.getString(4)) );
                    Sincronizado.setInt(obj, Integer.valueOf(cursor.getString(5)) );
                    // Long.valueOf accepts only whole-number text such as "42"; "42.0" throws
                    // NumberFormatException.
                    FechaEmision.setLong(obj, Long.valueOf(cursor.getString(6)) );
                    FechaVencimiento.setLong(obj, Long.valueOf(cursor.getString(7)) );
                    SerieNumero.set(obj, cursor.getString(8));
                    // Double.valueOf reads "12.5" as 12.5, but a null column string throws
                    // NullPointerException here rather than the NumberFormatException that
                    // Integer.valueOf gives.
                    Subtotal.setDouble(obj, Double.valueOf(cursor.getString(9)) );
                    Iva.setDouble(obj, Double.valueOf(cursor.getString(10)) );
                    Total.setDouble(obj, Double.valueOf(cursor.getString(11)) );

                    GenericObject.add(obj);

                } while (cursor.moveToNext());
            }

            cursor.close();
            return GenericObject;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
