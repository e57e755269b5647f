/*
 * Turns each row of a query cursor into a Bodega. Columns 0 to 4 are read as text and written into
 * Bodega's fields through reflection, and the cursor is closed once all rows are read.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.Bodega;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SerializarBodega {
    ArrayList<Bodega> CreateObjects(Cursor c) throws Exception {
        try {
            ArrayList<Bodega> genericObject = new ArrayList<Bodega>();
            Bodega concreteObject;
            Field bodegaId;
            Field baseDato;
            Field codigo;
            Field nombre;
            Field predeterminadaListaVenta;

            // moveToFirst returns false for an empty cursor, so the loop is skipped and an empty
            // list is returned.
            if(c.moveToFirst()){
                do{
                    concreteObject = new Bodega();

                    // Fields are looked up by exact name and setAccessible is never called, so
                    // these fields must be accessible from this package. A renamed field throws
                    // NoSuchFieldException.
                    bodegaId = concreteObject.getClass().getDeclaredField("BodegaId");
                    baseDato = concreteObject.getClass().getDeclaredField("BaseDato");
                    codigo = concreteObject.getClass().getDeclaredField("Codigo");
                    nombre = concreteObject.getClass().getDeclaredField("Nombre");
                    predeterminadaListaVenta = concreteObject.getClass().getDeclaredField("PredeterminadaListaVenta");

                    // Column 0 is parsed as an int, e.g. "12" gives BodegaId 12. A null or
                    // non-numeric value throws and aborts the whole list.
                    bodegaId.setInt(concreteObject, Integer.valueOf(c.getString(0)));
                    baseDato.set(concreteObject, c.getString(1));
                    codigo.set(concreteObject, c.getString(2));
                    nombre.set(concreteObject, c.getString(3));
                    predeterminadaListaVenta.set(concreteObject, c.getString(4));

                    genericObject.add(concreteObject);
                }while(c.moveToNext());
            }

            c.close();


            return genericObject;

        } catch (Exception ex) {
            throw ex;
        }
    }
}
