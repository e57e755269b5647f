/*
 * Turns cursor rows into Venta objects via reflection, reading ten columns: VentaId and
 * SerieNumero as text, _VentaId, TerceroId, EstadoDocumentoId and Sincronizado as ints,
 * FechaEmision as a long, and Subtotal, Iva and Total as doubles. Numeric columns arrive as text
 * and are parsed, so the column order must match these indexes. Rows keep cursor order, an empty
 * cursor gives an empty list, and the cursor is closed after reading.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.Venta;

import java.util.ArrayList;

public class SerializarVenta
{
    ArrayList<Venta> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<Venta> GenericObject = new ArrayList<Venta>();

            if (cursor.moveToFirst())
            {
                do {
                    Venta obj = new Venta();

                    java.lang.reflect.Field VentaId = obj.getClass().getDeclaredField("VentaId");
                    java.lang.reflect.Field _VentaId = obj.getClass().getDeclaredField("_VentaId");
                    java.lang.reflect.Field TerceroId = obj.getClass().getDeclaredField("TerceroId");
                    java.lang.reflect.Field EstadoDocumentoId = obj.getClass().getDeclaredField("EstadoDocumentoId");
                    java.lang.reflect.Field Sincronizado = obj.getClass().getDeclaredField("Sincronizado");
                    java.lang.reflect.Field FechaEmision = obj.getClass().getDeclaredField("FechaEmision");
                    java.lang.reflect.Field SerieNumero = obj.getClass().getDeclaredField("SerieNumero");
                    java.lang.reflect.Field Subtotal = obj.getClass().getDeclaredField("Subtotal");
                    java.lang.reflect.Field Iva = obj.getClass().getDeclaredField("Iva");
                    java.lang.reflect.Field Total = obj.getClass().getDeclaredField("Total");

                    VentaId.set(obj, cursor.getString(0));
                    // Field.set with a boxed Integer unwraps it for a primitive int field and
                    // stores it as is for an Integer field, so _VentaId may be either.
                    _VentaId.set(obj, Integer.valueOf(cursor.getString(1)) );
                    TerceroId.setInt(obj, Integer.valueOf(cursor.getString(2)) );
                    EstadoDocumentoId.setInt(obj, Integer.valueOf(cursor.getString(3)) );
                    Sincronizado.setInt(obj, Integer.valueOf(cursor.getString(4)) );
                    // Long.valueOf needs whole-number text such as "42"; "42.5" throws
                    // NumberFormatException.
                    FechaEmision.setLong(obj, Long.valueOf(cursor.getString(5)) );
                    SerieNumero.set(obj, cursor.getString(6));
                    // Double.valueOf reads "10.50" as 10.5.
                    Subtotal.setDouble(obj, Double.valueOf(cursor.getString(7)) );
                    Iva.setDouble(obj, Double.valueOf(cursor.getString(8)) );
                    Total.setDouble(obj, Double.valueOf(cursor.getString(9)) );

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
