/*
 * Runs the screen where a sales order is created or edited: it picks the client, shows the
 * emission point labelled "MESA", manages product lines and saves the order through Pedidos.
 * onCreate reads the launch extras, fills in a default client and registers two result launchers,
 * one for client search and one for editing a product line. It then wires the buttons. Every step
 * mutates one shared PedidoVenta, and each change is followed by redrawing the line list and
 * totals. ModoDetalle and IndiceDetalle carry state from the edit button to the product result
 * callback, while the lifecycle methods toggle the global Variables.Sincronizar flag.
 */
package com.prirovio.erp.ui.pedidos

import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.prirovio.erp.R
import com.prirovio.erp.entidades.DetallePedido
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Clientes
import com.prirovio.erp.negocio.Log
import com.prirovio.erp.negocio.PedidoVenta
import com.prirovio.erp.negocio.Pedidos
import com.prirovio.erp.negocio.PuntosEmision
import com.prirovio.erp.ui.sistema.ClientesBusqueda
import com.prirovio.erp.ui.sistema.ProductoDetalleEdicion

class PedidoEdicion : AppCompatActivity() {

    /**
     * The order being built or edited. It is created in onCreate, and the launchers, buttons and
     * display methods all read or change this one instance.
     */
    var _PedidoVenta: PedidoVenta? = null
    var PedidoId = 0

