/*
 * Shows a stored sales order read-only. It reads the "PedidoId" extra, loads the header with
 * Pedidos.Consultar, the lines with Pedidos.ConsultarDetalle into DetallePedidoConsultaAdpater,
 * and the customer with Terceros.Consultar. The global Variables.Sincronizar flag is cleared on
 * creation and on resume, and set again on pause. Failures go through Error, which logs with
 * Log.Agregar and can show a toast.
 */
package com.prirovio.erp.ui.pedidos

import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.datos.sql.Terceros
import com.prirovio.erp.entidades.DetallePedido
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Log
import com.prirovio.erp.negocio.PedidoVenta
import com.prirovio.erp.negocio.Pedidos

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PedidoConsulta : AppCompatActivity() {
    var _PedidoVenta: PedidoVenta? = null
    var _identificacion: String? = null
    var _nombre: String? = null
    var _terceroId: Int = 0
    var txt_fecha: TextView? = null
    var txt_numero: TextView? = null
    var txt_identificacion_cliente: TextView? = null
    var txt_nombre_cliente: TextView? = null
    var lbl_subtotal: TextView? = null
    var lbl_iva: TextView? = null
    var lbl_total: TextView? = null
    private var mFormView: View? = null
    private var mProgressView: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pedido_consulta)

        try {
            // Sets the shared globals before any query runs, so code that reads Variables sees
            // this application's context.
            Variables.Sincronizar = false
            Variables.Contexto = applicationContext
            txt_fecha = findViewById(R.id.lbl_pedido_consulta_fecha) as TextView
            txt_numero = findViewById(R.id.lbl_pedido_consulta_numero) as TextView
            txt_identificacion_cliente = findViewById(R.id.txt_pedido_consulta_identificacion) as   TextView
            txt_nombre_cliente = findViewById(R.id.txt_pedido_consulta_nombre_cliente) as TextView
            lbl_subtotal = findViewById(R.id.lbl_pedido_consulta_subtotal) as TextView
            lbl_iva = findViewById(R.id.lbl_pedido_consulta_iva) as TextView
            lbl_total  = findViewById(R.id.lbl_pedido_consulta_total) as TextView

            val reicieveParams = intent.extras

            // A missing extras bundle makes the !! throw; the catch below then logs the message
            // without a toast.
            val pedidoId = reicieveParams!!.getString("PedidoId")

            // Only the first returned header is used, and if none comes back every label keeps its
            // layout default.
            val _pedido = Pedidos.Consultar(pedidoId)
            if (_pedido.size > 0) {
                val fechaEmision = _pedido[0].fechaEmision
                val date = Date(fechaEmision)
                // Formats with two-digit day and month and a four-digit year, using the default
                // locale.
                val dateformat = SimpleDateFormat("dd/MM/yyyy")

                val _fecha = dateformat.format(date)

                txt_fecha!!.setText("FECHA: " + _fecha);
                txt_numero!!.setText("No: " + _pedido[0].serieNumero);

                val _detallePedido = Pedidos.ConsultarDetalle(pedidoId)
                val listView = findViewById<ListView>(R.id.lis_pedido_consulta_detalle_productos)
                listView.adapter = DetallePedidoConsultaAdpater(this@PedidoConsulta, _detallePedido); ;

                // The amounts come from the stored header and are not summed from the detail
                // lines.
                lbl_subtotal!!.text = "Subtotal: " + _pedido.get(0).subtotal;
                lbl_iva!!.text = "IVA: " + _pedido.get(0).iva;
                lbl_total!!.text = "Total: " + _pedido.get(0).total;

                // The customer is looked up by the header's terceroId, and if none is found the
                // two customer labels stay unfilled.
                val _tercero = Terceros.Consultar(_pedido[0].terceroId)
                if (_tercero.size > 0) {
                    txt_identificacion_cliente!!.text = "CI/RUC: " + _tercero[0].identificacion
                    // Uppercases the name with the device's default locale.
                    txt_nombre_cliente!!.text = "CLIENTE: " + _tercero[0].nombre.uppercase(Locale.getDefault())
                }
            }

        } catch (e: Exception) {
            // Passes false, so load failures are only logged and the user sees no toast.
            Error(e.message, false)
        }
    }

    /** Sync is off only while this screen shows. */
    override fun onPause() {
        super.onPause()
        Variables.Sincronizar = true
    }

    /**
     * onResume also runs right after onCreate and on each return to the foreground, so the flag is
     * cleared every time the screen becomes visible.
     */
    override fun onResume() {
        super.onResume()
        Variables.Sincronizar = false
    }

    /**
     * Closes this screen when Variables.Sesion is true.
     */
    private fun Iniciar() {
        if (Variables.Sesion) {
            this.finish()
        }
    }


    /**
     * Rebinds the list with a fresh consultation adapter; a failure is logged and shown as a
     * toast.
     */
    private fun ConsultarDetalle(detallePedido: List<DetallePedido>) {
        try {
            val idList = findViewById<ListView>(R.id.lis_pedido_consulta_detalle_productos)
            idList.adapter = DetallePedidoConsultaAdpater(this, detallePedido)

        } catch (e: Exception) {
            Error(e.message)
        }
    }

    /**
     * Reads from _PedidoVenta rather than the loaded header; if it is null, the !! throws and
     * Error shows the message.
     */
    private fun MostrarTotal() {
        try {
            lbl_subtotal!!.text = "Subtotal: " + _PedidoVenta!!.Subtotal
            lbl_iva!!.text = "IVA: " + _PedidoVenta!!.Iva
            lbl_total!!.text = "Total: " + _PedidoVenta!!.Total
        } catch (e: Exception) {
            Error(e.message)
        }
    }


    /**
     * Swaps visibility and fades the form and progress views over the platform short animation
     * time; show=true hides the form at alpha 0 and shows the progress view at alpha 1.
     */
    private fun showProgress(show: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        mFormView!!.visibility = if (show) View.GONE else View.VISIBLE
        mFormView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 0 else 1).toFloat()
        ).setListener(object : AnimatorListenerAdapter() {
        })

        mProgressView!!.visibility = if (show) View.VISIBLE else View.GONE
        mProgressView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 1 else 0).toFloat()
        ).setListener(object : AnimatorListenerAdapter() {
        })
    }
    /**
     * This overload always shows a toast as well as logging.
     */
    fun Error(notas: String?) {
        Error(notas, true)
    }

    /**
     * If logging throws, the toast shows that exception's message instead of notas, and again only
     * when mostrar is true.
     */
    fun Error(notas: String?, mostrar: Boolean) {
        try {
            Log.Agregar(notas)
            if (mostrar) {
                Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
            }
        } catch (ex: Exception) {
            if (mostrar) {
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
            }
        }

    }


}
