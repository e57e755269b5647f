package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.FormaPago;

import java.util.ArrayList;

/**
 * Builds FormaPago objects from a cursor whose columns 0, 1 and 2 hold FormaPagoId, Codigo and
 * Nombre.
 */
public class SerializarFormaPago
{
    ArrayList<FormaPago> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<FormaPago> GenericObject = new ArrayList<FormaPago>();

            if (cursor.moveToFirst())
            {
                do {
                    FormaPago obj = new FormaPago();

                    java.lang.reflect.Field FormaPagoId = obj.getClass().getDeclaredField("FormaPagoId");
                    java.lang.reflect.Field Codigo = obj.getClass().getDeclaredField("Codigo");
                    java.lang.reflect.Field Nombre = obj.getClass().getDeclaredField("Nombre");

                    // The id is parsed from text: "7" works, while "7.0" or a null column throws
                    // NumberFormatException and ends the whole read.
                    FormaPagoId.setInt(obj, Integer.valueOf(cursor.getString(0)) );
                    Codigo.set(obj, cursor.getString(1) );
                    Nombre.set(obj, cursor.getString(2) );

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
