/*
 * Passes the company list straight through from the SQL data layer, rethrowing any failure
 * unchanged.
 */
package com.prirovio.erp.negocio;

import com.prirovio.erp.clases.Empresa;

import java.util.List;

public class Empresas {

    public static List<Empresa> Consultar() throws Exception
    {
        try {
            List<Empresa> lista = com.prirovio.erp.datos.sql.Empresas.Consultar();
            return lista;
        } catch (Exception e) {
            throw e;
        }
    }

}
