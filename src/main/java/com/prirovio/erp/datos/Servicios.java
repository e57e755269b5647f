/*
 * Wraps one shared SQLite connection for the table repositories. AbrirConexion picks a table by
 * name, opens that table's helper and keeps the resulting database and the table name in static
 * fields. Insertar, Modificar, Eliminar, Consultar, ConsultarLike and execSQL then act on that
 * pair until CerrarConexion closes it. Filters arrive as Parametro lists and become a WHERE clause
 * of "column= ?" (or LIKE) terms joined by AND, with each value bound as its toString() text in
 * list order. Because the state is static, only one table is current at a time, and each call must
 * sit between an AbrirConexion and its CerrarConexion.
 */
package com.prirovio.erp.datos;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prirovio.erp.datos.sql.BaseDatosBodega;
import com.prirovio.erp.datos.sql.BaseDatosDetallePedido;
import com.prirovio.erp.datos.sql.BaseDatosDetalleVenta;
import com.prirovio.erp.datos.sql.BaseDatosEmpresa;
import com.prirovio.erp.datos.sql.BaseDatosFormasPago;
import com.prirovio.erp.datos.sql.BaseDatosListaVenta;
import com.prirovio.erp.datos.sql.BaseDatosLog;
import com.prirovio.erp.datos.sql.BaseDatosPedido;
import com.prirovio.erp.datos.sql.BaseDatosProducto;
import com.prirovio.erp.datos.sql.BaseDatosPuntoEmision;
import com.prirovio.erp.datos.sql.BaseDatosStockActual;
import com.prirovio.erp.datos.sql.BaseDatosTercero;
import com.prirovio.erp.datos.sql.BaseDatosVenta;
import com.prirovio.erp.entorno.Variables;

import java.util.List;

public class Servicios 
{
	/**
	 * Database of the table last opened; CerrarConexion closes it but keeps the reference, so it
	 * can be used again only after the next AbrirConexion.
	 */
	static SQLiteDatabase db;
    /**
     * Helper for the Empresa table, rebuilt on each AbrirConexion("Empresa"); the helper fields
     * below follow the same pattern, one per table name.
     */
    static BaseDatosEmpresa  baseDatosEmpresa;
    static BaseDatosBodega  baseDatosBodega;
    static BaseDatosDetalleVenta  baseDatosDetalleVenta;
    static BaseDatosDetallePedido  baseDatosDetallePedido;
    static BaseDatosFormasPago  baseDatosFormasPago;
    static BaseDatosListaVenta  baseDatosListaVenta;
    static BaseDatosLog  baseDatosLog;
    static BaseDatosProducto  baseDatosProducto;
    static BaseDatosPuntoEmision  baseDatosPuntoEmision;
    static BaseDatosTercero  baseDatosTercero;
    static BaseDatosVenta  baseDatosVenta;
    static BaseDatosPedido  baseDatosPedido;
    static BaseDatosStockActual  baseDatosStockActual;
	/**
	 * Table name given to the last AbrirConexion; every insert, update, delete and query here
	 * targets it.
	 */
	static String _tabla;
	/**
	 * Schema version passed to each helper; AbrirConexion always sets it to 56 before building
	 * one.
	 */
	static int _version;
	
	/**
	 * Inserts into the table chosen by the last AbrirConexion; the ContentValues keys are the
	 * column names. A row that SQLite refuses throws SQLException.
	 */
	public static void Insertar(ContentValues Registro) throws Exception
	{
		try	
		{
			db.insertOrThrow(_tabla,null, Registro);
		}
		catch (Exception e)
		{
			throw(e);
		}
	}
	
	/**
	 * Runs raw SQL on the current connection and returns no rows; it ignores _tabla, so the
	 * statement must name its own table.
	 */
	public static void execSQL(String Sql) throws Exception
	{
		try	
		{
			db.execSQL(Sql);
		}
		catch (Exception e)
		{
			throw(e);
		}
	}
	
