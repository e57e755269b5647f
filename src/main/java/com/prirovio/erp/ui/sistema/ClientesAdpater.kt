/*
 * Turns a list of Tercero into rows of lista_clientes, showing the name together with labelled
 * RUC/CI, address, phone and email lines. getCount reads the list size, so the list must not be
 * null once the ListView starts asking for its count. getItem and getItemId both return only the
 * position, so the owning screen resolves the Tercero from its own list by index.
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
import com.prirovio.erp.entidades.Tercero

class ClientesAdpater(private val activity: Activity, clientes:List<Tercero>?) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private val _clientes:List<Tercero>?;
    init
    {
        _clientes=clientes;
        // The cast is to a nullable LayoutInflater, and getView dereferences it with !! when
        // inflating.
        inflater = activity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
    }
    override fun getCount(): Int {
        return _clientes!!.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled convertView is reused. A new row is inflated without a parent only when none is
     * passed in.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var vi = convertView


        try {
            if (convertView == null)
            {
                vi = inflater!!.inflate(R.layout.lista_clientes, null)
            }
            val nombre = vi!!.findViewById(R.id.txt_tercero_nombre_consulta_clientes) as TextView
            val identificacion = vi.findViewById(R.id.txt_tercero_identificacion_consulta_clientes) as TextView
            val direccion = vi.findViewById(R.id.txt_tercero_direccion_consulta_clientes) as TextView
            val telefonos = vi.findViewById(R.id.txt_tercero_telefonos_consulta_clientes) as TextView
            val email = vi.findViewById(R.id.txt_tercero_email_consulta_clientes) as TextView



            // Each field of the Tercero at position is written with its fixed label in front, for
            // example "RUC/CI: " followed by the identification.
            nombre.text = _clientes!![position].nombre
            identificacion.text="RUC/CI: " + _clientes!![position].identificacion
            direccion.text="DIRECCIÓN: " + _clientes!![position].direccion
            telefonos.text="TELÉFONOS: " + _clientes!![position].telefonos
            email.text="EMAIL: " + _clientes!![position].email



            return vi
        }
        catch (es: Exception)
        {
            throw es
        }
    }
}
