/*
 * Renders each order detail line as a list row that shows product name, code and a quantity, price
 * and total line, plus a delete button. The ListView drives getCount and getView, and each row is
 * filled from the list given at construction. A delete click does not remove anything here: when
 * the context is a PedidoEdicion, it sets that screen's mode and index and then fires its edit
 * button, so the editing screen carries out the removal.
 */
package com.prirovio.erp.ui.pedidos

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView

import com.prirovio.erp.R
import com.prirovio.erp.entidades.DetallePedido

/**
 * actividad is used only to obtain the inflater, while mContext is the object the delete handler
 * checks for PedidoEdicion, so both must be passed.
 */
class DetallePedidoAdapter(private val actividad: Activity, private  val mContext: Context, detallePedido: List<DetallePedido>) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private var _detallePedido: List<DetallePedido>
    init {
        inflater = actividad!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _detallePedido = detallePedido
    }

    /**
     * Returns the position itself, not the DetallePedido, so callers that need the entity must
     * index their own list.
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
     * Reuses convertView when the ListView recycles a row and inflates lista_detalle_pedido
     * otherwise; the child views are looked up again on every call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var vi: View? = convertView
        if (convertView == null)
            vi = inflater!!.inflate(R.layout.lista_detalle_pedido, null)

        val nombreProducto = vi!!.findViewById(R.id.txt_detalle_pedido_producto_nombre) as TextView
        val codigoProducto = vi!!.findViewById(R.id.txt_detalle_pedido_producto_codigo) as TextView
        val total = vi!!.findViewById(R.id.txt_detalle_pedido_total) as TextView
        val btnEliminar = vi!!.findViewById(R.id.btn_detalle_pedido_producto_eliminar) as Button

        nombreProducto.setText(_detallePedido.get(position).productoNombre)
        codigoProducto.setText("Código: " + _detallePedido.get(position).productoCodigo)
        val cantidad = _detallePedido.get(position).cantidad
        val precioUnitario = _detallePedido.get(position).precioUnitario
        // The total is read from the entity, not computed here; for example, cantidad 3,
        // precioUnitario 1.5 and total 4.5 show as "CANTIDAD: 3; PRECIO: 1.5; TOTAL: 4.5".
        total.setText("CANTIDAD: " + cantidad + "; PRECIO: " + precioUnitario + "; TOTAL: " + _detallePedido.get(position).total)


        // Removal is handled by the editing screen through its edit button
        btnEliminar.setOnClickListener(object: View.OnClickListener {
            // A new listener is set on each getView, so a recycled row always carries the position
            // of the item it now shows, not that of its earlier item.
            override fun onClick(view: View?) {
                try {
                    // ModoDetalle and IndiceDetalle must be set before performClick so the edit
                    // handler sees which line to remove. Other contexts ignore the click, and any
                    // exception is swallowed.
                    if (mContext is PedidoEdicion) {
                        mContext.ModoDetalle = 1
                        mContext.IndiceDetalle = position
                        mContext.btnEditarProducto!!.performClick()
                    }
                } catch (e: Exception) {
                }
            }

        })

        return vi
    }
}
