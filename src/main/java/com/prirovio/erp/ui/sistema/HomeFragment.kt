/*
 * Builds the home screen: it shows the selected company and the last download figures, picks a
 * default company, and wires result launchers that choose a company, a warehouse or an emission
 * point for a new order. A Timer started with the view posts a task through handler. While
 * Variables.Sincronizar is true and Variables.Sincronizando false, that task logs in with the
 * stored credentials, stores the token, saves the session and sends pending sales.
 * Variables.Sincronizando is the busy flag shared by this task, the add-order button and other
 * screens. Descargar replaces local stock for the current warehouse from a service response.
 */
package com.prirovio.erp.ui.sistema

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.prirovio.erp.clases.Empresa
import com.prirovio.erp.databinding.FragmentHomeBinding
import com.prirovio.erp.datos.sql.StockActual
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Configuracion
import com.prirovio.erp.negocio.Empresas
import com.prirovio.erp.negocio.Usuarios
import com.prirovio.erp.negocio.Ventas
import com.prirovio.erp.ui.pedidos.PedidoEdicion
import com.prirovio.erp.ui.pedidos.PedidosConsulta

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    var _Empresas: List<Empresa>? = null

    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Set only when the fragment object is created; Descargar measures its elapsed time from this
     * mark.
     */
    var tInicio: Long = System.currentTimeMillis()
    var tFin: Long = System.currentTimeMillis()
    /**
     * Created on the thread that builds the fragment, normally the main thread, so work posted to
     * it runs where views and toasts may be touched.
     */
    val handler = Handler()

    /**
     * Non-null accessor over _binding; reading it while _binding is null throws, and the download
     * listener reads it whenever a response arrives.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val txtEmpresa : TextView = binding.txtEmpresa

        // Filled from the global selection at build time; the block below and the company launcher
        // update it later.
        txtEmpresa.text = Variables.Empresa.NombreComercial

        val btnAgregarPedido: Button = binding.btnAgregarPedido

        val btnConsultarPedidos: Button = binding.btnConsultarPedidos

        val txtFechaDescarga: TextView = binding.txtFechaDescarga
        val txtTiempoDescarga: TextView = binding.txtTiempoDescarga

        txtFechaDescarga.text = Variables.FechaDescarga
        txtTiempoDescarga.text = Variables.TiempoDescarga

        // Consultar must return a list here, because the !! checks that follow throw on null.
        _Empresas = Empresas.Consultar()

        // The first company is selected when none of the stored ones is, so a company chosen
        // earlier stays when the view is created again.
        if (_Empresas!!.size > 0 && _Empresas!!.none { it.BaseDato == Variables.Empresa.BaseDato }) {
            Configuracion.AsignarEmpresa(_Empresas!![0].BaseDato)
            txtEmpresa.setText(Variables.Empresa.NombreComercial)
        }

        // Definir el lanzador para la empresa
        val launcherSeleccionarEmpresa = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Obtener los datos del Intent
                val data: Intent? = result.data
                // Reads the "BaseDato" extra that EmpresasConsulta puts on its result intent; a
                // RESULT_OK without data or extras throws here.
                val extras = data!!.extras
                val _data = extras!!.getString("BaseDato")

                Configuracion.AsignarEmpresa(_data.toString())
                txtEmpresa.text = Variables.Empresa.NombreComercial

            } else {
                Toast.makeText(root.context, "Operación Cancelada", Toast.LENGTH_SHORT).show()
            }
        }

        // Definir el lanzador para la bodega
        val launcherSeleccionarBodega = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Obtener los datos del Intent
                val data: Intent? = result.data
                val extras = data!!.extras
                // getInt yields 0 when "BodegaId" is absent, so a missing extra assigns warehouse
                // 0.
                val _data = extras!!.getInt("BodegaId")

                Configuracion.AsignarBodega(_data)
            } else {
                Toast.makeText(root.context, "Operación Cancelada", Toast.LENGTH_SHORT).show()
            }
        }

        // Definir el lanzador para el punto de emisión
        val launcherSeleccionarPuntoEmision = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Obtener los datos del Intent
                val data: Intent? = result.data
                val extras = data!!.extras
                // Likewise defaults to 0 if absent; the id is passed to PedidoEdicion unchanged
                // under the same key.
                val puntoEmisionId = extras!!.getInt("PuntoEmisionId")

                val _actividad = Intent(root.context, PedidoEdicion::class.java)
                _actividad.putExtra("PuntoEmisionId",puntoEmisionId)
                startActivity(_actividad)

            } else {
                Toast.makeText(root.context, "Operación Cancelada", Toast.LENGTH_SHORT).show()
            }
        }


        btnAgregarPedido.setOnClickListener {
            // Opening the order flow is refused while a sync runs, since Sincronizacion() only
            // reports Variables.Sincronizando.
            if (!Sincronizacion()) {
                val _actividad = Intent(root.context, PuntosEmisionConsulta::class.java)
                launcherSeleccionarPuntoEmision.launch(_actividad)
            } else {
                Toast.makeText(root.context, "Sincronizando, intente nuevamente.", Toast.LENGTH_SHORT).show()
            }
        }

        btnConsultarPedidos.setOnClickListener {

            val _actividad = Intent(root.context, PedidosConsulta::class.java)
            startActivity(_actividad)
        }

        startTimer()

        return root
    }


    /**
     * Queues an authorized GET for the current company's warehouse stock. All the work happens in
     * the listener, so this returns before any data arrives, and the outer catch only sees errors
     * raised while building or queuing the request.
     */
    @Throws(Exception::class)
    fun Descargar() {
        try
        {
            val BodegaId = Variables.Empresa.BodegaId
            val baseDato = Variables.Empresa.BaseDato

            // Local stock is cleared only once the new rows have arrived, so a failed download
            // leaves it as it was.
            val queue = Variables.ColaPeticiones()

            val uri = "https://api.servicio-erp.example/producto/ConsultarStockActualPorBodega?bodegaId=$BodegaId&baseDato=$baseDato"

            // Request a JSONArray response from the provided URL.
            val request = object : JsonArrayRequest(
                Method.GET, uri, null,
                Response.Listener { response ->
                    try {
                        com.prirovio.erp.negocio.Log.Agregar("Intentando guardar productos.")
                        val response = JSONArray(response.toString())
                        com.prirovio.erp.negocio.Log.Agregar("Eliminando Stock Productos.")
                        StockActual.Eliminar()
                        //... Aquí se procesan las listas

                        for (i in 0 until response.length()) {
                            // Every row must carry productoId, claseProductoNombre,
                            // productoCodigo, productoNombre and productoStockActual. A missing or
                            // mistyped key throws JSONException, which ends the loop and is only
                            // logged by the catch below.
                            val row = response.getJSONObject(i)

                            val ProductoId = row.getInt("productoId")
                            val ClaseProductoNombre =row.getString("claseProductoNombre")
                            val ProductoCodigo =row.getString("productoCodigo")
                            val ProductoNombre =row.getString("productoNombre")
                            val ProductoStockActual = row.getDouble("productoStockActual")

                            StockActual.Agregar(ProductoId,ClaseProductoNombre,ProductoCodigo,ProductoNombre,ProductoStockActual)
                        }

                        tFin = System.currentTimeMillis() //tomamos el tiempo final

                        // Integer division drops the fraction: tInicio 1,000 and tFin 46,500 give
                        // 45,500 ms, reported as 45 seconds.
                        var tDiferencia = tFin - tInicio
                        var segundosTranscurridos = tDiferencia / 1000

                        val txtTimepoDescarga = binding.txtTiempoDescarga

                        txtTimepoDescarga.text = "Proceso realizado en: $segundosTranscurridos segundos."
                        // Kept in Variables so a later onCreateView shows the same text in
                        // txtTiempoDescarga.
                        Variables.TiempoDescarga = txtTimepoDescarga.text.toString()

                        Toast.makeText(context, "Stock productos  descargardos", Toast.LENGTH_LONG).show()
                        com.prirovio.erp.negocio.Log.Agregar("Stock productos  descargardos.")
                    }
                    catch (e:Exception)
                    {
                        com.prirovio.erp.negocio.Log.Agregar("DESCARGAR: Exception JsonArray.")
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    com.prirovio.erp.negocio.Log.Agregar("DESCARGAR: VolleyError error.")
                    error.printStackTrace()
                }
            )
            {
                // Volley calls this when it sends the request, so the Bearer header carries the
                // token current at send time.
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "Bearer " + Variables.Token
                    return params
                }
            }

            // 15-second timeout and zero retries: a slow or failed call goes straight to the
            // ErrorListener, which only logs it.
            request.setRetryPolicy(
                DefaultRetryPolicy(
                    15000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )

            queue.add(request)
        }
        catch (e:Exception)
        {
            com.prirovio.erp.negocio.Log.Agregar(e.message)
            com.prirovio.erp.negocio.Log.Agregar("DESCARGAR: global error.")
        }
    }

    /**
     * Builds the task before scheduling it. schedule throws on a period of zero or less, for
     * example IntervaloSincronizacion 0, and the catch reports this through Error.
     */
    fun startTimer() {
        //set a new Timer
        try
        {
            this.timer = Timer()

            //initialize the TimerTask's job
            this.initializeTimerTask()

            // Caps the shared interval at 60 minutes and writes the cap back to Variables: 90
            // becomes 60, a period of 3,600,000 ms.
            if (Variables.IntervaloSincronizacion > 60)
            {
                Variables.IntervaloSincronizacion = 60
            }
            //schedule the timer, first run after 10000ms, then every IntervaloSincronizacion minutes
            this.timer!!.schedule(timerTask, (10 * 1000).toLong(), (Variables.IntervaloSincronizacion * 60 * 1000).toLong())


        } catch (e: java.lang.Exception) {
            Error(e.message)
        }
    }

    /**
     * Cancelling also drops the reference, so a repeated call finds null and does nothing.
     */
    fun stoptimertask(v: View?) {
        try
        {
            //stop the timer, if it's not already null
            if (this.timer != null) {
                this.timer!!.cancel()
                this.timer = null
            }
        } catch (e: java.lang.Exception) {
            Error(e.message)
        }
    }

    fun initializeTimerTask() {
        try
        {
            // run executes on the Timer's own thread, so its body is posted to handler and runs on
            // the thread that handler belongs to.
            this.timerTask = object : TimerTask() {
                override fun run() {
                    //use a handler to run the synchronization
                    handler.post(Runnable {
                        // Skips the tick while a sync is already running or while
                        // Variables.Sincronizar is false, as it is while EmpresasConsulta is in
                        // front.
                        if (!Variables.Sincronizando) {
                            if (Variables.Sincronizar)
                            {
                                // Taken before the request; every failure path below sets it back
                                // to false so a later tick can run.
                                Variables.Sincronizando = true

                                try
                                {

                                    val queue = Variables.ColaPeticiones()

                                    val uri = "https://api.servicio-erp.example/account/login"

                                    var Params = JSONObject()

                                    try
                                    {
                                        Params.put("Email", Variables.Email)
                                        Params.put("Password", Variables.Password)

                                    } catch (e: Exception) {
                                        // Rethrown so the outer catch reports it with a login
                                        // prefix and clears the flag.
                                        throw Exception("ERROR DE INICIO SESIÓN: " + e.message)
                                    }

                                    // Request a JSONObject response from the provided URL.
                                    val request = JsonObjectRequest(
                                        Request.Method.POST, uri, Params,
                                        Response.Listener { response ->

                                            try {
                                                // getString throws JSONException when the response
                                                // has no "token" field, which the catch at the end
                                                // of this listener handles.
                                                Variables.Token = JSONObject(response.toString()).getString("token")

                                                if (Variables.Token.equals("")) {
                                                    Variables.Sesion = false
                                                }

                                                if (Variables.Token == null) {
                                                    Variables.Sesion = false
                                                }

                                                // Sesion ends true only for a non-null, non-empty
                                                // token; the two checks above set it false for the
                                                // other cases.
                                                if (Variables.Token != null && !Variables.Token.equals("")) {
                                                    Variables.Sesion = true
                                                }

                                                try
                                                {
                                                    // The session is saved before pending sales are
                                                    // sent; a failure in either is reported and releases
                                                    // the flag.
                                                    Usuarios.GuardarSesion()
                                                    Ventas.EnviarPendientes()
                                                } catch (e: Exception) {
                                                    Error("ERROR DE SINCRONIZACIÓN: " + e.message)
                                                    Variables.Sincronizando = false
                                                }

                                            } catch (e: JSONException) {
                                                // A response without a token lands here:
                                                // Variables.Token keeps its previous value and
                                                // Sesion is left as it was.
                                                Error("ERROR OBTENER TOKEN: " + e.message)
                                                Variables.Sincronizando = false
                                            }
                                        },
                                        Response.ErrorListener { error ->
                                            error.printStackTrace()
                                            // A network or HTTP failure of the login is reported
                                            // and the flag released; nothing else changes.
                                            Error("ERROR POST: " + error.message)
                                            Variables.Sincronizando = false
                                        }
                                    )

                                    queue.add(request)
                                } catch (ex: Exception) {
                                    Error(ex.message)
                                    Variables.Sincronizando = false
                                }
                            }
                        }
                    })
                  }
            }
        } catch (e: java.lang.Exception) {
            Error(e.message)
        }
    }


    /** The timer started with this view stops with it; the next view starts its own. */
    override fun onDestroyView() {
        super.onDestroyView()
        stoptimertask(null)
    }

    /**
     * Uses the fragment's context while attached and Variables.Contexto otherwise, since network
     * callbacks can arrive after the fragment has left its host.
     */
    fun Error(notas: String?) = Error(context ?: Variables.Contexto, notas)

    @JvmOverloads
    fun Error(contexto: Context, notas: String?, mostrar: Boolean = true) {
        // If logging fails, this toasts that exception's message instead; mostrar false keeps both
        // paths silent.
        try {
            com.prirovio.erp.negocio.Log.Agregar(notas)
            if (mostrar) {
                Toast.makeText(contexto, notas, Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.Exception) {
            if (mostrar) {
                Toast.makeText(contexto, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * True exactly when Variables.Sincronizando is set.
     */
    fun Sincronizacion(): Boolean {
        var val_ret: Boolean
        val_ret = false

        if (Variables.Sincronizando) {
            val_ret = true
        }

        return val_ret
    }


}
