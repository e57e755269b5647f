/*
 * Shows one row per sale line in an editable sale, with the product name, the code, the quantity,
 * the unit price, the total and a delete button. The init block sets the inflater from the
 * activity before getView runs. Each delete button is tied to its row position. It takes that line
 * out of the VentaEdicion invoice and then rebuilds the list and totals from the updated invoice.
 */
package com.prirovio.erp.ui.ventas

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView

import com.prirovio.erp.R
import com.prirovio.erp.entidades.DetalleVenta

/**
 * actividad only supplies the inflater, while mContext receives delete actions; if mContext is not
 * a VentaEdicion, the delete button does nothing.
 */
class DetalleVentaAdapter(private val actividad: Activity, private  val mContext: Context, detalleVenta: List<DetalleVenta>) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private val _detalleVenta: List<DetalleVenta> = detalleVenta

    override fun getCount(): Int {
        return _detalleVenta.size
    }

    /**
     * Returns the position itself, not the DetalleVenta, so callers get an Int back.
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
            // Inflates only when no recycled view is given; a recycled row gets its texts and
            // click listener overwritten on every call, so the listener always holds the current
            // position.
            vi = inflater!!.inflate(R.layout.lista_detalle_venta, null)

        val producto = vi!!.findViewById<TextView>(R.id.txt_detalle_venta_producto_nombre) //nombre producto
        val codigo = vi.findViewById<TextView>(R.id.txt_detalle_venta_producto_codigo) // codigo producto
        val total = vi.findViewById<TextView>(R.id.txt_detalle_venta_total) // total detalle
        val btnEliminar = vi.findViewById<Button>(R.id.btn_detalle_venta_producto_eliminar) //btn eliminar

        val detalleVenta = _detalleVenta[position]
        producto.text = detalleVenta.productoNombre
        codigo.text = "Código: " + detalleVenta.productoCodigo
        val cantidad = detalleVenta.cantidad
        val precio = detalleVenta.precioUnitario
        total.text = "CANTIDAD: " + cantidad + "; PRECIO: " + precio + "; TOTAL: " + detalleVenta.total

        // Order matters: EliminarProducto changes Detalle first, then ConsultarDetalle lists the
        // updated Detalle, and MostrarTotal shows the totals after the removal.
        btnEliminar.setOnClickListener {
            try{
                if(mContext is VentaEdicion) {
                    mContext._FacturaVenta!!.EliminarProducto(position)
                    mContext.ConsultarDetalle(mContext._FacturaVenta!!.Detalle)
                    mContext.MostrarTotal()
                }
            }catch (ex: Exception) {
                (mContext as? VentaEdicion)?.Error(ex.message)
            }
        }

        return vi
    }

    init {
        inflater = actividad.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