	/**
	 * Updates rows of the current table with the column values in valores, filtered by parametros;
	 * null parametros leaves the filter null, so every row is updated.
	 */
	public static void Modificar(ContentValues valores, List<Parametro> parametros)throws Exception
    {
        String[] _parametros=null;
        String where = null;
        String coma = "";
        try
        {
            if (parametros != null)
            {
                // Bind arguments are filled in the same order as the terms built below, so the
                // i-th '?' receives the i-th value; a null valor throws NullPointerException here.
                _parametros = new String[parametros.size()];
                int i = 0;
                for (Parametro p: parametros)
                {
                    _parametros[i] = p.valor.toString();
                    i++;
                }
                where = ""; coma = "";
                for (Parametro p : parametros)
                {
                    where += coma + p.nombre + "= ? ";
                    coma = " AND ";
                }
            }
            db.update(_tabla, valores, where, _parametros);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * Deletes the rows of the current table that match every Parametro; null parametros, which the
     * repositories' no-argument Eliminar overloads pass, removes all rows.
     */
    public static void Eliminar(List<Parametro> parametros)throws Exception
    {
        String[] _parametros=null;
        String where = null;
        String coma = "";
        try
        {
            if (parametros != null)
            {
                _parametros = new String[parametros.size()];
                int i = 0;
                for (Parametro p: parametros)
                {
                    _parametros[i] = p.valor.toString();
                    i++;
                }
                where = ""; coma = "";
                for (Parametro p : parametros)
                {
                    where += coma + p.nombre + "= ? ";
                    coma = " AND ";
                }
            }
            // Values are bound as text, so an int id 3 is sent as "3".
            db.delete(_tabla, where, _parametros);
        }
        catch(Exception e)
        {
            throw e;
        }
    }


    
    /**
     * Selects the current table and opens its writable database; it must run before any other
     * method here and be paired with CerrarConexion.
     */
    public static void AbrirConexion(String Tabla)
	{
		try 
		{
			_tabla=Tabla;
			// The same version goes to every helper, so changing it applies to all tables at once.
			_version=56;
			
		    // Names are compared ignoring case and are distinct, so at most one branch runs; a
		    // name matching none changes _tabla but leaves db pointing at the previously opened
		    // database.
		    if (_tabla.equalsIgnoreCase("Empresa"))
		    {		    	
		    	// Each helper gets the context, the table name, a null third argument and the
		    	// version; a new helper is built on every call.
		    	baseDatosEmpresa = new BaseDatosEmpresa(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosEmpresa.getWritableDatabase();        
		    }
		    if (_tabla.equalsIgnoreCase("Bodega"))
		    {		    	
		    	baseDatosBodega = new BaseDatosBodega(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosBodega.getWritableDatabase();        
		    }
		    if (_tabla.equalsIgnoreCase("DetalleVenta"))
		    {		    	
		    	baseDatosDetalleVenta = new BaseDatosDetalleVenta(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosDetalleVenta.getWritableDatabase();        
		    }
		    if (_tabla.equalsIgnoreCase("DetallePedido"))
		    {		    	
		    	baseDatosDetallePedido = new BaseDatosDetallePedido(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosDetallePedido.getWritableDatabase();        
		    }		    
		    if (_tabla.equalsIgnoreCase("FormasPago"))
		    {		    	
		    	baseDatosFormasPago = new BaseDatosFormasPago(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosFormasPago.getWritableDatabase();        
		    }		    
		    if (_tabla.equalsIgnoreCase("ListaVenta"))
		    {		    	
		    	baseDatosListaVenta = new BaseDatosListaVenta(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosListaVenta.getWritableDatabase();        
		    }		    
		    if (_tabla.equalsIgnoreCase("Log"))
		    {		    	
		    	baseDatosLog = new BaseDatosLog(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosLog.getWritableDatabase();        
		    }		    
		    if (_tabla.equalsIgnoreCase("Producto"))
		    {		    	
		    	baseDatosProducto = new BaseDatosProducto(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosProducto.getWritableDatabase();        
		    }		    
		    if (_tabla.equalsIgnoreCase("PuntoEmision"))
		    {		    	
		    	baseDatosPuntoEmision = new BaseDatosPuntoEmision(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosPuntoEmision.getWritableDatabase();        
		    }		    
		    if (_tabla.equalsIgnoreCase("Tercero"))
		    {		    	
		    	baseDatosTercero = new BaseDatosTercero(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosTercero.getWritableDatabase();        
		    }		    
		    if (_tabla.equalsIgnoreCase("Venta"))
		    {		    	
		    	baseDatosVenta = new BaseDatosVenta(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosVenta.getWritableDatabase();        
		    }
		    if (_tabla.equalsIgnoreCase("Pedido"))
		    {		    	
		    	baseDatosPedido = new BaseDatosPedido(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosPedido.getWritableDatabase();        
		    }
		    if (_tabla.equalsIgnoreCase("StockActual"))
		    {		    	
		    	baseDatosStockActual = new BaseDatosStockActual(Variables.Contexto,_tabla, null, _version);
			    db=baseDatosStockActual.getWritableDatabase();        
		    }
		    

		}
		catch(Exception e)
		{
			throw e;
		}

	}
	
	/**
	 * Closes the current database without clearing db, so calling it before any AbrirConexion
	 * throws NullPointerException, and a method used before the next AbrirConexion acts on a
	 * closed database.
	 */
	public static  void  CerrarConexion()
	{
		try 
		{
			db.close();
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
    /**
     * Queries the current table for the columns in campos, filtered by equality on each Parametro,
     * and returns the open Cursor; the caller owns the cursor, and the repositories shown convert
     * it to objects before CerrarConexion.
     */
    public static Cursor Consultar(List<Campo> campos, List<Parametro> parametros) throws Exception
    {
    	String[] args=null;
    	String coma = "";
    	
        try
        {
            // campos must not be null; an empty list gives an empty projection, which Android's
            // query builder turns into all columns.
            String[] _campos = new String[campos.size()];
            String _parametros = null;
            int i = 0;
            for (Campo p: campos)
            {
                _campos[i] = p.nombre;
                i++;
            }

            // A null list leaves both the selection and args null, so every row is returned, as
            // Log.Consultar does.
            if (parametros != null)
            {
            	args = new String[parametros.size()];
                i = 0;
                for (Parametro p: parametros)
                {
                	args[i] = p.valor.toString();
                    i++;
                }
                _parametros = ""; coma = "";
                for (Parametro p : parametros)
                {
                	_parametros += coma + p.nombre + "= ? ";
                    coma = " AND ";
                }
            }
    		// Group-by, having and order-by are all null, so rows come back in whatever order
    		// SQLite yields.
    		Cursor c=db.query(_tabla,  
					    	    _campos,  
					    	    _parametros,  
					    	    args,  
					    	    null,  
					    	    null,  
					    	    null); 
    		return c;
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    

    
    /**
     * Works like Consultar, but each term is "column LIKE ?". The caller puts any % or _ wildcards
     * in the value, so "Ca%" matches values that start with Ca, and SQLite's LIKE ignores ASCII
     * case by default.
     */
    public static Cursor ConsultarLike(List<Campo> campos, List<Parametro> parametros) throws Exception
    {
    	String[] args=null;
    	String coma = "";
    	
        try
        {
            String[] _campos = new String[campos.size()];
            String _parametros = null;
            int i = 0;
            for (Campo p: campos)
            {
                _campos[i] = p.nombre;
                i++;
            }

            if (parametros != null)
            {
            	args = new String[parametros.size()];
                i = 0;
                for (Parametro p: parametros)
                {
                	args[i] = p.valor.toString();
                    i++;
                }
                _parametros = ""; coma = "";
                for (Parametro p : parametros)
                {
                	_parametros += coma + p.nombre + " LIKE ? ";
                    coma = " AND ";
                }
            }
    		Cursor c=db.query(_tabla,  
					    	    _campos,  
					    	    _parametros,  
					    	    args,  
					    	    null,  
					    	    null,  
					    	    null); 
    		return c;
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    
    /**
     * Works like the equality Consultar, but ordenarPor is passed as the raw ORDER BY text, such
     * as "Nombre DESC"; null keeps SQLite's order.
     */
    public static Cursor Consultar(List<Campo> campos, List<Parametro> parametros, String ordenarPor) throws Exception
    {
    	String[] args=null;
    	String coma = "";
    	
        try
        {
            String[] _campos = new String[campos.size()];
            String _parametros = null;
            int i = 0;
            for (Campo p: campos)
            {
                _campos[i] = p.nombre;
                i++;
            }

            if (parametros != null)
            {
            	args = new String[parametros.size()];
                i = 0;
                for (Parametro p: parametros)
                {
                	args[i] = p.valor.toString();
                    i++;
                }
                _parametros = ""; coma = "";
                for (Parametro p : parametros)
                {
                	_parametros += coma + p.nombre + "= ? ";
                    coma = " AND ";
                }
            }
    		Cursor c=db.query(_tabla,  
					    	    _campos,  
					    	    _parametros,  
					    	    args,  
					    	    null,  
					    	    null,  
					    	    ordenarPor); 
    		return c;
        }
        catch(Exception e)
        {
            throw e;
        }
    }
}
