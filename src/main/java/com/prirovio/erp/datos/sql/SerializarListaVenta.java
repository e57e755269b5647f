/*
 * Maps cursor rows to ListaVenta objects through reflection, reading ListaVentaId, Codigo, Nombre
 * and Orden from columns 0 to 3 and returning the list in row order. An empty cursor yields an
 * empty list, and the cursor is closed once all rows are read.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.ListaVenta;

import java.util.ArrayList;

public class SerializarListaVenta
{
    ArrayList<ListaVenta> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<ListaVenta> GenericObject = new ArrayList<ListaVenta>();

            if (cursor.moveToFirst())
            {
                do {
                    ListaVenta obj = new ListaVenta();

                    // The Field handles are looked up again for each row, and the setInt calls
                    // below need ListaVentaId and Orden to be primitive int fields.
                    java.lang.reflect.Field ListaVentaId = obj.getClass().getDeclaredField("ListaVentaId");
                    java.lang.reflect.Field Codigo = obj.getClass().getDeclaredField("Codigo");
                    java.lang.reflect.Field Nombre = obj.getClass().getDeclaredField("Nombre");
                    java.lang.reflect.Field Orden = obj.getClass().getDeclaredField("Orden");

                    // Columns 0 and 3 must hold int text. A null or non-numeric value throws
                    // NumberFormatException.
                    ListaVentaId.setInt(obj, Integer.valueOf(cursor.getString(0)) );
                    Codigo.set(obj, cursor.getString(1) );
                    Nombre.set(obj, cursor.getString(2) );
                    Orden.setInt(obj, Integer.valueOf(cursor.getString(3)) );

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
