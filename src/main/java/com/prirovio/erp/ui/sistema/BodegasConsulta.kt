/*
 * Lists the warehouses for the current company's database and returns the one the user picks to
 * the activity that opened this screen. onCreate switches off Variables.Sincronizar and loads
 * through ConsultarDetalle. ConsultarDetalle queries Bodegas.Consultar with
 * Variables.Empresa.BaseDato, binds a BodegasAdapter, and sets Sincronizando around the query.
 * Tapping a row sets RESULT_OK with the chosen BodegaId and finishes, so the choice reaches the
 * caller as an activity result.
 */
package com.prirovio.erp.ui.sistema

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.prirovio.erp.R
import com.prirovio.erp.entidades.Bodega
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Bodegas
import com.prirovio.erp.negocio.Log

class BodegasConsulta : AppCompatActivity() {
    var adapter: BodegasAdapter? = null
    val handler = Handler()
    private var mFrameView: View? = null
    var _Bodegas: List<Bodega>? = null
    private val MensajeError = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_bodegas_consulta)

        // Sync stays off while this screen is shown.
        Variables.Sincronizar = false
        mFrameView = findViewById(R.id.frame_bodegas_consulta_form)

        Variables.Sincronizando = false
        ConsultarDetalle()
    }

    /** Sync is off only while this screen shows. */
    override fun onPause() {
        super.onPause()
        Variables.Sincronizar = true
    }

    override fun onResume() {
        super.onResume()
        Variables.Sincronizar = false
    }

    /**
     * Sincronizando is set before the query and cleared on both the success path and the failure
     * path.
     */
    private fun ConsultarDetalle() {
        try {
            Variables.Sincronizando = true
            // The database queried is the BaseDato of the company held in Variables.Empresa.
            _Bodegas = Bodegas.Consultar(Variables.Empresa.BaseDato)
            GenerarListView(_Bodegas)
            Variables.Sincronizando = false

        } catch (ex: Exception) {
            Error(ex.message)
            Variables.Sincronizando = false
        }
    }

    private fun GenerarListView(terceros: List<Bodega>?) {
        try {
            val listView1 = findViewById(R.id.listView_bodegas_consulta) as ListView

            adapter = BodegasAdapter(this, terceros)
            listView1.adapter = adapter

            listView1.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // intent is the Intent that launched this activity. Returning it sends back
                    // the caller's original extras together with the added BodegaId.
                    val i = intent
                    val BodegaId = _Bodegas!![position].BodegaId
                    i.putExtra("BodegaId", BodegaId)
                    // Setting the result before calling finish is what passes the selection back
                    // to the caller.
                    setResult(Activity.RESULT_OK, i)
                    finish()
                }
            })

        } catch (es: Exception) {
            Error(es.message)
        }
    }


    @JvmOverloads
    fun Error(notas: String?, mostrar: Boolean = true) {
        try {
            Log.Agregar(notas)
            if (mostrar) Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
        } catch (ex: Exception) {
            if (mostrar) {
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
