/*
 * Adapts a list of Empresa records to rows of the lista_empresas layout for a ListView. Each row
 * shows the company's razon social, plus its identificacion, nombre comercial and database, each
 * behind a fixed label. Row position indexes the list directly and also serves as the item and its
 * ID.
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
import com.prirovio.erp.clases.Empresa

class EmpresasAdapter(
    private val activity: Activity,
    empresas: List<Empresa>?
) : BaseAdapter() {
    private var inflater: LayoutInflater? = null
    private val _empresas: List<Empresa>?

    init {
        this._empresas = empresas
        inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    override fun getCount(): Int {
        // A null list makes this throw, so the adapter cannot be shown without data.
        return _empresas!!.size
    }

    /**
     * This returns the position, not the Empresa, so callers must index their own list to get the
     * record.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var vi = convertView
        try {
            // A recycled row is reused as it is; a new one is inflated only when none is supplied,
            // and with a null parent.
            if (convertView == null)
                vi = inflater!!.inflate(R.layout.lista_empresas, null)


            val razon_social = vi!!.findViewById(R.id.txt_empresa_razon_social) as TextView
            val identificacion = vi.findViewById(R.id.txt_empresa_identificacion) as TextView
            val nombre_comercial = vi.findViewById(R.id.txt_empresa_nombre_comercial) as TextView
            val base_datos = vi.findViewById(R.id.txt_empresa_base_datos) as TextView



            razon_social.text = _empresas!![position].razonSocial
            // The labels are fixed text; for example, baseDato "X" is shown as "Base Datos: X".
            identificacion.text = "Identificacion: " + _empresas[position].identificacion
            nombre_comercial.text = "Nombre Comercial: " + _empresas[position].nombreComercial
            base_datos.text = "Base Datos: " + _empresas[position].baseDato

        } catch (ex: Exception) {
            throw ex
        }


        return vi
    }
}
