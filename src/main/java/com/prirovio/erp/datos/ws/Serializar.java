/*
 * Maps a ksoap2 response into a list of objects of type T through reflection. CreateObjects treats
 * each child of the result as one record and creates a fresh T with its no-argument constructor.
 * It then copies each property whose name, with the first letter upper-cased, matches a field
 * declared on T. Values are converted from their string form according to the field's declared
 * type.
 */
package com.prirovio.erp.datos.ws;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class Serializar<T> 
{	
	/**
	 * Target class; it needs an accessible no-argument constructor, because buildOne instantiates
	 * it by reflection.
	 */
	Class<T> concreteObject;
	
	Serializar(Class<T> t)
	{
		concreteObject = t;
	}
	public T buildOne()  throws InstantiationException, IllegalAccessException
	{		
		return concreteObject.newInstance();
	}
	/**
	 * For example, property "nombre" becomes "Nombre" and fills Sujeto.Nombre. A property with no
	 * matching field, a field of an unhandled type, or a value that fails to convert is printed
	 * and skipped, and the record keeps that field's default. Accessibility is never changed, so
	 * only public fields can be set. Each child of result must itself be a SoapObject, or the cast
	 * throws and ends the whole call.
	 */
	ArrayList<T> CreateObjects(SoapObject result) throws Exception
	{		 		 
		try
	    {
		    ArrayList<T> genericObject = new ArrayList<T>();
		    
			buildOne();
									
			for ( int i = 0; i < result.getPropertyCount(); i++)
			{			
				// A new instance for each record keeps rows from sharing field values.
				T concreteObject = buildOne(); // A llena tengo que volver a crearla
				SoapObject so = (SoapObject)result.getProperty(i);	
				int contador = so.getPropertyCount(); 
	            
				for (int j=0;j<so.getPropertyCount();j++)
				{
					try
					{						
						// Enumerar propiedades
						PropertyInfo pi = new PropertyInfo(); 
						so.getPropertyInfo(j, pi); 
						// Extraer nombre 
						String c1 = pi.getName().substring(0,1).toUpperCase();
						String c2 = pi.getName().substring(1,pi.getName().length());
						String piNombre = c1+c2;
						// Armar el field con ese nombre para guardar el valor
						Field field = concreteObject.getClass().getDeclaredField(piNombre);
						
						// These are separate ifs chosen by field type: setInt and setLong handle
						// the primitive fields, and set handles the boxed ones. A value such as
						// "12.5" sent to an int field throws NumberFormatException and is skipped.
						if (field.getType().equals(int.class))
							field.setInt(concreteObject, Integer.valueOf(pi.getValue().toString()));
						
						if (field.getType().equals(Integer.class))
							field.set(concreteObject, Integer.valueOf(pi.getValue().toString()));
						
						if (field.getType().equals(Double.class) || field.getType().equals(double.class))
							field.set(concreteObject, Double.valueOf(pi.getValue().toString()));
						
						if (field.getType().equals(Float.class) || field.getType().equals(float.class))
							field.set(concreteObject, Float.valueOf(pi.getValue().toString()));
						
						if (field.getType().equals(Long.class))
							field.set(concreteObject, Long.valueOf(pi.getValue().toString()));
						
						if (field.getType().equals(long.class))
							field.setLong(concreteObject, Long.valueOf(pi.getValue().toString()));
						
						if (field.getType().equals(String.class))
						{
						    String v = pi.getValue().toString();
							field.set(concreteObject, v);
						}						
					}
	                catch (Exception ex)
	                {
	                	ex.printStackTrace();
	                }
				}		
				genericObject.add(concreteObject);		
			}			    
			return genericObject;
	    }
        catch (Exception ex)
        {
      	  throw ex;	
        }	 
	}
}
