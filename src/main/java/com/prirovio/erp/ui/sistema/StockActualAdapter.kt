/*
 * Binds a list of StockActual records to a list widget, one row per record built from the
 * lista_stock_actual layout. The inflater is fetched once at construction and reused by getView,
 * which fills four text fields from the record at the given position.
 */
package com.prirovio.erp.ui.sistema

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.prirovio.erp.R
import com.prirovio.erp.clases.StockActual

class StockActualAdapter (private val activity: Activity, stockActual: List<StockActual>?) :
    BaseAdapter()
{
    private var inflater: LayoutInflater? = null
    private val _stockActual : List<StockActual>?
    init {
        _stockActual = stockActual
        inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        // The list must be non-null: a null list passed to the constructor makes this throw as
        // soon as the widget asks for the row count.
        return _stockActual!!.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var vi: View? = convertView
        try {
            // A recycled row is reused as it is, so only a missing convertView costs an inflation;
            // all four text fields are overwritten either way, so no old values remain.
            if (convertView == null) vi = inflater!!.inflate(R.layout.lista_stock_actual, null)
            val txt_nombre = vi!!.findViewById<TextView>(R.id.txt_stock_actual_nombre)
            val txt_clase = vi!!.findViewById<TextView>(R.id.txt_stock_actual_clase)
            val txt_codigo = vi!!.findViewById<TextView>(R.id.txt_stock_actual_codigo)
            val txt_stock = vi.findViewById<TextView>(R.id.txt_stock_actual_existencias)
            txt_nombre.text = _stockActual!![position].nombre
            txt_clase.text = "Clase: " + _stockActual!![position].clase
            txt_codigo.text = "Código: " + _stockActual!![position].codigo
            txt_stock.text = "Stock: " + _stockActual!![position].stock
            return vi
        }
        catch (ex: Exception) { throw ex }
    }
}
