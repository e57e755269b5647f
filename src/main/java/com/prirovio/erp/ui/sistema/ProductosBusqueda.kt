/*
 * Lists the products whose name matches the "Nombre" extra and returns the chosen product to the
 * caller as an activity result. onCreate reads that extra and calls ConsultarDetalle.
 * ConsultarDetalle runs Productos.ConsultarPorNombre, keeps the list in _Productos and passes the
 * same list to GenerarListView. The click handler reads the tapped row from _Productos by
 * position, so the adapter's list and that field must stay the same object. Every failure goes
 * through Error, which logs it and shows a toast.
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
import com.prirovio.erp.entidades.Producto
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Productos

class ProductosBusqueda : AppCompatActivity() {
    var _Productos: List<Producto>? = null

    val handler = Handler()
    private val MensajeError: String = ""

    private var mProgressView: View? = null
    private var mFrameView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_productos_busqueda)

        try {
            Variables.Sincronizar= false

            mFrameView = findViewById<View>(R.id.frame_consulta_productos_form)
            mProgressView = findViewById<View>(R.id.progress_consulta_productos)

            Variables.Sincronizando = false

            // The !! throws when the activity is started with no extras; the catch below turns
            // that into a logged toast, and no list is built.
            val reicieveParams = intent.extras!!
            // If the key is absent, nombre is null, and it is passed on unchanged to
            // ConsultarPorNombre.
            var nombre: String?= reicieveParams.getString("Nombre")
            this.ConsultarDetalle(nombre)
        }
        catch(ex: Exception) {
            this.Error(ex.message)
        }
    }

    private fun ConsultarDetalle(nombre: String?) {
        try {
            // Sincronizando is true only while the query and the list build run. It is reset on
            // both the success path and the failure path, so a thrown query cannot leave it stuck
            // at true.
            Variables.Sincronizando= true
            _Productos= Productos.ConsultarPorNombre(nombre)

            this.GenerarListView(_Productos)

            Variables.Sincronizando= false
        }
        catch(ex: Exception) {
            this.Error(ex.message)
            Variables.Sincronizando= false
        }
    }

    var adapter: ProductosAdpater? = null

    private fun GenerarListView(productos: List<Producto>?) {
        try {
            var listView = findViewById<ListView>(R.id.listView_consulta_productos)

            // The adapter gets the very list stored in _Productos, so a ListView position indexes
            // straight into _Productos.
            adapter= ProductosAdpater(this as Activity, productos)
            listView.adapter = adapter

            listView.onItemClickListener= object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?,
                                         view: View?,
                                         position: Int,
                                         id: Long) {
                    // With an empty list, no extras are set and finish runs without setResult, so
                    // the caller receives the default RESULT_CANCELED.
                    if (_Productos!!.size > 0) {
                        // This is the intent that started the activity, so the returned result
                        // still carries the "Nombre" extra the caller sent, alongside the six
                        // product fields.
                        val i = intent
                        val productoId = _Productos!!.get(position).productoId
                        val impuestoValorAgregadoId = _Productos!!.get(position).ImpuestoValorAgregadoId
                        val codigo = _Productos!!.get(position).Codigo
                        val nombre = _Productos!!.get(position).Nombre
                        val precio = _Productos!!.get(position).Precio
                        val archivoImagen = _Productos!!.get(position).ArchivoImagen
                        i.putExtra("productoId", productoId)
                        i.putExtra("impuestoValorAgregadoId", impuestoValorAgregadoId)
                        i.putExtra("codigo", codigo)
                        i.putExtra("nombre", nombre)
                        i.putExtra("precio", precio)
                        i.putExtra("archivoImagen", archivoImagen)
                        setResult(RESULT_OK, i)
                    }
                    // finish runs on every tap, so the screen closes after a single pick.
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
        // The message is logged through Log.Agregar before any toast. If logging or the toast
        // throws, a fallback toast shows that exception's message instead, still only when mostrar
        // is true. @JvmOverloads lets Java callers leave out mostrar.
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
            // With show=true, the form is set to GONE and faded to alpha 0, while the progress
            // view becomes VISIBLE at alpha 1; show=false reverses both. Both views come from
            // onCreate, and a null one makes !! throw into the toast catch.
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
