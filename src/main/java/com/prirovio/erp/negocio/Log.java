/*
 * Records notes stamped with the current time through the SQL log layer, and passes listing and
 * clearing straight to that layer.
 */
package com.prirovio.erp.negocio;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Log
{

    public static void Agregar(String notas) throws Exception
    {
        try
        {
            // Formats as day/month/two-digit year with 24-hour time in the default time zone. A
            // new SimpleDateFormat per call avoids sharing that class, which is not thread-safe.
            final DateFormat df = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
            Date dateobj = new Date();
            com.prirovio.erp.datos.sql.Log.Agregar( df.format(dateobj), notas);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public static List<com.prirovio.erp.entidades.Log> Consultar() throws Exception
    {
        try
        {
            return com.prirovio.erp.datos.sql.Log.Consultar();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public static void Eliminar() throws Exception
    {
        try
        {
            com.prirovio.erp.datos.sql.Log.Eliminar();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

}
