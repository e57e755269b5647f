/*
 * Business-layer wrapper over the SQL Terceros store for clients; each method forwards its
 * arguments and rethrows any exception unchanged.
 */
package com.prirovio.erp.negocio;

import com.prirovio.erp.datos.sql.Terceros;
import com.prirovio.erp.entidades.Tercero;

import java.util.List;

public class Clientes {
    
    /**
     * @throws java.lang.Exception
     */
    public static void Agregar(int iTerceroId, String sIdentificacion, String sNombre, String sCiudad, String sDireccion, String sTelefonos, String sCorreoElectronico) throws Exception {
        
        try {
            
            // The trailing flags are always "S" and "N", the same pair
            // Configuracion.SincronizarTerceros passes for downloaded clients, so rows added here
            // and rows synced from the server carry identical flags.
            Terceros.Agregar(iTerceroId, sIdentificacion, sNombre, sCiudad, sDireccion, sTelefonos, sCorreoElectronico, "S", "N");
            
        } catch (Exception ex) {
            throw ex;
        }
        
    }
    
    /**
     * @throws java.lang.Exception 
     */
    public static List<Tercero> Consultar() throws Exception {

        try {
            return Terceros.Consultar();
        } catch (Exception ex) {
            throw ex;
        }
        
    }
    
    /**
     * @throws java.lang.Exception 
     */
    
    public static List<Tercero> ConsultarPorIdentificacion(String sIdentificacion) throws Exception {

        try {
            return Terceros.ConsultarPorIdentificacion(sIdentificacion);
        } catch (Exception ex) {
            throw ex;
        }
        
    }
    
    /**
     * @throws java.lang.Exception 
     */
    public static List<Tercero> ConsultarPorNombre(String sNombre) throws Exception {

        try {
            // Wraps the name in percent signs before passing it on, e.g. "ana" becomes "%ana%".
            return Terceros.ConsultarPorNombre("%" + sNombre + "%");
        } catch (Exception ex) {
            throw ex;
        }
        
    }
    
    
    /**
     * Lookup by id still returns a list, like the other queries.
     */
    public static List<Tercero> Consultar(int terceroId) throws Exception {
        try {
            return Terceros.Consultar(terceroId);
        } catch (Exception ex){
            throw ex;
        }
    }
}
