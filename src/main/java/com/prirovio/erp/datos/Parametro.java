/*
 * Pairs a column name with a value that Servicios binds as text in a filter.
 */
package com.prirovio.erp.datos;

public class Parametro
{
	public String nombre;
	public Object valor;
	
	public Parametro(String Nombre, Object Valor)
	{
		nombre=Nombre;
		valor=Valor;
	}
	
}
