/*
 * Builds a sales invoice in memory on top of the Venta entity. Lines are appended to or removed
 * from Detalle, and each change reruns CalcularTotal so line and header amounts stay in step.
 * Callers supply product code, name and tax id directly, and nothing here reads or writes storage.
 */
package com.prirovio.erp.negocio;

import com.prirovio.erp.entidades.DetalleVenta;
import com.prirovio.erp.entidades.Venta;

import java.util.ArrayList;
import java.util.List;

public class FacturaVenta extends Venta
{
    public List<DetalleVenta> Detalle = new ArrayList<DetalleVenta>();

    public FacturaVenta() throws Exception {
    }

    public FacturaVenta(String ventaId) throws Exception { }

    public void AsignarTercero(int terceroId) throws Exception
    {
        try
        {
            this.TerceroId = terceroId;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public void AgregarProducto(
            int productoId,
            String codigo,
            String nombre,
            int impuestoValorAgregadoId,
            double cantidad,
            double precioUnitario) throws Exception
    {
        try {
            DetalleVenta d = new DetalleVenta();
            d.setProductoId(productoId);
            d.setProductoCodigo(codigo);
            d.setProductoNombre(nombre);
            d.setImpuestoValorAgregadoId(impuestoValorAgregadoId);
            d.setCantidad(cantidad);
            d.setPrecioUnitario(precioUnitario);

            android.util.Log.d("TEST", Double.toString(precioUnitario));

            this.Detalle.add(d);
            this.CalcularTotal();
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void EliminarProducto(int posicion) throws Exception
    {
        try
        {
            // Removes by index, so an out-of-range position throws before totals are touched, and
            // later lines shift down by one.
            this.Detalle.remove(posicion);
            this.CalcularTotal();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public void CalcularTotal() throws Exception
    {
        try
        {
            // Header amounts are zeroed first, so if anything in the loop throws, they are left at
            // zero rather than at a stale total.
            this.setSubtotal(0);
            this.setIva(0);
            this.setTotal(0);


            double _subtotalGrabado        = 0;
            double _subtotalNoGrabado       = 0;
            double _subtotal               = 0;

            double _iva = 0;
            double _total                     = 0;

            double _d_iva = 0;
            double _d_subTotal = 0;
            for (DetalleVenta d : this.Detalle)
            {
                /*********************************************
                 * CALCULAR SUBTOTAL DE LA LINEA
                 ********************************************/
                _d_subTotal = d.getCantidad() *  d.getPrecioUnitario();

                /*********************************************
                 * APLICAR REDONDEO a 2 DECIMALES
                 ********************************************/
                _d_subTotal = Math.round(_d_subTotal * 100d) / 100d;
                // Example: 2 units at 10.125 give 20.25, which rounding leaves unchanged; 12
                // percent IVA on that is 2.43, so the line total is 22.68.
                d.setSubtotal(_d_subTotal);

                _d_iva = 0;
                // Only tax ids 2 and 6 are taxed; every other id, including 0, counts toward the
                // untaxed subtotal.
                if (d.getImpuestoValorAgregadoId() == 2 || d.getImpuestoValorAgregadoId() == 6) {
                    _d_iva = ((12d * _d_subTotal) / 100);
                    _d_iva = Math.round(_d_iva * 100d) / 100d;
                    // Line IVA is set only in this branch, so untaxed lines keep whatever IVA they
                    // already carry, while their total is just the subtotal.
                    d.setIVA(_d_iva);
                    _subtotalGrabado += _d_subTotal;

                } else {
                    _subtotalNoGrabado += _d_subTotal;
                }
                d.setTotal(_d_subTotal + _d_iva);
            }
            _subtotal = _subtotalGrabado + _subtotalNoGrabado;
            this.setSubtotal(_subtotal);
            // Header IVA comes from the summed taxed subtotal, not from adding line IVA, so the
            // two can differ: two taxed lines of 0.04 each get 0.00 line IVA, yet the header gets
            // 0.01.
            _iva = (_subtotalGrabado * 12) / 100;
            /* Aplicar redondeo a 2 decimales */
            _iva = Math.round(_iva * 100d) / 100d;
            this.setIva(_iva);
            _total = _subtotal + _iva;
            this.setTotal(_total);
        }
        catch (Exception e)
        {
            throw e;
        }
    }



}
