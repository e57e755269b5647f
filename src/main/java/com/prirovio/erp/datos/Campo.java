/*
 * Holds one column name that the Servicios query methods put in their projection.
 */
package com.prirovio.erp.datos;

public class Campo
{
	public String nombre;
	
	public Campo(String Nombre)
	{
		nombre=Nombre;
	}
	
}
