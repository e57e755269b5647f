/*
 * Starts a session by calling the IniciarSesion web method with usuario, password and host
 * parameters. The reply is mapped into Sujeto objects through Serializar, and the endpoint,
 * namespace and action come from Variables.
 */
package com.prirovio.erp.datos.ws;

import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.entidades.Sujeto;
import com.prirovio.erp.entorno.Variables;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class Usuarios 
{
	/**
	 * Returns one Sujeto for each child record in the response, or an empty list when the response
	 * has none. Transport, fault and mapping errors reach the caller unchanged.
	 */
	public static List<Sujeto> IniciarSesion(String usuario, String password, String host) throws Exception
  {      	  
    try
    {
  	  List<Sujeto> Salida = new ArrayList<Sujeto>();
  	  
  	  Serializar s = new Serializar(Sujeto.class);	  
        
      ArrayList<Parametro> params = new ArrayList<Parametro>();
      Parametro parametroUsuario = new Parametro("usuario",usuario);
      Parametro parametroPassword = new Parametro("password",password);
      Parametro parametroHost = new Parametro("host",host);
      
      params.add(parametroUsuario);
      params.add(parametroPassword);
      params.add(parametroHost);
         
     SoapObject so = BaseDatos.Request(Variables.ACTIONServicioWebGuiasEntrega, params, "IniciarSesion", Variables.NAMESPACEServicioWebGuiasEntrega, Variables.URLServicioWebGuiasEntrega);
     
         List<Sujeto> o = (List<Sujeto>)s.CreateObjects(so);
                  
         return o;

    }
    catch (Exception ex)
    {
   	  throw ex;	
    }	 
  }
}
