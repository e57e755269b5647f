/*
 * Business-layer wrapper over the SQL warehouse store: both Consultar overloads pass straight
 * through and rethrow any exception unchanged, and ConsultarParaTransferencia filters the stored
 * list against the warehouse currently set in Variables.Empresa.
 */
package com.prirovio.erp.negocio;

import com.prirovio.erp.entidades.Bodega;
import com.prirovio.erp.entorno.Variables;

import java.util.ArrayList;
import java.util.List;

public class Bodegas {

    /**
     * @param baseDato "db000" "bd001"
     * @throws java.lang.Exception
     */
    public static List<Bodega> Consultar(String baseDato) throws Exception {
        try {
            return com.prirovio.erp.datos.sql.Bodegas.Consultar(baseDato);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * @throws java.lang.Exception
     */
    public static List<Bodega> Consultar() throws Exception {
        try {
            return com.prirovio.erp.datos.sql.Bodegas.Consultar();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * @param baseDato "db000" "bd001"
     * @return las bodegas distintas a la bodega de la empresa actual
     * @throws java.lang.Exception
     */
    public static List<Bodega> ConsultarParaTransferencia(String baseDato) throws Exception {
        try {

            // A new list is filled, leaving the list returned by the data layer as it was.
            List<Bodega> _Bodegas = new ArrayList<Bodega>();
            List<Bodega> Bodegas = com.prirovio.erp.datos.sql.Bodegas.Consultar(baseDato);
            for (Bodega Bodega : Bodegas) {
                // Drops only the warehouse whose id equals the current company's. With BodegaId at
                // 0, the default Configuracion.Consultar loads, every warehouse with a nonzero id
                // is kept.
                if (Variables.Empresa.getBodegaId() != Bodega.getBodegaId()) {
                    _Bodegas.add(Bodega);
                }
            }

            return _Bodegas;

        } catch (Exception e) {
            throw e;
        }
    }

}
