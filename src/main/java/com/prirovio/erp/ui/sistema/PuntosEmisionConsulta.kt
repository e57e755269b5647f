/*
 * Shows every emission point returned by PuntosEmision.Consultar and sends the tapped point's id
 * back to the caller as an activity result. onCreate clears the shared flags in Variables, finds
 * the views and loads the list at once. onPause and onResume toggle Variables.Sincronizar.
 * ConsultarDetalle stores the list in _PuntosEmision and gives the same list to
 * PuntosEmisionAdapter, so one click position indexes both. Query and list-build errors are logged
 * and shown as a toast by Error.
 */
package com.prirovio.erp.ui.sistema

import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.entidades.PuntoEmision
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.PuntosEmision

class PuntosEmisionConsulta : AppCompatActivity() {
    var _PuntosEmision: List<PuntoEmision>? = null

    val handler = Handler()
    private val MensajeError: String = ""

    private var mProgressView: View? = null
    private var mFrameView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_puntosemision_consulta)

        // Both flags are cleared before the query. ConsultarDetalle then raises Sincronizando only
        // for the length of its own work.
        Variables.Sincronizar= false

        mFrameView = findViewById<View>(R.id.frame_puntosemision_consulta_form)
        mProgressView = findViewById<View>(R.id.progress_consulta_puntosemision)

        Variables.Sincronizando = false

        // The query runs synchronously inside onCreate, so the screen is filled before onCreate
        // returns.
        this.ConsultarDetalle()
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

    private fun ConsultarDetalle() {
        try {
            // Sincronizando is reset in both branches, so a failing Consultar call still leaves it
            // false.
            Variables.Sincronizando= true
            _PuntosEmision= PuntosEmision.Consultar()

            this.GenerarListView(_PuntosEmision)

            Variables.Sincronizando= false
        }
        catch(ex: Exception) {
            this.Error(ex.message)
            Variables.Sincronizando= false
        }
    }

    var adapter: PuntosEmisionAdapter? = null

    private fun GenerarListView(puntosEmision: List<PuntoEmision>?) {
        try {
            var listView = findViewById<ListView>(R.id.listView_puntosemision_consulta)

            adapter= PuntosEmisionAdapter(this as Activity, puntosEmision)
            listView.adapter = adapter

            listView.onItemClickListener= object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?,
                                         view: View?,
                                         position: Int,
                                         id: Long) {
                    // This reuses the intent that launched the screen, so any extras the caller
                    // sent come back with the result.
                    val i = intent

                    val puntoEmisionId = _PuntosEmision!!.get(position).PuntoEmisionId

                    // Modo is always 0 from this screen and travels with the selected
                    // PuntoEmisionId.
                    i.putExtra("Modo", 0)
                    i.putExtra("PuntoEmisionId", puntoEmisionId)
                    setResult(RESULT_OK, i)

                    // Each tap returns RESULT_OK and closes the screen; a tap can only come from a
                    // shown row, so position lies within _PuntosEmision.
                    finish()
                }
            }
        }
        catch(ex: Exception) {
            this.Error(ex.message)
        }
    }

    //region Varios
    @JvmOverloads
    fun Error(notas: String?, mostrar: Boolean = true) {
        // The message is logged first and then, if mostrar is true, shown as a long toast. If
        // either step throws, the toast shows that exception's message instead.
        try {
            com.prirovio.erp.negocio.Log.Agregar(notas)
            if (mostrar) Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            if (mostrar) Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
        }
    }
    //endregion

    //region EFECTOS
    /**
     * Shows the progress UI and hides the form.
     */
    private fun showProgress(show: Boolean) {
        try{
            // show=true hides the form and fades it to alpha 0 while the progress view appears at
            // alpha 1; show=false does the reverse. Both views are looked up in onCreate.
            val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

            mFrameView!!.visibility = if (show) View.GONE else View.VISIBLE
            mFrameView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 0 else 1).toFloat()).setListener(object : AnimatorListenerAdapter() {
            })

            mProgressView!!.visibility = if (show) View.VISIBLE else View.GONE
            mProgressView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 1 else 0).toFloat()).setListener(object : AnimatorListenerAdapter() {
            })
        }
        catch(ex: Exception) {
            Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
        }
    }
    //endregion
}
