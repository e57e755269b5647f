/*
 * Turns a list of Bodega into ListView rows, inflating lista_bodegas and filling the name, a
 * "Código:" label and a "Base Datos:" label. getCount reads the list size, so a null list fails as
 * soon as the ListView asks for the count. getItem and getItemId both return only the position, so
 * callers look up the Bodega in their own list by index, as BodegasConsulta does.
 */
package com.prirovio.erp.ui.sistema

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.prirovio.erp.R
import com.prirovio.erp.entidades.Bodega

class BodegasAdapter(private val activity: Activity, bodegas:List<Bodega>?) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private val _bodegas:List<Bodega>?
    init
    {
        _bodegas=bodegas
        inflater = activity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    override fun getCount(): Int {
        return _bodegas!!.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled convertView is reused as is, and a new row is inflated only when none is given.
     * The fields of the Bodega at position are then written into the row's three TextViews.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var vi = convertView


        try {
            if (convertView == null)
            {
                vi = inflater!!.inflate(R.layout.lista_bodegas, null)
            }
            val nombre = vi!!.findViewById(R.id.txt_bodega_nombre) as TextView
            val codigo = vi.findViewById(R.id.txt_bodega_codigo) as TextView
            val base_datos = vi.findViewById(R.id.txt_bodega_baseDato) as TextView

            nombre.text = _bodegas!![position].nombre
            codigo.text = "Código: " + _bodegas!![position].codigo
            base_datos.text = "Base Datos: " + _bodegas!![position].baseDato

            return vi
        }
        catch (es: Exception)
        {
            throw es
        }
    }
}
