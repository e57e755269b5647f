/*
 * Shows current stock rows from negocio.StockActual.Consultar and lets a button filter them by the
 * name typed in a text field. Tapping a row opens Transferencia for that product. Each query
 * replaces _ProductoStockActual and rebuilds the ListView with a new StockActualAdapter over the
 * same list, so click positions stay in step with that field. Unlike the picker screens, this one
 * sets no result and stays open after a tap. onPause and onResume flip Variables.Sincronizar.
 */
package com.prirovio.erp.ui.sistema

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.entorno.Variables

class StockActual : AppCompatActivity() {
    /**
     * The name is fully qualified because the activity itself is called StockActual; this field
     * holds the class from the clases package.
     */
    var _ProductoStockActual: List<com.prirovio.erp.clases.StockActual>? = null

    val handler = Handler()
    private val MensajeError: String = ""

    private var mFrameView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_stock_actual)

        Variables.Sincronizar= false

        mFrameView = findViewById<View>(R.id.frame_stock_actual_form)

        Variables.Sincronizando = false

        // The unfiltered load runs synchronously in onCreate, before the filter button is wired.
        this.ConsultarDetalle()

        val btnFiltrarProductos = findViewById<Button>(R.id.btn_stock_actual_filtrar_productos)
        val txtCriterioBusqueda = findViewById<EditText>(R.id.txt_stock_actual_criterio_busqueda)

        btnFiltrarProductos.setOnClickListener {
            // The field is read when the button is pressed, so each press filters by the text
            // showing at that moment.
            ConsultarDetallePorNombre(txtCriterioBusqueda.text.toString())
        }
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
            Variables.Sincronizando= true
            _ProductoStockActual= com.prirovio.erp.negocio.StockActual.Consultar()

            this.GenerarListView(_ProductoStockActual)

            Variables.Sincronizando= false
        }
        catch(ex: Exception) {
            this.Error(ex.message)
            Variables.Sincronizando= false
        }
    }

    /**
     * This follows the same Sincronizando pattern as ConsultarDetalle, but replaces the list with
     * only the rows matching nombre.
     */
    private fun ConsultarDetallePorNombre(nombre: String?) {
        try {
            Variables.Sincronizando= true
            _ProductoStockActual= com.prirovio.erp.negocio.StockActual.ConsultarPorNombre(nombre)

            this.GenerarListView(_ProductoStockActual)

            Variables.Sincronizando= false
        }
        catch(ex: Exception) {
            this.Error(ex.message)
            Variables.Sincronizando= false
        }
    }

    var adapter: StockActualAdapter? = null

    private fun GenerarListView(productoStockActual: List<com.prirovio.erp.clases.StockActual>?) {
        try {
            var listView = findViewById<ListView>(R.id.listView_stock_Actual)

            // A new adapter is built on every call, so a filter swaps out the whole list instead
            // of changing it in place.
            adapter= StockActualAdapter(this, productoStockActual)
            listView.adapter = adapter

            // The listener is set again on each rebuild and reads _ProductoStockActual, which by
            // then holds the list just bound.
            listView.setOnItemClickListener { parent, view, position, id ->
                val intent: Intent= Intent(this, Transferencia::class.java)
                val productoId: Int= _ProductoStockActual!!.get(position).ProductoId
                intent.putExtra("ProductoId", productoId)
                // onResume runs no new query, so after returning from Transferencia the list shows
                // the rows as they were last loaded.
                startActivity(intent)
            }
        }
        catch(ex: Exception) {
            this.Error(ex.message)
        }
    }

    //region Varios
    @JvmOverloads
    fun Error(notas: String?, mostrar: Boolean = true) {
        // The message is logged through Log.Agregar, then shown as a toast when mostrar is true. A
        // failure in either step is reported by a toast of its own message.
        try {
            com.prirovio.erp.negocio.Log.Agregar(notas)
            if (mostrar) Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            if (mostrar) Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
        }
    }
}
//endregion
