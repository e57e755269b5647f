/*
 * Builds entidades.Log objects from a cursor, copying column 0 into Fecha and column 1 into Notas,
 * one object per row in row order; the cursor is closed after the last row and an empty cursor
 * gives an empty list.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import java.util.ArrayList;

public class SerializarLog
{
    ArrayList<com.prirovio.erp.entidades.Log> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<com.prirovio.erp.entidades.Log> GenericObject = new ArrayList<com.prirovio.erp.entidades.Log>();

            if (cursor.moveToFirst())
            {
                do {
                    com.prirovio.erp.entidades.Log consultar = new com.prirovio.erp.entidades.Log();

                    java.lang.reflect.Field Fecha = consultar.getClass().getDeclaredField("Fecha");
                    java.lang.reflect.Field Notas = consultar.getClass().getDeclaredField("Notas");

                    // Both values are stored as getString returns them, with no parsing, so no
                    // column value here can raise a parse error.
                    Fecha.set(consultar, cursor.getString(0));
                    Notas.set(consultar, cursor.getString(1));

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
