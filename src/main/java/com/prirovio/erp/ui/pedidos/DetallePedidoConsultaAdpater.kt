/*
 * Renders order detail lines read-only, for the consultation screen. Rows use
 * lista_detalle_pedido_consulta and show product name, code and the quantity, unit price and total
 * text. There is no button and no click handling.
 */
package com.prirovio.erp.ui.pedidos

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.prirovio.erp.R
import com.prirovio.erp.entidades.DetallePedido

/**
 * Only the activity is needed, and it serves solely to obtain the layout inflater.
 */
class DetallePedidoConsultaAdpater(private val activity: Activity, detallePedido: List<DetallePedido>) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private var _detallePedido: List<DetallePedido>
    init {
        inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _detallePedido = detallePedido
    }

    /**
     * Returns the position, not the DetallePedido, so callers must index the list they supplied.
     */
    override fun getItem(position: Int): Any? {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return _detallePedido.size
    }

    /**
     * Inflates a new row only when the ListView offers no recycled view, then overwrites every
     * label so no text from an earlier item remains.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var vi: View? = convertView
        if (convertView == null)
            vi = inflater!!.inflate(R.layout.lista_detalle_pedido_consulta, null)

        val nombreProducto = vi!!.findViewById(R.id.txt_detalle_pedido_consulta_producto_nombre) as TextView
        val codigoProducto = vi!!.findViewById(R.id.txt_detalle_pedido_consulta_producto_codigo) as TextView
        val total = vi!!.findViewById(R.id.txt_detalle_pedido_consulta_total) as TextView

        nombreProducto.setText(_detallePedido.get(position).productoNombre)
        codigoProducto.setText("Código: " + _detallePedido.get(position).productoCodigo)
        val cantidad = _detallePedido.get(position).cantidad
        val precioUnitario = _detallePedido.get(position).precioUnitario
        // For example, cantidad 2, precioUnitario 10 and total 20 give "CANTIDAD: 2; PRECIO/UNIT.:
        // 10; TOTAL: 20".
        total.setText("CANTIDAD: " + cantidad + "; PRECIO/UNIT.: " + precioUnitario + "; TOTAL: " + _detallePedido.get(position).total)

        return vi
    }
}
