/*
 * Pass-through for emission points: one query without a filter and one by numeric id, both
 * returning the data layer's list as is.
 */
package com.prirovio.erp.negocio;

import com.prirovio.erp.entidades.PuntoEmision;

import java.util.List;

public class PuntosEmision {

    public static List<PuntoEmision> Consultar() throws Exception{
        try{
            return com.prirovio.erp.datos.sql.PuntosEmision.Consultar();
        }catch (Exception ex){
            throw ex;
        }
    }

    public static List<PuntoEmision> Consultar(int puntoEmisionId) throws Exception{
        try{
            return com.prirovio.erp.datos.sql.PuntosEmision.Consultar(puntoEmisionId);
        }catch (Exception ex){
            throw ex;
        }
    }
}
