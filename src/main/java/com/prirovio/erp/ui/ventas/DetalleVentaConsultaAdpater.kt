/*
 * Shows a read-only row per sale line, with the product name, the code and the quantity, unit
 * price and total. The init block sets the inflater from the given activity before any row is
 * built.
 */
package com.prirovio.erp.ui.ventas

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.prirovio.erp.R
import com.prirovio.erp.entidades.DetalleVenta

/**
 * Unlike the editing adapter, it takes no second context and its rows have no delete button.
 */
class DetalleVentaConsultaAdpater(private val activity: Activity, detalleVenta: List<DetalleVenta>) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private val _detalleVenta: List<DetalleVenta> = detalleVenta

    override fun getCount(): Int {
        return _detalleVenta.size
    }

    /**
     * Returns the position, not the DetalleVenta at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var vi = convertView

        if (vi == null)
            // Inflates only when Android passes no recycled row; otherwise the existing view's
            // texts are overwritten with this position's line.
            vi = inflater!!.inflate(R.layout.lista_detalle_venta_consulta, null)

        val txtProducto = vi!!.findViewById<TextView>(R.id.txt_detalle_venta_consulta_producto_nombre) //nombre producto
        val txtCodigo = vi.findViewById<TextView>(R.id.txt_detalle_venta_consulta_producto_codigo) // codigo producto
        val txtTotal = vi.findViewById<TextView>(R.id.txt_detalle_venta_consulta_total) // total detalle

        val detalleVenta = _detalleVenta[position]
        txtProducto.text = detalleVenta.productoNombre
        txtCodigo.text = "Código: " + detalleVenta.productoCodigo

        val cantidad = detalleVenta.cantidad
        val precio = detalleVenta.precioUnitario

        txtTotal.text = "CANTIDAD: " + cantidad + "; PRECIO/UNIT.: " + precio + "; TOTAL: " + detalleVenta.total

        return vi
    }

    init {
        inflater = activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
