/*
 * Serializable record of a company entry tied to a Bodega, carrying BodegaId and NombreBodega
 * alongside the BaseDato, Identificacion, RazonSocial and NombreComercial strings. The getters and
 * setters read and assign the public fields directly, without validation.
 */
package com.prirovio.erp.clases;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Empresa implements Serializable {

    /**
     * BodegaId defaults to 0 and each String to null until set. BodegaId and NombreBodega are
     * separate fields, so changing one leaves the other as it was.
     */
    public int BodegaId;
    public String BaseDato;
    public String Identificacion;
    public String RazonSocial;
    public String NombreComercial;
    public String NombreBodega;

    public int getBodegaId() {
        return BodegaId;
    }

    public String getBaseDato() {
        return BaseDato;
    }

    public String getIdentificacion() {
        return Identificacion;
    }

    public String getRazonSocial() {
        return RazonSocial;
    }

    public String getNombreComercial() {
        return NombreComercial;
    }

    public String getNombreBodega() {
        return NombreBodega;
    }

    public void setBodegaId(int BodegaId) {
        this.BodegaId = BodegaId;
    }

    public void setBaseDato(String BaseDato) {
        this.BaseDato = BaseDato;
    }

    public void setIdentificacion(String Identificacion) {
        this.Identificacion = Identificacion;
    }

    public void setRazonSocial(String RazonSocial) {
        this.RazonSocial = RazonSocial;
    }

    public void setNombreComercial(String NombreComercial) {
        this.NombreComercial = NombreComercial;
    }

    public void setNombreBodega(String NombreBodega) {
        this.NombreBodega = NombreBodega;
    }
}
