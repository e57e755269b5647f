/*
 * Turns each row of an Android Cursor into an Empresa, filling BaseDato, Identificacion,
 * RazonSocial and NombreComercial by reflection from columns 0 to 3, and returns the objects in
 * cursor order. An empty cursor gives an empty list, and the cursor is closed after the last row
 * is read.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.clases.Empresa;

import java.util.ArrayList;

public class SerializarEmpresa
{
    ArrayList<Empresa> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<Empresa> GenericObject = new ArrayList<Empresa>();

            if (cursor.moveToFirst())
            {
                do {
                    Empresa consultar = new Empresa();

                    // Field.set is called without setAccessible, so each named field must exist on
                    // Empresa and be accessible from this package, or NoSuchFieldException or
                    // IllegalAccessException ends the read.
                    java.lang.reflect.Field BaseDato = consultar.getClass().getDeclaredField("BaseDato");
                    java.lang.reflect.Field Identificacion = consultar.getClass().getDeclaredField("Identificacion");
                    java.lang.reflect.Field RazonSocial = consultar.getClass().getDeclaredField("RazonSocial");
                    java.lang.reflect.Field NombreComercial = consultar.getClass().getDeclaredField("NombreComercial");

                    BaseDato.set(consultar, cursor.getString(0));
                    Identificacion.set(consultar, cursor.getString(1));
                    RazonSocial.set(consultar, cursor.getString(2));
                    NombreComercial.set(consultar, cursor.getString(3));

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
