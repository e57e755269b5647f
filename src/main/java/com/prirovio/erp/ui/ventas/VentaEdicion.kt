/*
 * Runs the screen that builds and saves one sales invoice. A single FacturaVenta object collects
 * everything: the client, chosen by typed identification or by a search screen, and the product
 * lines, returned from a detail screen. After each product is added, the line list and the
 * subtotal, IVA and total labels are redrawn from that object. Saving hands the object to
 * Ventas.Agregar. The shared Variables.Sincronizar flag is set false while this screen is in front
 * and true when it pauses or saves.
 */
package com.prirovio.erp.ui.ventas

import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.entidades.DetalleVenta
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Clientes
import com.prirovio.erp.negocio.FacturaVenta
import com.prirovio.erp.negocio.Log
import com.prirovio.erp.negocio.Ventas
import com.prirovio.erp.ui.sistema.ClientesBusqueda
import com.prirovio.erp.ui.sistema.ProductoDetalleEdicion

class VentaEdicion : AppCompatActivity() {
    var _identificacion : String? = null
    var _nombre : String? = null
    var _terceroId: Int = 0
    private var mProgressView: View? = null
    private var mFormView : View? = null
    var txt_identificacion_cliente : EditText? = null
    var txt_nombre_cliente : EditText? = null
    var lbl_subtotal : TextView? = null
    var lbl_iva : TextView? = null
    var lbl_total : TextView? = null
    /**
     * Invoice being edited. It is created in onCreate, and every handler reaches it with !!, so
     * each handler depends on onCreate having run first.
     */
    var _FacturaVenta : FacturaVenta? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_venta_edicion)
        try {
            // Sync stays off while the invoice is being edited. onPause and a successful save turn
            // it back on, and onResume off again.
            Variables.Sincronizar = false
            Variables.Contexto = applicationContext
            _FacturaVenta = FacturaVenta()

            setContentView(R.layout.activity_venta_edicion)
            txt_identificacion_cliente = findViewById<EditText>(R.id.txt_venta_edicion_identificacion)
            txt_nombre_cliente = findViewById<EditText>(R.id.txt_venta_edicion_nombre_cliente)
            lbl_subtotal = findViewById<TextView>(R.id.lbl_venta_edicion_subtotal)
            lbl_iva = findViewById<TextView>(R.id.lbl_venta_edicion_iva)
            lbl_total = findViewById<TextView>(R.id.lbl_venta_edicion_total)

            val btnBuscarClienteIdentificacion = findViewById<Button>(R.id.btn_venta_edicion_buscar_identificacion)
            val btnBuscarClienteNombre = findViewById<Button>(R.id.btn_venta_edicion_buscar_nombre)
            val btnGuardar = findViewById<Button>(R.id.btn_venta_edicion_guardar)
            var edicion = this@VentaEdicion

            // Both launchers are registered inside onCreate because AndroidX only accepts
            // registration before the activity reaches STARTED. Registering from a click handler
            // would throw.
            val launcherSeleccionarCliente = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    // These locals shadow the activity's _terceroId, _identificacion and _nombre
                    // fields, so the fields keep their old values. A string extra that is missing
                    // becomes the text "null" through the template. A missing data or extras
                    // bundle throws at !!.
                    val _terceroId = it!!.data!!.extras!!.getInt("terceroId")
                    val _identificacion = "${it!!.data!!.extras!!.getString("identificacion")}"
                    val _nombre = "${it!!.data!!.extras!!.getString("nombre")}"
                    edicion.txt_identificacion_cliente!!.setText(_identificacion)
                    edicion.txt_nombre_cliente!!.setText(_nombre)
                    edicion._FacturaVenta!!.AsignarTercero(_terceroId)

                } else {
                    // Any result other than RESULT_OK, including the user pressing back, ends up
                    // here and changes neither the fields nor the invoice.
                    Toast.makeText(applicationContext, "Operación Cancelada", Toast.LENGTH_SHORT).show()
                }
            }

            val launcherSeleccionarProducto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val productoId = it!!.data!!.extras!!.getInt("productoId")
                    val impuestoValorAgregadoId = it!!.data!!.extras!!.getInt("impuestoValorAgregadoId")
                    val codigo = it!!.data!!.extras!!.getString("codigo")
                    val nombre = it!!.data!!.extras!!.getString("nombre")
                    val cantidad = it!!.data!!.extras!!.getDouble("cantidad")
                    val precio = it!!.data!!.extras!!.getDouble("precio")
                    // The product is added before the list and labels are redrawn, so both include
                    // the new line. The line list is rebuilt from Detalle, and the totals are read
                    // back from the invoice.
                    edicion._FacturaVenta!!.AgregarProducto(productoId, codigo, nombre, impuestoValorAgregadoId, cantidad, precio)
                    edicion.ConsultarDetalle(edicion._FacturaVenta!!.Detalle)
                    edicion.MostrarTotal()
                } else {
                    Toast.makeText(applicationContext, "Operación Cancelada", Toast.LENGTH_SHORT).show()
                }
            }

            btnBuscarClienteIdentificacion.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Stores the typed identification in the activity field before the lookup uses
                    // it.
                    _identificacion = txt_identificacion_cliente!!.getText().toString()
                    try {
                        var clientes = Clientes.ConsultarPorIdentificacion(_identificacion)
                        // When several clients share an identification, only the first match fills
                        // the name and sets the invoice's client.
                        if (clientes.size > 0) {
                            txt_nombre_cliente!!.setText(clientes[0].nombre)
                            _FacturaVenta!!.AsignarTercero(clientes[0].terceroId)
                        } else {
                            Toast.makeText(applicationContext, "Identificación no existe.", Toast.LENGTH_LONG).show()
                        }
                    } catch (ex: Exception) {
                        // Lookup failures are only logged. The user sees no message, because
                        // mostrar is false.
                        Error(ex.message, false)
                    }
                }
            })

            btnBuscarClienteNombre.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val actividad = Intent(this@VentaEdicion, ClientesBusqueda::class.java)
                    // The typed name goes to the search screen under the key "Nombre". The chosen
                    // client comes back through launcherSeleccionarCliente.
                    actividad.putExtra("Nombre", txt_nombre_cliente!!.getText().toString())
                    launcherSeleccionarCliente.launch(actividad)
                }
            })

            btnGuardar.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // Sync is turned on and the screen closed only if Agregar returns without
                        // throwing. On an exception the flag stays false, the screen stays open
                        // and the message is logged and shown.
                        Ventas.Agregar(_FacturaVenta)
                        Toast.makeText(applicationContext, "Factura guardada satisfactoriamente...", Toast.LENGTH_LONG).show()
                        Variables.Sincronizar = true
                        finish()
                    } catch (ex: Exception) {
                        Error(ex.message)
                    }
                }
            })

            val btnAgregarProducto = findViewById<Button>(R.id.btn_venta_edicion_agregar_producto)
            btnAgregarProducto.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val actividad = Intent(this@VentaEdicion, ProductoDetalleEdicion::class.java)
                    // Opens the product detail screen with modoDetalle 0. Its result returns
                    // through launcherSeleccionarProducto.
                    actividad.putExtra("modoDetalle", 0)
                    launcherSeleccionarProducto.launch(actividad)
                }
            })
            } catch (ex: Exception) {
                // A failure anywhere in setup is logged without a toast, so any listeners not yet
                // attached stay missing.
                Error(ex.message, false)
            }
        }

    /**
     * This also runs when ClientesBusqueda or ProductoDetalleEdicion is opened on top of this
     * screen; onResume turns sync off again when the invoice shows once more.
     */
    override fun onPause() {
        super.onPause()
        Variables.Sincronizar = true
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the flag is false whenever this screen is in
        // front.
        Variables.Sincronizar = false
    }

    /**
     * Closes the screen when Variables.Sesion is true and does nothing otherwise.
     */
    private fun Iniciar() {
        if(Variables.Sesion) {
            finish()
        }
    }

    /**
     * Each call builds a new adapter over the given list and replaces the old one. The list is
     * shown as passed, so callers pass the invoice's current Detalle. The activity is given to the
     * adapter as both of its first two arguments.
     */
    fun ConsultarDetalle(detalleVenta: List<DetalleVenta>) {
        try {
            val listview         = findViewById<ListView>(R.id.lis_venta_edicion_detalle_productos)
            val adapter: DetalleVentaAdapter = DetalleVentaAdapter(this,
                this,
                detalleVenta
            )
            listview.setAdapter(adapter)
        }
        catch (ex: Exception) {
            Error(ex.message)
        }
    }
    /**
     * The labels show the invoice values with their default string form. For example, a total of
     * 1190.0 appears as "Total: 1190.0". The lint warning about concatenated text is suppressed.
     */
    @SuppressLint("SetTextI18n")
    fun MostrarTotal(){
        try{
            lbl_subtotal!!.setText("Subtotal: ${_FacturaVenta!!.subtotal}")
            lbl_iva!!.setText("IVA: ${_FacturaVenta!!.iva}")
            lbl_total!!.setText("Total: ${_FacturaVenta!!.total}")
        }
        catch (ex: Exception) {
            Error(ex.message)
        }
    }
    private fun showProgress(show: Boolean) {
        // Alterna entre el formulario y el indicador de progreso con una animación de opacidad.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        // Visibility switches at once, and only alpha is animated afterwards. With show true, the
        // form disappears immediately while the progress view appears and fades in.
        mFormView!!.setVisibility(if (show) View.GONE else View.VISIBLE)
        mFormView!!.animate()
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
    }

    /**
     * The one-argument form always shows the message as well as logging it.
     */
    fun Error(notas: String?){

        Error(notas, true)

    }

    /**
     * Logs the message through Log.Agregar and, if mostrar is true, also shows it as a long toast.
     * If logging itself throws, the toast carries that exception's message instead of notas. With
     * mostrar false, that failure stays silent.
     */
    fun Error(notas: String?, mostrar: Boolean){

        try{

            Log.Agregar(notas)
            if(mostrar) {
                Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
            }
        }
        catch (ex: java.lang.Exception){
            if(mostrar) {
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
