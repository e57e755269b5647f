/*
 * Serializable holder of four int counters, for emitted and confirmed Pedidos and emitted and
 * confirmed Facturas, exposed both as public fields and through getters and setters that only read
 * or assign them.
 */
package com.prirovio.erp.clases;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Comprobantes implements Serializable {
    /**
     * Each counter starts at 0 and is stored as given, with no check tying a confirmed count to
     * its emitted count.
     */
    public int PedidosEmitidos;
    public int PedidosConfirmados;
    public int FacturasEmitidas;
    public int FacturasConfirmadas;

    public int getPedidosEmitidos() {
        return PedidosEmitidos;
    }

    public int getPedidosConfirmados() {
        return PedidosConfirmados;
    }

    public int getFacturasEmitidas() {
        return FacturasEmitidas;
    }

    public int getFacturasConfirmadas() {
        return FacturasConfirmadas;
    }

    public void setPedidosEmitidos(int PedidosEmitidos) {
        this.PedidosEmitidos = PedidosEmitidos;
    }

    public void setPedidosConfirmados(int PedidosConfirmados) {
        this.PedidosConfirmados = PedidosConfirmados;
    }

    public void setFacturasEmitidas(int FacturasEmitidas) {
        this.FacturasEmitidas = FacturasEmitidas;
    }

    public void setFacturasConfirmadas(int FacturasConfirmadas) {
        this.FacturasConfirmadas = FacturasConfirmadas;
    }
}