    var txt_nombre_cliente: EditText? = null
    var txt_identificacion_cliente: EditText? = null
    var txt_punto_emision: TextView? = null
    var lbl_subtotal: TextView? = null
    var lbl_iva: TextView? = null
    var lbl_total: TextView? = null
    var btnEditarProducto: Button? = null
    var _nombre: String? = null
    var _identificacion: String? = null
    var _TerceroId: Int = 0
    private var mProgressView: View? = null
    private var mFormView: View? = null
    /**
     * IndiceDetalle is the position in _PedidoVenta.Detalle of the line being edited. ModoDetalle
     * is 0 to add a line or 1 to edit the line at IndiceDetalle. Within this class ModoDetalle is
     * only reset to 0, after every product result.
     */
    var IndiceDetalle: Int = 0
    var ModoDetalle: Int = 0
    var Modo: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pedido_edicion)

        try {
            // Sync stays off while the order is being edited. It is switched back on after a save
            // and in onPause, and off again in onResume.
            Variables.Sincronizar = false
            // Stored in the shared Variables before the client and emission-point lookups below
            // run.
            Variables.Contexto = applicationContext
            _PedidoVenta = PedidoVenta()

            // Cliente asignado por defecto al pedido
            var terceros = Clientes.ConsultarPorIdentificacion("9999999999999")

            setContentView(R.layout.activity_pedido_edicion)

            txt_punto_emision =
                findViewById(R.id.txt_pedido_edicion_puntoemision) as TextView
            txt_identificacion_cliente =
                findViewById(R.id.txt_pedido_edicion_identificacion) as EditText
            txt_nombre_cliente =
                findViewById(R.id.txt_pedido_edicion_nombre_cliente) as EditText
            lbl_subtotal =
                findViewById(R.id.lbl_pedido_edicion_subtotal) as TextView
            lbl_iva = findViewById(R.id.lbl_pedido_edicion_iva) as TextView

            lbl_total =
                findViewById(R.id.lbl_pedido_edicion_total) as TextView

            // If no client matches the default identification, the fields keep their layout
            // contents and no tercero is assigned to the order.
            if (terceros.size > 0) {
                txt_identificacion_cliente!!.setText(terceros[0].identificacion)
                txt_nombre_cliente!!.setText(terceros[0].nombre)
                val terceroId = terceros[0].terceroId
                _PedidoVenta!!.AsignarTercero(terceroId)
            }

            val btnBuscarClienteIdentificacion = findViewById<Button>(R.id.btn_pedido_edicion_buscar_identificacion)
            val btnBuscarClienteNombre = findViewById<Button>(R.id.btn_pedido_edicion_buscar_nombre)
            val btnGuardar = findViewById<Button>(R.id.btn_pedido_edicion_guardar)
            // Extras are required. Without them the !! throws, the outer catch logs it without a
            // toast, and no button listeners get attached.
            val reicieveParams = intent.extras
            // Modo 0 means a new order and 1 means an existing order loaded by PedidoId. These
            // locals come from the extras, and the save handler below captures this Modo value. A
            // missing int extra reads as 0.
            var Modo = reicieveParams!!.getInt("Modo")
            var PedidoId = reicieveParams.getString("PedidoId")
            var PuntoEmisionId = reicieveParams.getInt("PuntoEmisionId")

            val _puntosEmision = PuntosEmision.Consultar(PuntoEmisionId)
            // Only new orders take the emission point from the extras. In mode 1, MostrarDatos
            // reads it from the loaded order instead.
            if (Modo == 0 && _puntosEmision.size > 0) {
                _PedidoVenta!!.AsignarPuntoEmision(_puntosEmision[0].puntoEmisionId)
                txt_punto_emision!!.setText("MESA: " + _puntosEmision[0].alias)
            }

            if (Modo == 1) {
                // Buscar must fill PuntoEmision, Tercero and Detalle before MostrarDatos reads
                // them.
                _PedidoVenta!!.Buscar(PedidoId)
                MostrarDatos()
            }

            // AndroidX requires launchers to be registered before the activity is started, which
            // is why both are created here in onCreate rather than in the click handlers.
            val launcherSeleccionarCliente =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult())
                { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // On RESULT_OK the result must carry extras. A missing string becomes the
                        // literal text "null" through toString(), and a missing terceroId becomes
                        // 0.
                        val terceroId = result.data!!.extras!!.getInt("terceroId")
                        val _identificacion = result.data!!.extras!!.getString("identificacion").toString()
                        val _nombre = result.data!!.extras!!.getString("nombre").toString()
                        txt_identificacion_cliente!!.setText(_identificacion)
                        txt_nombre_cliente!!.setText(_nombre)
                        _PedidoVenta!!.AsignarTercero(terceroId)
                    } else {
                        Toast.makeText(
                            applicationContext, "Operación Cancelada",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            val launcherEditarProducto =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult())
                { result: ActivityResult ->

                    if (result.resultCode == Activity.RESULT_OK) {
                        // Missing extras read as 0 or 0.0. With cantidad 0 in add mode
                        // (ModoDetalle 0), nothing is added, but the list is still redrawn below.
                        val productoId = result.data!!.extras!!.getInt("productoId")
                        val impuestoValorAgregadoId = result.data!!.extras!!.getInt("impuestoValorAgregadoId")
                        val productoCodigo = result.data!!.extras!!.getString("codigo")
                        val productoNombre = result.data!!.extras!!.getString("nombre")
                        val cantidad = result.data!!.extras!!.getDouble("cantidad")
                        val precio = result.data!!.extras!!.getDouble("precio")

                        // Una cantidad no positiva elimina la línea del detalle
                        if (cantidad > 0) {
                            // Add mode appends a new line, and edit mode replaces the line at
                            // IndiceDetalle with the returned values.
                            if (ModoDetalle == 0) {
                                _PedidoVenta!!.AgregarProducto(
                                    productoId,
                                    productoCodigo,
                                    productoNombre,
                                    impuestoValorAgregadoId,
                                    cantidad,
                                    precio
                                )
                            } else {
                                _PedidoVenta!!.ModificarProducto(
                                    IndiceDetalle,
                                    productoId,
                                    productoCodigo,
                                    productoNombre,
                                    impuestoValorAgregadoId,
                                    cantidad,
                                    precio
                                )
                            }
                        } else if (ModoDetalle == 1) {
                            // Removes the line being edited, at IndiceDetalle. The list and
                            // totals are redrawn again just below.
                            _PedidoVenta!!.EliminarProducto(IndiceDetalle)
                            ConsultarDetalle(_PedidoVenta!!.Detalle)
                            MostrarTotal()
                        }

                        // Redraws after every accepted result, so the list and totals always match
                        // _PedidoVenta.
                        ConsultarDetalle(_PedidoVenta!!.Detalle)
                        MostrarTotal()
                    } else {
                        Toast.makeText(
                            applicationContext, "Operación Cancelada",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Runs on cancel as well, so the next press of the edit button starts in add
                    // mode unless ModoDetalle is set again.
                    ModoDetalle = 0
                }

            // Looks up the typed identification and assigns the first match. If nothing matches,
            // the previous tercero stays on the order and only a toast is shown. Errors are logged
            // without a toast.
            btnBuscarClienteIdentificacion.setOnClickListener(View.OnClickListener {
                _identificacion = txt_identificacion_cliente!!.getText().toString()
                try {
                    var terceros = Clientes.ConsultarPorIdentificacion(_identificacion)
                    if (terceros.size > 0) {
                        txt_nombre_cliente!!.setText(terceros[0].nombre)
                        _PedidoVenta!!.AsignarTercero(terceros[0].terceroId)
                    } else {
                        Toast.makeText(
                            applicationContext, "Identificación no existe.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    Error(e.message, false)
                }
            })

            // Opens the client search with an empty name filter, and the choice comes back through
            // launcherSeleccionarCliente.
            btnBuscarClienteNombre.setOnClickListener(View.OnClickListener {
                val actividad = Intent(this, ClientesBusqueda::class.java)
                actividad.putExtra("Nombre", "")
                launcherSeleccionarCliente.launch(actividad)
            })

            // Modo picks an insert or an update. On an exception the message is shown, and the
            // screen stays open with sync still off.
            btnGuardar.setOnClickListener(View.OnClickListener {
                try {
                    if (Modo == 0) {
                        Pedidos.Agregar(_PedidoVenta)
                    }
                    if (Modo == 1) {
                        Pedidos.Modificar(_PedidoVenta)
                    }
                    Toast.makeText(
                        applicationContext, "Pedido guardado con éxito.", Toast.LENGTH_LONG
                    ).show()
                    // Re-enables sync before finishing. onPause sets the same flag as the screen
                    // leaves.
                    Variables.Sincronizar = true
                    finish()
                } catch (e: Exception) {
                    Error(e.message)
                }
            })

            btnEditarProducto = findViewById<Button>(R.id.btn_pedido_edicion_editar_producto)
            // Passes the current mode and index to the product screen. In edit mode with a
            // non-empty detail, it also sends the line's current values under the same keys the
            // result callback reads back. In edit mode with no lines, only the mode and index are
            // sent.
            btnEditarProducto!!.setOnClickListener(View.OnClickListener {
                val actividad = Intent(this, ProductoDetalleEdicion::class.java)

                actividad.putExtra("ModoDetalle", ModoDetalle)
                actividad.putExtra("IndiceDetalle", IndiceDetalle)

                if (ModoDetalle == 1) {
                    if (_PedidoVenta!!.Detalle.size > 0) {
                        actividad.putExtra("modoDetalle", ModoDetalle)
                        actividad.putExtra("productoId", _PedidoVenta!!.Detalle[IndiceDetalle].productoId)
                        actividad.putExtra("impuestoValorAgregadoId", _PedidoVenta!!.Detalle[IndiceDetalle].impuestoValorAgregadoId)
                        actividad.putExtra("codigo", _PedidoVenta!!.Detalle[IndiceDetalle].productoCodigo)
                        actividad.putExtra("nombre", _PedidoVenta!!.Detalle[IndiceDetalle].productoNombre)
                        actividad.putExtra("cantidad", _PedidoVenta!!.Detalle[IndiceDetalle].cantidad)
                        actividad.putExtra("precio", _PedidoVenta!!.Detalle[IndiceDetalle].precioUnitario)
                    }
                }
                launcherEditarProducto.launch(actividad)
            })

        } catch (e: Exception) {
            Error(e.message,false)
        }
    }

    /**
     * Fills every field from the loaded order and then refreshes the line list and totals in the
     * same way as after a product edit.
     */
    private fun MostrarDatos(){
        txt_punto_emision!!.setText("MESA: " + _PedidoVenta!!.PuntoEmision.alias)
        txt_identificacion_cliente!!.setText(_PedidoVenta!!.Tercero.identificacion)
        txt_nombre_cliente!!.setText(_PedidoVenta!!.Tercero.nombre)
        ConsultarDetalle(_PedidoVenta!!.Detalle)
        MostrarTotal()
    }

    /**
     * Runs whenever the screen leaves the foreground, saved or not, so sync is re-enabled either
     * way. It runs before the next screen's onResume, so that screen's own setting wins.
     */
    override fun onPause() {
        super.onPause()
        Variables.Sincronizar = true
    }

    /**
     * Runs after onCreate and on every return from the client search or product screen, so sync
     * stays off while this screen is in front.
     */
    override fun onResume() {
        super.onResume()
        Variables.Sincronizar = false
    }

    private fun Iniciar() {
        if (Variables.Sesion == true) {
            finish()
        }
    }

    /**
     * Builds a new adapter on each call instead of updating the existing one, so the whole list is
     * rebuilt from detallePedido. The activity is passed as both of the first two arguments.
     */
    fun ConsultarDetalle(detallePedido: List<DetallePedido>) {
        try {
            val lis_productos_pedido = findViewById<ListView>(R.id.lis_pedido_edicion_detalle_productos)
            val adaptador = DetallePedidoAdapter(this, this, detallePedido)
            lis_productos_pedido.adapter = adaptador
        } catch (e: Exception) {
            Error(e.message)
        }
    }

    /**
     * Appends subtotal, iva and total with their default string conversion and no formatting. Any
     * exception is logged and shown as a toast.
     */
    fun MostrarTotal() {
        try {
            lbl_subtotal!!.setText("Subtotal: " + _PedidoVenta!!.subtotal)
            lbl_iva!!.setText("IVA: " + _PedidoVenta!!.iva)
            lbl_total!!.setText("Total: " + _PedidoVenta!!.total)
        } catch (e: Exception) {
            Error(e.message)
        }
    }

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
     * Shorthand that logs the message and always shows it as a toast.
     */
    fun Error(notas: String?) {
        Error(notas, true)
    }

    /**
     * Writes notas to Log.Agregar and shows a toast only when mostrar is true. If logging itself
     * throws, the toast shows that exception's message instead, again only when mostrar is true.
     */
    fun Error(notas: String?, mostrar: Boolean) {
        try {
            Log.Agregar(notas)
            if (mostrar) {
                Toast.makeText(
                    applicationContext, notas,
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            if (mostrar) {
                Toast.makeText(
                    applicationContext, e.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
