/*
 * Sends SOAP calls over HTTP with ksoap2 and returns either the parsed response object or the text
 * of one result element. Each call builds a SoapObject for the given namespace and method and adds
 * every Parametro as a property. It then wraps that object in a .NET-style envelope and posts it
 * to url with the SOAPAction action + method. Request hands back the response body as a SoapObject
 * for callers such as Serializar to map into entities. Update and UpdateWithFile instead read the
 * raw response dump and extract the element named method + "Result" through ParseXMLString. No
 * state is kept between calls.
 */
package com.prirovio.erp.datos.ws;

import com.prirovio.erp.datos.Parametro;
import com.prirovio.erp.utilitarios.ParseXMLString;

import java.util.List;

import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/** 
 Clase con las funciones para acceder a los servicios web.
*/
public class BaseDatos
{	
  /**
   * Returns the response body cast to SoapObject, so a service that answers with a simple value
   * rather than a complex object makes the cast throw ClassCastException. A null parametros sends
   * the call with no properties, and any transport error or SOAP fault is rethrown unchanged.
   */
  public static SoapObject Request(String action, List<Parametro> parametros, String method, String namespace, String url) throws Exception
  {	  
  	Object resultado = new Object();
	  try
    {
    	SoapObject Servicio = new SoapObject(namespace, method);
    	if(parametros != null)
    	for (Parametro p:parametros)
    	{
    		// Paso los datos al Servicio
    		PropertyInfo  parametro1 = new PropertyInfo();
    		// Every property gets this fixed namespace literal, not the namespace argument, so
    		// parameter elements are qualified apart from the method element.
    		parametro1.setNamespace("http://tempuri.org/");
    		parametro1.setName(p.nombre);
    		parametro1.setValue(p.valor);
    		Servicio.addProperty(parametro1);
    	}   
	            
	    SoapSerializationEnvelope Envelope = new SoapSerializationEnvelope(110);
	    // dotNet makes ksoap2 write the request in the form a .NET web service expects, and
	    // implicitTypes leaves the xsi:type attributes off the parameters.
	    Envelope.dotNet = true;
	    Envelope.implicitTypes = true;
	    Envelope.encodingStyle = SoapSerializationEnvelope.XSD;
	    Envelope.setOutputSoapObject(Servicio);
	    	       
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url);
	    // debug has to be on, or requestDump and responseDump stay empty after call.
	    androidHttpTransport.debug = true;
	    androidHttpTransport.setXmlVersionTag("<?xml version=\"1.0\" encoding=\"utf-8\"?>");  
	    // The SOAPAction is the plain concatenation of action and method, so action must already
	    // end with any separator: "ns/" + "IniciarSesion" gives "ns/IniciarSesion".
	    androidHttpTransport.call(action + method,Envelope);
	    
	    // Volcados de la petición y la respuesta, útiles para depurar errores.
	    String request = androidHttpTransport.requestDump;
	    String xResponse = androidHttpTransport.responseDump;
	    
	    SoapObject resp = (SoapObject) Envelope.getResponse();
	    resultado = resp;
	    return (SoapObject)resultado;
	  }
      catch (Exception ex)
      {
    	throw ex;
      }	 
  }
  
  /**
   * Returns only the text of the <method>Result element taken from the raw response XML, for
   * services that answer with a simple value; for example, method "Guardar" reads "GuardarResult".
   * The request is built and sent exactly as in Request.
   */
  public static String Update(String action, List<Parametro> parametros, String method, String namespace, String url) throws Exception
  {	  
	  try
    {
    	SoapObject Servicio = new SoapObject(namespace, method);
    	if(parametros != null)
    	for (Parametro p:parametros)
    	{
    		// Paso los datos al Servicio
    		PropertyInfo  parametro1 = new PropertyInfo();
    		parametro1.setNamespace("http://tempuri.org/");
    		parametro1.setName(p.nombre);
    		parametro1.setValue(p.valor);
    		Servicio.addProperty(parametro1);
    	}   
	            
	    SoapSerializationEnvelope Envelope = new SoapSerializationEnvelope(110);
	    Envelope.dotNet = true;
	    Envelope.implicitTypes = true;
	    Envelope.encodingStyle = SoapSerializationEnvelope.XSD;
	    Envelope.setOutputSoapObject(Servicio);
	    	       
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url);
	    androidHttpTransport.debug = true;
	    androidHttpTransport.setXmlVersionTag("<?xml version=\"1.0\" encoding=\"utf-8\"?>");  
	    androidHttpTransport.call(action + method,Envelope);
	    
	    // Volcados de la petición y la respuesta, útiles para depurar errores.
	    String request = androidHttpTransport.requestDump;
	    String xResponse = androidHttpTransport.responseDump;
	    // getResponse is called only so that a SOAP fault held in the envelope is thrown before
	    // the dump is parsed.
	    Envelope.getResponse();
	    
	    // This parse depends on responseDump, which is filled only because debug was enabled
	    // above.
	    String valor = ParseXMLString.ObtenerValor(xResponse, method + "Result");
	    
	    return valor;	    
	  }
      catch (Exception ex)
      {
      	throw ex;	
      }	 
  }
  
  /**
   * Same flow as Update, but MarshalBase64 is registered on the envelope, so a byte[] given as a
   * Parametro value is written as base64 text.
   */
  public static String UpdateWithFile(String action, List<Parametro> parametros, String method, String namespace, String url) throws Exception
  {	
	  try
    {
    	SoapObject Servicio = new SoapObject(namespace, method);
    	if(parametros != null)
    	for (Parametro p:parametros)
    	{
    		// Paso los datos al Servicio
    		PropertyInfo  parametro1 = new PropertyInfo();
    		parametro1.setNamespace("http://tempuri.org/");
    		parametro1.setName(p.nombre);
    		parametro1.setValue(p.valor);
    		Servicio.addProperty(parametro1);
    	}   
	            
	    SoapSerializationEnvelope Envelope = new SoapSerializationEnvelope(110);
	    // Registration must come before call, because the marshaller is looked up while the
	    // request is being written.
	    new MarshalBase64().register(Envelope);
	    Envelope.dotNet = true;
	    Envelope.implicitTypes = true;
	    Envelope.encodingStyle = SoapSerializationEnvelope.XSD;
	    Envelope.setOutputSoapObject(Servicio);
	    	       
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url);
	    androidHttpTransport.debug = true;
	    androidHttpTransport.setXmlVersionTag("<?xml version=\"1.0\" encoding=\"utf-8\"?>");  
	    androidHttpTransport.call(action + method,Envelope);
	    
	    // Volcados de la petición y la respuesta, útiles para depurar errores.
	    String request = androidHttpTransport.requestDump;
	    String xResponse = androidHttpTransport.responseDump;
	    Envelope.getResponse();
	    
	    String valor = ParseXMLString.ObtenerValor(xResponse, method + "Result");
	    
	    return valor;	    
	  }	    
      catch (Exception ex){
      	throw ex;	
      }	 
  }
  
	/**
	 * Overload for methods that take no arguments; it delegates with a null parameter list, so no
	 * properties are added.
	 */
	public static SoapObject Request(String action, String method, String namespace, String url) throws Exception
	{
		try
	    {			 
		 	Object resultado = Request(action, null, method, namespace, url);
		 	return (SoapObject)resultado;
		}
		catch (Exception ex)
		{
		  throw ex;
		}
	}
}
