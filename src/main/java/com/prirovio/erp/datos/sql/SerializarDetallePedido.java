/*
 * Builds a DetallePedido for each cursor row by reading columns 0 to 7 as strings and storing them
 * into fields looked up by name through reflection. Columns are taken strictly by position: detail
 * id, PedidoId, ProductoId, Cantidad, PrecioUnitario, Subtotal, IVA, Total. The query that
 * produced the cursor must therefore return them in that order.
 */
package com.prirovio.erp.datos.sql;

import android.database.Cursor;

import com.prirovio.erp.entidades.DetallePedido;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SerializarDetallePedido {
    ArrayList<DetallePedido> CreateObjects(Cursor c) throws Exception {
        try {
            ArrayList<DetallePedido> genericObject = new ArrayList<DetallePedido>();
            DetallePedido concreteObject;

            //Atributos
            Field detallePedidoId;
            Field pedidoId;
            Field productoId;
            Field cantidad;
            Field precioUnitario;
            Field subtotal;
            Field iva;
            Field total;

            // An empty cursor skips the loop and yields an empty list.
            if(c.moveToFirst()){
                do{
                    concreteObject = new DetallePedido();
                    detallePedidoId = concreteObject.getClass().getDeclaredField("DetallePedidoId");
                    pedidoId = concreteObject.getClass().getDeclaredField("PedidoId");
                    productoId = concreteObject.getClass().getDeclaredField("ProductoId");
                    cantidad = concreteObject.getClass().getDeclaredField("Cantidad");
                    precioUnitario = concreteObject.getClass().getDeclaredField("PrecioUnitario");
                    subtotal = concreteObject.getClass().getDeclaredField("Subtotal");
                    // The tax field is looked up as IVA in capitals, and the lookup is
                    // case-sensitive, so a field named Iva would not be found.
                    iva = concreteObject.getClass().getDeclaredField("IVA");
                    total = concreteObject.getClass().getDeclaredField("Total");

                    // The two ids are kept as text, while columns 2 to 7 are parsed into numbers.
                    detallePedidoId.set(concreteObject, c.getString(0));
                    pedidoId.set(concreteObject, c.getString(1));
                    productoId.setInt(concreteObject, Integer.valueOf(c.getString(2)));
                    // Double.valueOf parses the text, e.g. "2.5" sets Cantidad to 2.5. setDouble
                    // needs a primitive field that accepts a double, and a null column throws.
                    cantidad.setDouble(concreteObject, Double.valueOf(c.getString(3)));
                    precioUnitario.setDouble(concreteObject, Double.valueOf(c.getString(4)));
                    subtotal.setDouble(concreteObject, Double.valueOf(c.getString(5)));
                    iva.setDouble(concreteObject, Double.valueOf(c.getString(6)));
                    total.setDouble(concreteObject, Double.valueOf(c.getString(7)));

                    genericObject.add(concreteObject);
                }while(c.moveToNext());
            }

            // The cursor is closed after the last row is read, so the caller hands it over and
            // must not read it afterwards.
            c.close();


            return genericObject;

        } catch (Exception ex) {
            throw ex;
        }
    }
}
