/*
 * Screen that moves a quantity of one product, identified by the ProductoId intent extra, from the
 * company's current warehouse to a destination warehouse picked in a spinner. Pressing save checks
 * the quantity and locks the form with DeshabilitarControles. It then posts the stored login to
 * get a fresh token, and only when that reply succeeds does it call Agregar, which posts the
 * transfer with the token as a bearer header. Each failure path calls HabilitarControles so the
 * user can retry, and shows the message by toast, through Error where the handler calls it. While
 * the screen is in the foreground the shared Variables.Sincronizar flag stays false, and onPause
 * sets it back to true.
 */
package com.prirovio.erp.ui.sistema

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.prirovio.erp.R
import com.prirovio.erp.entidades.Bodega
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Bodegas
import com.prirovio.erp.negocio.Usuarios
import org.json.JSONException
import org.json.JSONObject

class Transferencia : AppCompatActivity() {
    var ProductoId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val reicieveParams = intent.extras
            // A missing extras bundle throws here, before setContentView, and the outer catch only
            // reports it; a bundle without the key gives 0 from getInt.
            ProductoId = reicieveParams!!.getInt("ProductoId")
            setContentView(R.layout.activity_transferencia)
            // Pads the root view by the system bar insets so the form is not drawn under the
            // status or navigation bars; returning the insets unconsumed passes them on to child
            // views.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainTransferencia)) { v: View, insets: WindowInsetsCompat ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
                )
                insets
            }
            Variables.Sincronizar = false
            val baseDato: String = Variables.Empresa.BaseDato
            val dataAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item, Bodegas.ConsultarParaTransferencia(baseDato)
            )
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val txt_bodega_origen = findViewById<EditText>(R.id.txt_transferencia_bodega_origen)
            val spnBodegasDestino = findViewById<Spinner>(R.id.spn_transferencia_bodega_destino)
            spnBodegasDestino.adapter = dataAdapter
            val txt_concepto = findViewById<EditText>(R.id.txt_transferencia_concepto)
            val txt_cantidad = findViewById<EditText>(R.id.txt_transferencia_cantidad)
            txt_bodega_origen.setText(Variables.Empresa.NombreBodega)
            txt_concepto.setText("Transferencia")


            val btn_guardar = findViewById<Button>(R.id.btn_transferencia_guardar)
            val btn_cancelar = findViewById<Button>(R.id.btn_transferencia_cancelar)
            // Captured so the nested click and Volley callbacks can reach this activity's members
            // through an explicit reference.
            var transferencia = this@Transferencia
            btn_guardar.setOnClickListener(
                View.OnClickListener {
                    try {
                        // Origin and destination are resolved at click time, before any network
                        // call, and passed to Agregar by value, so the queued transfer keeps these
                        // ids.
                        val bodegaOrigenId: Int = Variables.Empresa.BodegaId
                        // A second query, not the adapter's own list: the lookup at the selected
                        // position works only if this call returns the same items in the same
                        // order as the one in onCreate.
                        val _Bodegas: List<Bodega>? = Bodegas.ConsultarParaTransferencia(baseDato)
                        val spnBodegasDestino1 = transferencia!!.findViewById<Spinner>(R.id.spn_transferencia_bodega_destino)
                        val indice: Int = spnBodegasDestino1.selectedItemPosition
                        // The spinner position indexes the same list the spinner shows.
                        val bodegaDestinoId: Int = _Bodegas!![indice].BodegaId
                        val txt_cantidad = transferencia!!.findViewById<EditText>(R.id.txt_transferencia_cantidad)
                        if (TextUtils.isEmpty(txt_cantidad.text.toString())) {
                            Toast.makeText(
                                transferencia!!.applicationContext,
                                "Ingrese la cantidad.",
                                Toast.LENGTH_LONG
                            ).show()
                            return@OnClickListener


                        } else {
                            val cantidad: Double = txt_cantidad.text.toString().toDouble()
                            // Locks every field and both buttons so a second tap cannot queue
                            // another login and transfer while this one is running; each error
                            // path below undoes it.
                            transferencia!!.DeshabilitarControles()


                            // Renueva el token de sesión antes de enviar la transferencia
                            val requestQueue: RequestQueue =
                                Variables.ColaPeticiones()
                            val jsonParams = JSONObject()
                            try {
                                jsonParams.put("Email", Variables.Email)
                                jsonParams.put("Password", Variables.Password)
                            } catch (e: java.lang.Exception) {
                                transferencia!!.Error(
                                    transferencia!!.applicationContext,
                                    "ERROR DE INICIO SESIÓN: " + e.message
                                )
                            }
                            // Step one of two: a POST of the stored email and password whose JSON
                            // reply must carry a token field.
                            val jsObjRequest = JsonObjectRequest(
                                Request.Method.POST,
                                "https://api.erp-service.example/account/login", jsonParams,
                                Response.Listener { response ->
                                    try {
                                        val obj = JSONObject(response.toString())
                                        // getString throws JSONException when token is absent,
                                        // which the catch below turns into an unlocked form and an
                                        // error toast; an empty token sets Sesion to false, and
                                        // any other value sets it to true.
                                        Variables.Token = obj.getString("token")
                                        if (Variables.Token == "") Variables.Sesion = false
                                        if (Variables.Token == null) Variables.Sesion = false
                                        if (Variables.Token != null && Variables.Token != "") Variables.Sesion = true
                                        try {
                                            // The session is saved before the transfer starts; if
                                            // saving throws, the form is unlocked and Agregar is
                                            // not called. Agregar catches its own failures.
                                            Usuarios.GuardarSesion()
                                            transferencia!!.Agregar(
                                                bodegaOrigenId,
                                                bodegaDestinoId,
                                                transferencia!!.ProductoId,
                                                cantidad
                                            )
                                        } catch (ex: Exception) {
                                            transferencia!!.HabilitarControles()
                                            transferencia!!.Error(
                                                transferencia!!.applicationContext,
                                                "ERROR GUARDAR SESION: " + ex.message
                                            )
                                        }
                                        // Cleared on each way the login request ends: a parsed
                                        // reply, a malformed reply or a network error.
                                        Variables.Sincronizando = false
                                    } catch (ex: JSONException) {
                                        transferencia!!.HabilitarControles()
                                        transferencia!!.Error(
                                            transferencia!!.applicationContext,
                                            "ERROR OBTENER TOKEN: " + ex.message, true
                                        )
                                        Variables.Sincronizando = false
                                    }
                                },
                                Response.ErrorListener { error ->
                                    transferencia!!.HabilitarControles()
                                    transferencia!!.Error(
                                        transferencia!!.applicationContext,
                                        "ERROR POST: " + error.message
                                    )
                                    Variables.Sincronizando = false
                                })
                            // No retry policy is set on this request, so it runs with Volley's
                            // default, unlike the transfer request.
                            requestQueue.add(jsObjRequest)
                        }
                    } catch (e: java.lang.Exception) {
                        transferencia!!.HabilitarControles()
                        // Resolves to this activity's single-argument Error overload, which logs
                        // the message and always shows a toast.
                        Error(e.message)
                    }
                })
            btn_cancelar.setOnClickListener(
                View.OnClickListener {
                    try {
                        transferencia!!.finish()
                    } catch (ex: Exception) {
                        Error(ex.message)
                    }
                })
        } catch (ex: Exception) {
            Error(ex.message)
        }
    }

    /** Sync is off only while this screen shows. */
    override fun onPause() {
        super.onPause()
        Variables.Sincronizar = true
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return from pause, clearing again the flag that onPause
        // set.
        Variables.Sincronizar = false
    }

    /**
     * Second step of a save: posts the transfer for the chosen warehouses, product and quantity,
     * using the token the login reply stored in Variables.Token. The caller has already disabled
     * the controls; each failure re-enables them, while a successful reply closes the activity.
     */
    fun Agregar(
        bodegaOrigenId: Int,
        bodegaDestinoId: Int,
        productoId: Int,
        cantidad: Double
    ) {
        try {
            Toast.makeText(
                applicationContext,
                "Iniciando proceso de transferencia...",
                Toast.LENGTH_LONG
            ).show()
            val requestQueue: RequestQueue = Variables.ColaPeticiones()
            val jsonParams = JSONObject()
            try {
                jsonParams.put("BaseDato", Variables.Empresa.BaseDato)
                // TerceroId and Concepto are the same constants in every request.
                jsonParams.put("TerceroId", 1)
                jsonParams.put("BodegaOrigenId", bodegaOrigenId)
                jsonParams.put("BodegaDestinoId", bodegaDestinoId)
                jsonParams.put("ProductoId", productoId)
                jsonParams.put("Cantidad", cantidad)
                jsonParams.put("Concepto", "Transferencia APP")
            } catch (e: java.lang.Exception) {
                Variables.Sincronizando = false
                throw java.lang.Exception(e.message)
            }
            var transferencia = this@Transferencia

            val jsObjRequest: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST, "https://api.erp-service.example/TransferenciaProducto/TransferirProducto", jsonParams,
                Response.Listener { response ->
                    try {
                        // Lanza excepción si la respuesta no trae "success" o si es false
                        val respuesta = JSONObject(response.toString())
                        // optString gives an empty string when message is absent, so the error
                        // toast then shows only the ERROR prefix.
                        if (!respuesta.getBoolean("success")) throw Exception(respuesta.optString("message"))
                        Toast.makeText(
                            this@Transferencia.applicationContext,
                            "Transferencia realizada satisfactorimente...",
                            Toast.LENGTH_LONG
                        ).show()
                        // The activity closes only after a response whose "success" is true.
                        // Otherwise the controls are unlocked so the user can retry.
                        transferencia!!.finish()
                    } catch (e: java.lang.Exception) {
                        transferencia!!.HabilitarControles()
                        Toast.makeText(
                            transferencia!!.applicationContext,
                            "ERROR: " + e.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                },
                Response.ErrorListener { error ->
                    transferencia!!.HabilitarControles()
                    Toast.makeText(
                        transferencia!!.applicationContext,
                        "ERROR: " + error.message,
                        Toast.LENGTH_LONG
                    ).show()
                }) {
                // Variables.Token is read when Volley asks for the headers, so the header carries
                // the value stored by the login reply.
                override fun getHeaders(): Map<String, String> {
                    val params: HashMap<String, String> = HashMap<String, String>()
                    params.put("Authorization", "Bearer " + Variables.Token)
                    return params
                }
            }
            // A 15000 ms timeout with 0 retries: the transfer is sent at most once, and a timeout
            // reaches the error listener instead of sending the request again.
            jsObjRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    15000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            requestQueue.add(jsObjRequest)
        } catch (e: java.lang.Exception) {
            HabilitarControles()
            Toast.makeText(applicationContext, "ERROR: " + e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The overloads all end in the three-argument form, and both shorter ones pass true, so only a
     * direct call to that form can log without a toast.
     */
    fun Error(notas: String?) = Error(this, notas)

    fun Error(contexto: Context, notas: String?) {
        Error(contexto, notas, true)
    }

    fun Error(contexto: Context, notas: String?, mostrar: Boolean) {
        try {
            // The log entry is written before the toast; if logging throws, the toast shows that
            // exception's message instead of notas.
            com.prirovio.erp.negocio.Log.Agregar(notas)
            if (mostrar) Toast.makeText(contexto, notas, Toast.LENGTH_LONG).show()
        } catch (ex: java.lang.Exception) {
            if (mostrar) Toast.makeText(contexto, ex.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Looks the views up on each call instead of caching them, and enables all six controls,
     * including Cancel, so the whole form is usable again after a failure.
     */
    fun HabilitarControles() {
        val txt_bodega_origen = findViewById<EditText>(R.id.txt_transferencia_bodega_origen)
        val spnBodegasDestino = findViewById<Spinner>(R.id.spn_transferencia_bodega_destino)
        val txt_concepto = findViewById<EditText>(R.id.txt_transferencia_concepto)
        val txt_cantidad = findViewById<EditText>(R.id.txt_transferencia_cantidad)
        val btn_guardar = findViewById<Button>(R.id.btn_transferencia_guardar)
        val btn_cancelar = findViewById<Button>(R.id.btn_transferencia_cancelar)
        txt_bodega_origen.isEnabled = true
        spnBodegasDestino.isEnabled = true
        txt_concepto.isEnabled = true
        txt_cantidad.isEnabled = true
        btn_guardar.isEnabled = true
        btn_cancelar.isEnabled = true
    }

    /**
     * Reverse of HabilitarControles; because Cancel is disabled too, that button cannot close the
     * screen until the request fails or the activity finishes.
     */
    fun DeshabilitarControles() {
        val txt_bodega_origen = findViewById<EditText>(R.id.txt_transferencia_bodega_origen)
        val spnBodegasDestino = findViewById<Spinner>(R.id.spn_transferencia_bodega_destino)
        val txt_concepto = findViewById<EditText>(R.id.txt_transferencia_concepto)
        val txt_cantidad = findViewById<EditText>(R.id.txt_transferencia_cantidad)
        val btn_guardar = findViewById<Button>(R.id.btn_transferencia_guardar)
        val btn_cancelar = findViewById<Button>(R.id.btn_transferencia_cancelar)
        txt_bodega_origen.isEnabled = false
        spnBodegasDestino.isEnabled = false
        txt_concepto.isEnabled = false
        txt_cantidad.isEnabled = false
        btn_guardar.isEnabled = false
        btn_cancelar.isEnabled = false
    }
}
