/*
 * Maps each cursor row onto a new DetalleVenta, using reflection to set its fields. Columns 0 and
 * 1 become the DetalleVentaId and VentaId strings and column 2 the integer ProductoId. Columns 3
 * to 7 become the Cantidad, PrecioUnitario, Subtotal, IVA and Total doubles.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.DetalleVenta;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SerializarDetalleVenta {
    ArrayList<DetalleVenta> CreateObjects(Cursor c) throws Exception {
        try {
            ArrayList<DetalleVenta> genericObject = new ArrayList<DetalleVenta>();
            DetalleVenta concreteObject;

            //Atributos
            Field detalleVentaId;
            Field ventaId;
            Field productoId;
            Field cantidad;
            Field precioUnitario;
            Field subtotal;
            Field iva;
            Field total;

            // Nothing is added for an empty cursor. Otherwise the do-while starts on the first row
            // and stops when moveToNext reports no more rows.
            if(c.moveToFirst()){
                do{
                    concreteObject = new DetalleVenta();
                    // Each name must match a field declared directly on DetalleVenta;
                    // getDeclaredField does not find inherited fields.
                    detalleVentaId = concreteObject.getClass().getDeclaredField("DetalleVentaId");
                    ventaId = concreteObject.getClass().getDeclaredField("VentaId");
                    productoId = concreteObject.getClass().getDeclaredField("ProductoId");
                    cantidad = concreteObject.getClass().getDeclaredField("Cantidad");
                    precioUnitario = concreteObject.getClass().getDeclaredField("PrecioUnitario");
                    subtotal = concreteObject.getClass().getDeclaredField("Subtotal");
                    iva = concreteObject.getClass().getDeclaredField("IVA");
                    total = concreteObject.getClass().getDeclaredField("Total");

                    detalleVentaId.set(concreteObject, c.getString(0));
                    ventaId.set(concreteObject, c.getString(1));
                    // Integer.valueOf("7") gives ProductoId 7, but a decimal text such as "7.0"
                    // throws NumberFormatException, so this column must hold whole numbers.
                    productoId.setInt(concreteObject, Integer.valueOf(c.getString(2)));
                    cantidad.setDouble(concreteObject, Double.valueOf(c.getString(3)));
                    precioUnitario.setDouble(concreteObject, Double.valueOf(c.getString(4)));
                    subtotal.setDouble(concreteObject, Double.valueOf(c.getString(5)));
                    iva.setDouble(concreteObject, Double.valueOf(c.getString(6)));
                    total.setDouble(concreteObject, Double.valueOf(c.getString(7)));

                    genericObject.add(concreteObject);
                }while(c.moveToNext());
            }

            // Closing here releases the cursor; the returned list holds no reference to it.
            c.close();


            return genericObject;

        } catch (Exception ex) {
            throw ex;
        }
    }
}
