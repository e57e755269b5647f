/*
 * Holds a sales order in memory and can load it from the SQL data layer. ConfigurarPropiedades
 * reads the order header, resolves its emission point and third party into full objects, and
 * rebuilds Detalle from the stored lines. Lines can also be added, edited or removed by index, and
 * each change reruns CalcularTotal. CalcularTotal rounds line subtotals to two decimals and
 * applies 12 percent IVA to lines with tax id 2 or 6.
 */
package com.prirovio.erp.negocio;

import com.prirovio.erp.datos.sql.Terceros;
import com.prirovio.erp.entidades.DetallePedido;
import com.prirovio.erp.entidades.Pedido;
import com.prirovio.erp.entidades.Producto;
import com.prirovio.erp.entidades.PuntoEmision;
import com.prirovio.erp.entidades.Tercero;

import java.util.ArrayList;
import java.util.List;

public class PedidoVenta extends Pedido {
    /**
     * Starts as an empty instance, so callers can read it before AsignarTercero runs or when its
     * lookup finds nothing.
     */
    public Tercero Tercero = new Tercero();
    public PuntoEmision PuntoEmision = new PuntoEmision();
    public List<DetallePedido> Detalle = new ArrayList<DetallePedido>();

    public PedidoVenta() throws Exception {
    }

    public void Buscar(String pedidoId) throws Exception {
        try {
            ConfigurarPropiedades(pedidoId);
        } catch (Exception e) {
            throw e;
        }
    }

    public void ConfigurarPropiedades(String pedidoId) throws Exception {
        try {
            // Cleared first so a reload never duplicates lines. Header fields are not reset, so if
            // no order row is found they keep their earlier values.
            this.Detalle.clear();
            List<Pedido> pedidos = com.prirovio.erp.datos.sql.Pedidos.Consultar(pedidoId);
            if (pedidos.size() > 0) {
                this.PedidoId = pedidos.get(0).getPedidoId();
                this.PuntoEmisionId = pedidos.get(0).getPuntoEmisionId();
                // Each Asignar call both sets the id and fetches the related object; only the
                // first returned row is used.
                AsignarPuntoEmision(this.PuntoEmisionId);
                this.TerceroId = pedidos.get(0).getTerceroId();
                AsignarTercero(this.TerceroId);
                this.FechaEmision = pedidos.get(0).getFechaEmision();
            }
            /* Detalle */
            List<DetallePedido> detallePedido= com.prirovio.erp.datos.sql.DetallePedido.Consultar(pedidoId);
            if (detallePedido.size() > 0) {
                for (DetallePedido d : detallePedido) {
                    // Each stored line goes through the lookup overload. Code, name and tax id
                    // therefore come from the current product record, while quantity and price
                    // come from the stored line.
                    AgregarProducto(
                            d.getProductoId(),
                            d.getCantidad(),
                            d.getPrecioUnitario());
                }
            }
            // Needed even though each AgregarProducto already recalculates: with no stored lines,
            // the header totals would otherwise keep their values from before the reload.
            this.CalcularTotal();
        } catch (Exception e) {
            throw e;
        }
    }

