/*
 * Creates PuntoEmision objects from cursor rows through reflection, reading PuntoEmisionId,
 * Codigo, Nombre, Alias and Numero from columns 0 to 4 and returning them in row order. An empty
 * cursor gives an empty list, and the cursor is closed after the last row.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.PuntoEmision;

import java.util.ArrayList;

public class SerializarPuntoEmision
{
    ArrayList<PuntoEmision> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<PuntoEmision> GenericObject = new ArrayList<PuntoEmision>();

            if (cursor.moveToFirst())
            {
                do {
                    PuntoEmision obj = new PuntoEmision();

                    java.lang.reflect.Field PuntoEmisionId = obj.getClass().getDeclaredField("PuntoEmisionId");
                    java.lang.reflect.Field Codigo = obj.getClass().getDeclaredField("Codigo");
                    java.lang.reflect.Field Nombre = obj.getClass().getDeclaredField("Nombre");
                    java.lang.reflect.Field Alias = obj.getClass().getDeclaredField("Alias");
                    java.lang.reflect.Field Numero = obj.getClass().getDeclaredField("Numero");

                    // Only the id is parsed: "5" gives 5, while null or non-numeric text throws
                    // NumberFormatException.
                    PuntoEmisionId.setInt(obj, Integer.valueOf(cursor.getString(0)) );
                    Codigo.set(obj, cursor.getString(1));
                    Nombre.set(obj, cursor.getString(2));
                    Alias.set(obj, cursor.getString(3));
                    // Numero stays text, so a value such as "001" keeps its leading zeros.
                    Numero.set(obj, cursor.getString(4));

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
