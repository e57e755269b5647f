/*
 * Serializable holder for a Log entry with two strings, Fecha and Notas.
 */
package com.prirovio.erp.entidades;

import java.io.Serializable;

public class Log implements Serializable
{
	public String getFecha()
	{
		return this.Fecha;
	}

	public String getNotas()
	{
		return this.Notas;
	}

	public void setFecha(String value)
	{
		this.Fecha = value;
	}

	public void setNotas(String value)
	{
		this.Notas = value;
	}

	@Override
	 public String toString()
	{
	  // Joins Fecha and Notas with one space; an unset part prints as "null".
	  return this.Fecha + " " + this.Notas;
	}      

	public String Fecha; 
	public String Notas;
}
