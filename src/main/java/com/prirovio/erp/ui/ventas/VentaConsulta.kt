/*
 * Shows one saved sale, read-only. It reads the "VentaId" extra and loads the sale header through
 * Ventas.Consultar. It then loads the lines through Ventas.ConsultarDetalle and the client through
 * Terceros.Consultar. Variables.Sincronizar is false while the screen is in front and set back to
 * true in onPause. Errors go to Log.Agregar through Error; errors in onCreate are logged without a
 * toast.
 */
package com.prirovio.erp.ui.ventas

import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.datos.sql.Terceros
import com.prirovio.erp.entidades.DetalleVenta
import com.prirovio.erp.entidades.Venta
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.FacturaVenta
import com.prirovio.erp.negocio.Log
import com.prirovio.erp.negocio.Ventas

import java.text.SimpleDateFormat
import java.util.Date

class VentaConsulta : AppCompatActivity() {
    var _FacturaVenta: FacturaVenta? = null
    var lbl_subtotal: TextView? = null
    var lbl_iva: TextView? = null
    var lbl_total: TextView? = null
    var _terceroId: Int = 0
    var _nombre: String? = null
    var _identificacion: String? = null
    private var mProgressView: View? = null
    private var mFormView: View? = null
    var txt_fecha: TextView? = null
    var txt_numero: TextView? = null
    var txt_identificacion_cliente: TextView? = null
    var txt_nombre_cliente: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_venta_consulta)

        try {
            // These globals are set first, so they stay set even if a lookup below throws. onPause
            // turns sync back on.
            Variables.Sincronizar = false
            Variables.Contexto = applicationContext

            txt_fecha = findViewById(R.id.lbl_venta_consulta_fecha)
            txt_numero = findViewById(R.id.lbl_venta_consulta_numero)
            txt_identificacion_cliente = findViewById(R.id.txt_venta_consulta_identificacion)
            txt_nombre_cliente = findViewById(R.id.txt_venta_consulta_nombre_cliente)
            lbl_subtotal = findViewById(R.id.lbl_venta_consulta_subtotal)
            lbl_iva = findViewById(R.id.lbl_venta_consulta_iva)
            lbl_total = findViewById(R.id.lbl_venta_consulta_total)

            val reicieveParams = intent.extras
            // Without extras the !! throws, and the catch below only logs it, so the screen keeps
            // its layout defaults.
            val _id = reicieveParams!!.getString("VentaId")

            // CONSULTAR VENTA
            val _venta: List<Venta> = Ventas.Consultar(_id)

            // Only the first matching sale is used; an empty result leaves the date, number,
            // lines, totals and client unfilled.
            if(_venta.size > 0) {
                val _timestamp: Long = _venta[0].fechaEmision // obtener long
                val _date = Date(_timestamp) // fecha
                // Date(Long) treats fechaEmision as milliseconds since the epoch, and the format
                // uses the device's default time zone, so the shown day can vary with it.
                val formatDate = SimpleDateFormat("dd/MM/yyyy")
                val _fecha = formatDate.format(_date)

                txt_fecha!!.text = "FECHA: $_fecha"
                txt_numero!!.text = "No: ${_venta[0].serieNumero}"

                val _detalleVenta: List<DetalleVenta> = Ventas.ConsultarDetalle(_id)

                //******************************************************
                //****************CONSULTAR DETALLE VENTA**************
                //******************************************************
                val listaDetalleVenta: ListView = findViewById(R.id.lis_venta_consulta_detalle_productos)
                // Uses the read-only adapter, so lines here can't be deleted.
                val adaptadorDetalleVenta = DetalleVentaConsultaAdpater(this, _detalleVenta)
                listaDetalleVenta.adapter = adaptadorDetalleVenta

                // valores totales
                lbl_subtotal!!.text = "Subtotal: ${_venta[0].subtotal}"
                lbl_iva!!.text = "IVA: ${_venta[0].iva}"
                lbl_total!!.text = "Total: ${_venta[0].total}"

                //********************MOSTRAR DATOS DEL CLIENTE***********************
                //********************************************************************
                var _tercero = Terceros.Consultar(_venta[0].terceroId)

                // Client fields are set only when Terceros finds a row; nombre is uppercased with
                // the default locale.
                if(_tercero.size > 0) {
                    txt_identificacion_cliente!!.text = "CI/RUC: " + _tercero[0].identificacion
                    txt_nombre_cliente!!.text = "CLIENTE: " + _tercero[0].nombre.toUpperCase()
                }
            }
        }
        catch(ex: Exception) {
            Error(ex.message, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Turns synchronization back on when the screen leaves the foreground; onResume turns it
        // off again.
        Variables.Sincronizar = true
    }

    override fun onResume() {
        super.onResume()
        Variables.Sincronizar = false
    }

    private fun Iniciar() {
        // Closes the screen only when Variables.Sesion is true.
        if(Variables.Sesion) {
            finish()
        }
    }

    private fun ConsultarDetalle(detalleVenta: List<DetalleVenta>) {
        try{
            // Replaces the adapter with a new one for the given lines instead of updating the old
            // one.
            val listaDetalleVenta: ListView = findViewById(R.id.lis_venta_consulta_detalle_productos)
            val adaptadorDetalleVenta = DetalleVentaConsultaAdpater(this, detalleVenta)
            listaDetalleVenta.adapter = adaptadorDetalleVenta
        } catch (ex: Exception) {
            Error(ex.message)
        }
    }

    //Mostrar valores de total factura
    private fun MostrarTotal() {
        try {
            // Reads the totals from _FacturaVenta, not from the loaded Venta; a null _FacturaVenta
            // throws, and Error logs it and shows a toast.
            lbl_subtotal!!.text = "Subtotal: ${_FacturaVenta!!.subtotal}"
            lbl_iva!!.text = "IVA: ${_FacturaVenta!!.iva}"
            lbl_total!!.text = "Total: ${_FacturaVenta!!.total}"
        } catch (ex: Exception) {
            Error(ex.message)
        }
    }

    private fun showProgress(show: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        // Needs mFormView and mProgressView set beforehand, or the !! throws. The form and the
        // progress view swap visibility and fade to alpha 0 or 1 over the system's short animation
        // time.
        mFormView!!.visibility = if (show) View.GONE else View.VISIBLE
        mFormView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 0 else 1).toFloat()).setListener(object : AnimatorListenerAdapter() {
        })

        mProgressView!!.visibility = if (show) View.VISIBLE else View.GONE
        mProgressView!!.animate().setDuration(shortAnimTime.toLong()).alpha(
                (if (show) 1 else 0).toFloat()).setListener(object : AnimatorListenerAdapter() {
        })
    }

    //********************DESPLEGAR INFORMACION EN EL LOG Y MENSAJE EMERGENTE**************************************
    fun Error(notas: String?) {
        // The one-argument form always shows a toast as well as logging.
        Error(notas, true)
    }

    fun Error(notas: String?, mostrar: Boolean) {
        try {
            // Logs first; if logging throws, the exception's message is shown instead of notas,
            // still only when mostrar is true.
            Log.Agregar(notas)
            if (mostrar) Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
        } catch (ex: Exception) {
            if (mostrar) Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
        }
    }
//********************DESPLEGAR INFORMACION EN EL LOG Y MENSAJE EMERGENTE**************************************
}
