/*
 * Converts cursor rows into Producto objects via reflection: column 0 goes to ProductoId, 1 to
 * Codigo, 2 to Nombre, 3 to ImpuestoValorAgregadoId, 4 to Precio and 5 to ArchivoImagen. The list
 * follows cursor order, is empty when the cursor has no rows, and the cursor is closed after
 * reading.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.Producto;

import java.util.ArrayList;

public class SerializarProducto
{
    ArrayList<Producto> CreateObjects(Cursor cursor) throws Exception
    {
        try
        {
            ArrayList<Producto> GenericObject = new ArrayList<Producto>();

            if (cursor.moveToFirst())
            {
                do {
                    Producto consultar = new Producto();

                    java.lang.reflect.Field ProductoId = consultar.getClass().getDeclaredField("ProductoId");
                    java.lang.reflect.Field Codigo = consultar.getClass().getDeclaredField("Codigo");
                    java.lang.reflect.Field Nombre = consultar.getClass().getDeclaredField("Nombre");
                    java.lang.reflect.Field ImpuestoValorAgregadoId = consultar.getClass().getDeclaredField("ImpuestoValorAgregadoId");
                    java.lang.reflect.Field Precio = consultar.getClass().getDeclaredField("Precio");
                    java.lang.reflect.Field ArchivoImagen = consultar.getClass().getDeclaredField("ArchivoImagen");

                    // ProductoId and ImpuestoValorAgregadoId are parsed with Integer.valueOf, so
                    // "3" works while "3.0" or a null column throws NumberFormatException; setInt
                    // also needs both fields to be primitive int.
                    ProductoId.setInt(consultar, Integer.valueOf(cursor.getString(0)));
                    Codigo.set(consultar, cursor.getString(1));
                    Nombre.set(consultar, cursor.getString(2));
                    ImpuestoValorAgregadoId.setInt(consultar, Integer.valueOf(cursor.getString(3)) );
                    // A Precio of "9.99" becomes 9.99; an empty string throws
                    // NumberFormatException.
                    Precio.setDouble(consultar, Double.valueOf(cursor.getString(4)) );
                    ArchivoImagen.set(consultar, cursor.getString(5));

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
