/*
 * Shows the list of orders returned by the business-layer Pedidos.Consultar and opens
 * PedidoEdicion for the order the user taps. onCreate switches off Variables.Sincronizar and then
 * calls ConsultarDetalle. ConsultarDetalle sets Variables.Sincronizando around the query and
 * passes the result to GenerarListView. GenerarListView binds a PedidosConsultaAdpater and a click
 * handler that reads the tapped row back out of _Pedidos, so _Pedidos must hold the same list the
 * adapter was built from. Every failure goes through Error, which logs it and shows a toast.
 */
package com.prirovio.erp.ui.pedidos

import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prirovio.erp.R
import com.prirovio.erp.clases.AuditoriaDocumento
import com.prirovio.erp.clases.Pedidos
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Log

class PedidosConsulta : AppCompatActivity(){

    var adapter: PedidosConsultaAdpater? = null
    val handler = Handler()
    var _Pedidos: List<Pedidos> = mutableListOf()
    private var mProgressView: View? = null
    private var mFrameView: View? = null
    private val _NumeroPedido = ""
    var _AuditoriaDocumento: List<AuditoriaDocumento> = mutableListOf()

    private val MensajeError = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pedidos_consulta)

        try {

            // Sync stays off while this screen is open. onPause turns it back on when the activity
            // leaves the foreground, and onResume off again when it returns.
            Variables.Sincronizar = false

            mFrameView = findViewById(R.id.frame_consulta_pedidos_form)
            mProgressView = findViewById(R.id.progress_consulta_pedidos)


            Variables.Sincronizando = false
            ConsultarDetalle()

        }catch (es: Exception)
        {
            Error(es.message)
        }
    }

    override fun onPause(){
        super.onPause()

        Variables.Sincronizar = true
    }

    override fun onResume(){
        super.onResume()
        Variables.Sincronizar = false
    }

    /**
     * Loads the orders and builds the list. Sincronizando is cleared on both the success path and
     * the failure path, so a failed query does not leave the flag set.
     */
    private fun ConsultarDetalle() {
        try{
            Variables.Sincronizando = true
            // _Pedidos is assigned before GenerarListView runs, so the click handler and the
            // adapter index the same list.
            _Pedidos = com.prirovio.erp.negocio.Pedidos.Consultar()
            GenerarListView(_Pedidos)
            Variables.Sincronizando = false
        }
        catch (ex: Exception)
        {
            Variables.Sincronizando = false
            Error(ex.message)
        }
    }

    /**
     * A row click starts PedidoEdicion with extras "Modo" = 1 and "PedidoId", using request code
     * 2. The row position is taken directly as an index into _Pedidos.
     */
    private fun GenerarListView(pedidos: List<Pedidos>) {
        try {
            val listView1 = findViewById(R.id.listView_pedidos_consulta) as ListView

            adapter = PedidosConsultaAdpater(this, pedidos)
            listView1.adapter = adapter

            listView1.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val actividad = Intent(this@PedidosConsulta, PedidoEdicion::class.java)
                    // position matches the adapter's row order because the adapter was built from
                    // this same list.
                    val item = _Pedidos[position]
                    val PedidoId= item.pedidoId
                    actividad.putExtra("Modo", 1)
                    actividad.putExtra("PedidoId", PedidoId)
                    startActivityForResult(actividad, 2)
                }
            })


        } catch (es: Exception) {
            Error(es.message)
        }
    }



    /**
     * This single-argument form always shows the toast.
     */
    fun Error(notas: String?) {
        Error(notas, true)
    }

    /**
     * The notes are logged through Log.Agregar before anything else. If logging or the toast
     * throws, the catch shows that exception's message instead, as long as mostrar is true.
     */
    fun Error(notas: String?, mostrar: Boolean ) {
        try {
            Log.Agregar(notas)
            if(mostrar == true){

                Toast.makeText(getApplicationContext(), notas, Toast.LENGTH_LONG).show()
            }

        } catch (es: Exception) {
            if(mostrar == true){
                Toast.makeText(getApplicationContext(), es.message, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Swaps the form frame and the spinner. With show = true the frame is set to GONE and faded to
     * alpha 0, while the progress view becomes VISIBLE and fades to 1. With show = false the two
     * are reversed. Both fades use the platform's short animation time.
     */
    private fun showProgress(show: Boolean) {
        try {
            val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

            mFrameView!!.visibility = if (show) View.GONE else View.VISIBLE
            mFrameView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 0 else 1).toFloat()
            ).setListener(object : AnimatorListenerAdapter() {

            })

            mProgressView!!.visibility = if (show) View.VISIBLE else View.GONE
            mProgressView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 1 else 0).toFloat()
            )
                .setListener(object : AnimatorListenerAdapter() {

                })
        } catch (es: Exception) {
            // This catch toasts the message directly and does not log it, unlike the Error method.
            Toast.makeText(applicationContext, es.message, Toast.LENGTH_LONG)
                .show()
        }

    }
}