    public void AsignarPuntoEmision(int puntoEmisionId) throws Exception {
        try {
            this.PuntoEmisionId = puntoEmisionId;
            // The id is stored even when no row is found, in which case PuntoEmision keeps its
            // previous object.
            List<PuntoEmision> puntosEmision = com.prirovio.erp.datos.sql.PuntosEmision.Consultar(puntoEmisionId);
            if (puntosEmision.size() > 0) {
                this.PuntoEmision = puntosEmision.get(0);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public void AsignarTercero(int terceroId) throws Exception {
        try {
            this.TerceroId = terceroId;
            // As with the emission point, the id is kept even if the lookup returns nothing, and
            // Tercero is then left unchanged.
            List<Tercero> terceros = Terceros.Consultar(terceroId);
            if (terceros.size() > 0) {
                this.Tercero = terceros.get(0);
            }
        } catch (Exception e) {
            throw e;
        }
    }


    public void AgregarProducto(
            int productoId,
            double cantidad,
            double precioUnitario) throws Exception {
        String Nombre = "";
        try {
            List<Producto> productos = com.prirovio.erp.datos.sql.Productos.Consultar(productoId);
            String Codigo = "";
            Integer ImpuestoValorAgregadoId = 0;
            // If no product matches, code and name stay blank and the tax id stays 0, which
            // CalcularTotal treats as untaxed.
            if (productos.size() > 0) {
                Codigo = productos.get(0).getCodigo();
                Nombre = productos.get(0).getNombre();
                ImpuestoValorAgregadoId = productos.get(0).getImpuestoValorAgregadoId();
            }

            DetallePedido d = new DetallePedido();
            d.setProductoId(productoId);
            d.setProductoCodigo(Codigo);
            d.setProductoNombre(Nombre);
            d.setImpuestoValorAgregadoId(ImpuestoValorAgregadoId);
            d.setCantidad(cantidad);
            d.setPrecioUnitario(precioUnitario);

            this.Detalle.add(d);
            this.CalcularTotal();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Adds a line from caller-supplied product data, without any lookup.
     */
    public void AgregarProducto(
            int productoId,
            String codigo,
            String nombre,
            int impuestoValorAgregadoId,
            double cantidad,
            double precioUnitario) throws Exception {
        try {
            DetallePedido d = new DetallePedido();
            d.setProductoId(productoId);
            d.setProductoCodigo(codigo);
            d.setProductoNombre(nombre);
            d.setImpuestoValorAgregadoId(impuestoValorAgregadoId);
            d.setCantidad(cantidad);
            d.setPrecioUnitario(precioUnitario);

            android.util.Log.d("TEST", Double.toString(precioUnitario));

            this.Detalle.add(d);
            this.CalcularTotal();
        } catch (Exception e) {
            throw e;
        }
    }


    public void ModificarProducto(
            int indice,
            int productoId,
            String codigo,
            String nombre,
            int impuestoValorAgregadoId,
            double cantidad,
            double precioUnitario) throws Exception {
        try {
            // An out-of-range indice throws on this first get, before any field changes. Product
            // data is not re-read from storage here.
            this.Detalle.get(indice).setProductoId(productoId);
            this.Detalle.get(indice).setImpuestoValorAgregadoId(impuestoValorAgregadoId);
            this.Detalle.get(indice).setProductoCodigo(codigo);
            this.Detalle.get(indice).setProductoNombre(nombre);
            this.Detalle.get(indice).setCantidad(cantidad);
            this.Detalle.get(indice).setPrecioUnitario(precioUnitario);
            this.CalcularTotal();
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void EliminarProducto(int posicion) throws Exception {
        try {
            // Index-based removal: a bad position throws before totals change, and later lines
            // shift down by one.
            this.Detalle.remove(posicion);
            this.CalcularTotal();
        } catch (Exception e) {
            throw e;
        }
    }

    public void CalcularTotal() throws Exception {
        try {
            // Header amounts are zeroed first, so a failure inside the loop leaves them at zero
            // rather than stale.
            this.setSubtotal(0);
            this.setIva(0);
            this.setTotal(0);

            double _subtotalGrabado = 0;
            double _subtotalNoGrabado = 0;
            double _subtotal = 0;

            double _iva = 0;
            double _total = 0;

            double _d_iva = 0;
            double _d_subTotal = 0;
            for (DetallePedido d : this.Detalle) {
                /*********************************************
                 * CALCULAR SUBTOTAL DE LA LINEA
                 ********************************************/
                _d_subTotal = d.getCantidad() * d.getPrecioUnitario();

                /*********************************************
                 * APLICAR REDONDEO a 2 DECIMALES
                 ********************************************/
                _d_subTotal = Math.round(_d_subTotal * 100d) / 100d;
                // Example: 2 units at 4.99 give 9.98; 12 percent IVA is 1.1976, which rounds to
                // 1.20, so the line total is 11.18.
                d.setSubtotal(_d_subTotal);

                _d_iva = 0;
                if (d.getImpuestoValorAgregadoId() == 2 || d.getImpuestoValorAgregadoId() == 6) {
                    _d_iva = ((12d * _d_subTotal) / 100);
                    _d_iva = Math.round(_d_iva * 100d) / 100d;
                    _subtotalGrabado += _d_subTotal;

                } else {
                    _subtotalNoGrabado += _d_subTotal;
                }
                // Written for every line, so untaxed lines end with IVA 0.
                d.setIVA(_d_iva);
                d.setTotal(_d_subTotal + _d_iva);
            }
            _subtotal = _subtotalGrabado + _subtotalNoGrabado;
            this.setSubtotal(_subtotal);
            // Header IVA comes from the summed taxed subtotal, not from adding line IVA: two taxed
            // lines of 0.04 each get 0.00 line IVA, yet the header gets 0.01.
            _iva = (_subtotalGrabado * 12) / 100;
            /* Aplicar redondeo a 2 decimales */
            _iva = Math.round(_iva * 100d) / 100d;
            this.setIva(_iva);
            _total = _subtotal + _iva;
            this.setTotal(_total);
        } catch (Exception e) {
            throw e;
        }
    }


}
