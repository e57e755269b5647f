/*
 * Builds clases.StockActual objects from cursor rows, reading ProductoId, Clase, Codigo, Nombre
 * and Stock from columns 0 to 4 by reflection and returning them in row order; the cursor is
 * closed after the last row and an empty cursor yields an empty list. StockActual.Consultar and
 * ConsultarPorNombre pass it cursors whose columns are requested in this same order.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import java.util.ArrayList;

public class SerializarStockActual
{
    ArrayList<com.prirovio.erp.clases.StockActual> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<com.prirovio.erp.clases.StockActual> GenericObject = new ArrayList<com.prirovio.erp.clases.StockActual>();

            if (cursor.moveToFirst())
            {
                do {
                    com.prirovio.erp.clases.StockActual consultar = new com.prirovio.erp.clases.StockActual();

                    java.lang.reflect.Field ProductoId = consultar.getClass().getDeclaredField("ProductoId");
                    java.lang.reflect.Field Clase = consultar.getClass().getDeclaredField("Clase");
                    java.lang.reflect.Field Codigo = consultar.getClass().getDeclaredField("Codigo");
                    java.lang.reflect.Field Nombre = consultar.getClass().getDeclaredField("Nombre");
                    java.lang.reflect.Field Stock = consultar.getClass().getDeclaredField("Stock");

                    // Numbers come from getInt and getDouble instead of parsed text, and Field.set
                    // unboxes the value, so ProductoId and Stock may be primitive or boxed fields.
                    ProductoId.set(consultar, cursor.getInt(0));
                    Clase.set(consultar, cursor.getString(1));
                    Codigo.set(consultar, cursor.getString(2));
                    Nombre.set(consultar, cursor.getString(3));
                    Stock.set(consultar, cursor.getDouble(4));

                    GenericObject.add(consultar);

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
