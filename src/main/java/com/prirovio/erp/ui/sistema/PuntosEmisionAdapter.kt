/*
 * Binds a list of PuntoEmision to rows built from lista_puntosemision, showing each item's alias
 * and its number after a "Número: " prefix. The list must be non-null, because getCount and
 * getView dereference it with !!. getItem returns the position index rather than the element, so
 * callers read the data from their own copy of the list by position, as PuntosEmisionConsulta
 * does.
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
import com.prirovio.erp.entidades.PuntoEmision

class PuntosEmisionAdapter (private val activity: Activity, puntosEmision: List<PuntoEmision>?) :   BaseAdapter() {

    private var inflater: LayoutInflater? = null

    private val _PuntosEmision: List<PuntoEmision>? = puntosEmision

    init {
        inflater= activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int = this._PuntosEmision!!.size


    override fun getItem(position: Int): Any? = position


    override fun getItemId(position: Int): Long = position.toLong()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var vi: View?= convertView
        try {
            // A recycled row is reused as it is; only when none is given is a new row inflated,
            // with a null parent.
            if (convertView == null) vi = inflater!!.inflate(R.layout.lista_puntosemision, null)

            val nombre: TextView = vi!!.findViewById<TextView>(R.id.txt_puntoemision_nombre)
            val numero: TextView = vi!!.findViewById<TextView>(R.id.txt_puntoemision_numero)

            var puntoEmision: PuntoEmision = this._PuntosEmision!![position]

            nombre.text= puntoEmision.alias
            numero.text= "Número: " + puntoEmision.numero

            return vi
        }
        catch(ex: Exception) {
            throw ex
        }
    }
}
