/*
 * Loads every sale from the business layer when the screen is created and lists them in a
 * ListView; tapping a row opens VentaConsulta with that sale's id. Two shared flags in Variables
 * are kept here: Sincronizar follows the lifecycle, and Sincronizando is true only while the query
 * and list setup run. Errors from loading or wiring the list are logged and shown as a long Toast
 * through Error. showProgress cross-fades between the form frame and the progress view.
 */
package com.prirovio.erp.ui.ventas

import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.clases.AuditoriaDocumento
import com.prirovio.erp.clases.Ventas
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Log

import java.util.ArrayList

class VentasConsulta : AppCompatActivity() {

    /**
     * Replaced with a new adapter each time GenerarListView runs; null until the first list is
     * built.
     */
    var adapter: VentasConsultaAdpater? = null
    private var mFrameView: View? = null
    private var mProgressView: View? = null

    private val _NumeroVenta = ""

    val handler = Handler()
    private val MensajeError = ""

    /**
     * The click listener looks up rows by position in this list, so it must be the same list the
     * adapter was given; ConsultarDetalle ensures that by passing _Ventas itself.
     */
    var _Ventas: List<Ventas> = ArrayList<Ventas>()

    var _AuditoriaDocumento: List<AuditoriaDocumento?> = ArrayList<AuditoriaDocumento?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_ventas_consulta)
        try {
            // Sincronizar stays false while this screen is in use; onPause sets it back to true and
            // onResume false again.
            Variables.Sincronizar = false

            mFrameView =
                findViewById<View>(R.id.frame_consulta_ventas_form)
            mProgressView =
                findViewById<View>(R.id.progress_consulta_ventas)
            // Cleared before ConsultarDetalle sets it true for the duration of the query.
            Variables.Sincronizando = false
            ConsultarDetalle()
        } catch (ex: java.lang.Exception) {
            Error(ex.message)
        }
    }

    override fun onPause() {
        super.onPause()
        Variables.Sincronizar = true
    }

    override fun onResume() {
        super.onResume()
        Variables.Sincronizar = false
    }

    /**
     * Sincronizando is cleared on both the success path and the catch path, so a failed query does
     * not leave it set to true.
     */
    private fun ConsultarDetalle() {
        try {
            Variables.Sincronizando = true
            _Ventas =
                com.prirovio.erp.negocio.Ventas.Consultar()
            GenerarListView(_Ventas)
            Variables.Sincronizando = false
        } catch (ex: java.lang.Exception) {
            Variables.Sincronizando = false
            Error(ex.message)
        }
    }

    private fun GenerarListView(ventas: List<Ventas>) {
        try {
            val listView1 = findViewById<ListView>(
                R.id.listView_ventas_consulta
            )
            adapter = VentasConsultaAdpater(this, ventas)
            listView1.setAdapter(adapter)

            // Opens the detail of the selected sale
            listView1.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val actividad =
                        Intent(this@VentasConsulta, VentaConsulta::class.java)
                    // The position maps straight to an index in _Ventas; for example, tapping the
                    // third row (position 2) sends _Ventas[2].ventaId as the "VentaId" extra.
                    val ventaId = _Ventas[position].ventaId
                    actividad.putExtra("VentaId", ventaId)
                    startActivityForResult(actividad, 2)
                }
            })
        } catch (ex: java.lang.Exception) {
            Error(ex.message)
        }
    }

    /**
     * Shorthand that always shows the message as well as logging it.
     */
    fun Error(notas: String?) {
        Error(notas, true)
    }

    /**
     * Logs the message first, then shows it as a Toast only when mostrar is true; if logging or
     * the Toast throws, the exception's own message is shown instead, again only when mostrar is
     * true.
     */
    fun Error(notas: String?, mostrar: Boolean) {
        try {
            Log.Agregar(notas)
            if (mostrar) {
                Toast.makeText(getApplicationContext(), notas, Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.Exception) {
            if (mostrar) {
                Toast.makeText(getApplicationContext(), e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * With show set to true, the frame becomes GONE and fades to 0 while the progress view becomes
     * VISIBLE and fades to 1; false does the reverse. Both views must already have been found in
     * onCreate, or the !! calls throw and the catch shows a Toast.
     */
    private fun showProgress(show: Boolean) {
        try {
            val shortAnimTime =
                getResources().getInteger(android.R.integer.config_shortAnimTime)
            mFrameView!!.setVisibility(if (show) View.GONE else View.VISIBLE)
            mFrameView!!.animate()
                .setDuration(shortAnimTime.toLong())
                .alpha((if (show) 0 else 1).toFloat())
                .setListener(object : AnimatorListenerAdapter() {

                })

            mProgressView!!.setVisibility(if (show) View.VISIBLE else View.GONE)
            mProgressView!!.animate()
                .setDuration(shortAnimTime.toLong())
                .alpha((if (show) 1 else 0).toFloat())
                .setListener(object : AnimatorListenerAdapter() {

                })
        } catch (e: java.lang.Exception) {
            Toast.makeText(getApplicationContext(), e.message, Toast.LENGTH_LONG).show()
        }
    }

}
