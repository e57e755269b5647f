/*
 * Fills one Tercero per cursor row by reflection, mapping columns 0 to 8 onto TerceroId,
 * Identificacion, Nombre, Ciudad, Direccion, Telefonos, Email, Cliente and Proveedor. Only
 * TerceroId is parsed as a number; the other eight columns, Cliente and Proveedor included, are
 * stored as strings. The list follows cursor order, an empty cursor returns an empty list, and the
 * cursor is closed after the last row.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.Tercero;

import java.util.ArrayList;

public class SerializarTercero
{
    ArrayList<Tercero> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<Tercero> GenericObject = new ArrayList<Tercero>();

            if (cursor.moveToFirst())
            {
                do {
                    Tercero consultar = new Tercero();

                    // Each getDeclaredField throws NoSuchFieldException if Tercero lacks that
                    // exact field name, and Field.set without setAccessible needs the field to be
                    // accessible from this package.
                    java.lang.reflect.Field TerceroId = consultar.getClass().getDeclaredField("TerceroId");
                    java.lang.reflect.Field Identificacion = consultar.getClass().getDeclaredField("Identificacion");
                    java.lang.reflect.Field Nombre = consultar.getClass().getDeclaredField("Nombre");
                    java.lang.reflect.Field Ciudad = consultar.getClass().getDeclaredField("Ciudad");
                    java.lang.reflect.Field Direccion = consultar.getClass().getDeclaredField("Direccion");
                    java.lang.reflect.Field Telefonos = consultar.getClass().getDeclaredField("Telefonos");
                    java.lang.reflect.Field Email = consultar.getClass().getDeclaredField("Email");
                    java.lang.reflect.Field Cliente = consultar.getClass().getDeclaredField("Cliente");
                    java.lang.reflect.Field Proveedor = consultar.getClass().getDeclaredField("Proveedor");

                    // "12" becomes 12; null or non-numeric text throws NumberFormatException and
                    // stops the whole read.
                    TerceroId.setInt(consultar, Integer.valueOf(cursor.getString(0)) );
                    Identificacion.set(consultar, cursor.getString(1));
                    Nombre.set(consultar, cursor.getString(2));
                    Ciudad.set(consultar, cursor.getString(3));
                    Direccion.set(consultar, cursor.getString(4));
                    Telefonos.set(consultar, cursor.getString(5));
                    Email.set(consultar, cursor.getString(6));
                    Cliente.set(consultar, cursor.getString(7));
                    Proveedor.set(consultar, cursor.getString(8));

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
