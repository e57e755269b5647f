/*
 * Shows the customers that match a name and hands the one the user taps back to the calling
 * screen. On create, the name comes from the "Nombre" intent extra and is passed to
 * Clientes.ConsultarPorNombre. The results are kept in _Terceros and given to ClientesAdpater. The
 * click listener later reads that same list by row position, so the list and the adapter must stay
 * the same data. The query runs synchronously with the global Variables.Sincronizando flag raised.
 * Every failure goes through Error, which logs the message and shows it as a toast.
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
import com.prirovio.erp.entidades.Tercero
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Clientes
import com.prirovio.erp.negocio.Log

class ClientesBusqueda : AppCompatActivity() {

    private var mFrameView: View? = null
    private var mProgressView: View? = null
    val handler = Handler()
    var adapter: ClientesAdpater? = null
    private val MensajeError = ""
    var _Terceros: List<Tercero>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cliente_busqueda)
        try {
            // Both global sync flags are cleared on entry; Sincronizando is raised again only
            // while the lookup runs.
            Variables.Sincronizar = false
            mFrameView = findViewById(R.id.frame_consulta_clientes_form)
            mProgressView = findViewById(R.id.progress_consulta_clientes)
            Variables.Sincronizando = false

            val reicieveParams = intent.getExtras()
            // getExtras is dereferenced with !!, so starting this screen without extras throws;
            // the catch logs and toasts the error, and no list is built.
            ConsultarDetallePorNombre(reicieveParams!!.getString("Nombre"))
        } catch (ex: Exception) {
            Error(ex.message)
        }
    }

    private fun ConsultarDetallePorNombre(nombre: String?) {
        try {
            // The flag is reset on the success path and in the catch, so a failing query does not
            // leave it set to true.
            Variables.Sincronizando = true
            // The result is stored in the field so the item click listener can map a tapped
            // position back to its Tercero.
            _Terceros = Clientes.ConsultarPorNombre(nombre)
            GenerarListView(_Terceros)

            Variables.Sincronizando = false
        } catch (ex: Exception) {
            Error(ex.message)
            Variables.Sincronizando = false
        }
    }

    private fun GenerarListView(terceros: List<Tercero>?) {
        try {
            val listView = findViewById(R.id.listView_consulta_clientes) as ListView
            // The adapter gets the same list as _Terceros, so list positions match adapter rows.
            adapter = ClientesAdpater(this, terceros)
            listView.adapter = adapter

            listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    if (_Terceros!!.size > 0) {
                        // The result reuses the intent that started this activity, so its original
                        // extras, such as "Nombre", go back to the caller along with the three
                        // added here.
                        val i = getIntent()
                        //Enviar parametros en el INTENT
                        val terceroId = _Terceros!![position].terceroId
                        val identificacion = _Terceros!![position].identificacion
                        val nombre = _Terceros!![position].nombre
                        i.putExtra("terceroId", terceroId)
                        i.putExtra("identificacion", identificacion)
                        i.putExtra("nombre", nombre)
                        setResult(Activity.RESULT_OK, i)
                    }
                    // Any tap closes the screen; when the list is empty no result is set, and the
                    // caller receives the platform default RESULT_CANCELED.
                    finish()
                }
        } catch (ex: Exception) {
            Error(ex.message)
        }
    }

    /**
     * Shorthand that always shows the toast as well as logging.
     */
    fun Error(notas: String?) {
        Error(notas, true)
    }

    /**
     * The message is logged first and shown only when mostrar is true; if logging throws, the
     * exception's own message is toasted instead, again only when mostrar is set.
     */
    fun Error(notas: String?, mostrar: Boolean) {
        try {
            Log.Agregar(notas)
            if (mostrar)
                Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG)
                    .show()

        } catch (ex: Exception) {
            if (mostrar)
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG)
                    .show()
        }
    }

    /**
     * Visibility switches at once, while alpha fades over the platform's short animation time;
     * show=true hides the form and shows the spinner, and show=false does the reverse.
     */
    private fun showProgress(show: Boolean) {
        try {
            // Fade between the form and the progress spinner.
            val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

            mFrameView!!.setVisibility(if (show) View.GONE else View.VISIBLE)
            mFrameView!!.animate()
                .setDuration(shortAnimTime.toLong())
                .alpha((if (show) 0 else 1).toFloat())
                .setListener(object : AnimatorListenerAdapter() {})

            mProgressView!!.setVisibility(if (show) View.VISIBLE else View.GONE)
            mProgressView!!.animate()
                .setDuration(shortAnimTime.toLong())
                .alpha((if (show) 1 else 0).toFloat())
                .setListener(object : AnimatorListenerAdapter() {})
        } catch (ex: Exception) {
            Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG)
                .show()
        }

    }
}
