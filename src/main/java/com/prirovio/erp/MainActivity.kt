/*
 * Hosts the app's bottom-navigation screens and action-bar menu, and runs the download that
 * refreshes the local tables from the server. The update item logs in with the stored credentials
 * and then runs the four table requests in sequence. Variables is the shared state: Token is
 * written at login and read by each table request's headers, and Sincronizando marks a sync in
 * progress. Sincronizacion() reads that flag and is checked before exiting, logging out, updating
 * or running a timer tick. Error() writes every failure to the log and shows most of them as a
 * toast.
 */
package com.prirovio.erp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prirovio.erp.clases.Empresa
import com.prirovio.erp.databinding.ActivityMainBinding
import com.prirovio.erp.datos.sql.Bodegas
import com.prirovio.erp.datos.sql.Productos
import com.prirovio.erp.datos.sql.PuntosEmision
import com.prirovio.erp.datos.sql.Terceros
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Configuracion
import com.prirovio.erp.negocio.Usuarios
import com.prirovio.erp.ui.sistema.Log

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set by startTimer. stoptimertask cancels and clears only timer, so a restart needs
     * startTimer to build a new one.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * The no-argument constructor binds to the Looper of the thread that creates the activity,
     * which is the main thread. The timer task posts its work here so that work, including any
     * toast, runs on that thread.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before the navigation views are read
        // from it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView

        // This lookup needs the layout set just above, because the host fragment is found inside
        // it.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration(setOf(
                R.id.navigation_home, R.id.navigation_dashboard
                , R.id.navigation_perfil))
        // The action bar title and Up arrow follow the current destination. The three ids above
        // show no Up arrow.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Selecting a bottom tab navigates to the destination whose id matches the menu item.
        navView.setupWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_principal, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * Any failure here is logged and shown as a toast, so a bad result never crashes the activity.
     * That includes a null intent or bundle reaching the !! operators.
     */
    public override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Cancelled results carry no data.
            if (resultCode == RESULT_CANCELED)
                return // Salir en caso de haber cancelado la operación
            // Only request code 1 is handled. Results for any other code are ignored.
            when (requestCode) {
                1 -> {  // Comprobamos de qué actividad obtuvimos dicho resultado
                    val extras = data!!.extras // Obtenemos el objeto Bundle que almacena los datos que nos devuelve la actividad
                    val baseDato = extras!!.getString("baseDato") // Obtenemos el dato llamado "baseDato" del objeto Bundle
                    // The chosen baseDato is passed on to Configuracion.
                    Configuracion.AsignarEmpresa(baseDato)
                }
            }
        } catch (ex: Exception) {
            Error(ex.message)
        }
    }

    /**
     * Returning true early consumes the click. Branches that finish without returning fall through
     * to the superclass call at the end.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        when (item.getItemId()) {
            R.id.action_salir -> {
                // While a sync runs, Sincronizacion shows a toast and the app stays open.
                if(Sincronizacion())
                    return true
                finish()
                // finish() followed by System.exit ends the whole process, not just this activity.
                System.runFinalization()
                System.exit(0)
                return true
            }
            // Logging out is also blocked during a sync.
            R.id.action_cerrar_sesion ->{
                try {
                    if(Sincronizacion())
                        return true

                    // Every field is blank or zero, so the saved configuration carries no selected
                    // Empresa or bodega.
                    var empresa = Empresa()
                    empresa.baseDato = ""
                    empresa.identificacion = ""
                    empresa.razonSocial = ""
                    empresa.nombreComercial = ""
                    empresa.bodegaId = 0
                    empresa.nombreBodega = ""
                    // Name, email, server and the sync settings are carried over from Variables.
                    // The remaining arguments are fixed values.
                    Configuracion.Actualizar(0,Variables.Nombre, Variables.Email,
                        "", Variables.Servidor, empresa, "*",  "", false,
                        Variables.Sincronizar, Variables.IntervaloSincronizacion)

                    finish()
                    System.runFinalization()
                    System.exit(0)
                    return true
                } catch (ex: Exception) {
                    // If saving fails, the process keeps running and the error is shown instead.
                    Error(ex.message)
                }
            }
            R.id.action_configuracion ->{
                // Opens the settings screen without asking for a result.
                var actividad = Intent(this, com.prirovio.erp.ui.sistema.Configuracion::class.java)
                startActivity(actividad)
            }
            R.id.action_visualiar_log ->{
                // Log here is the imported screen from ui.sistema. The log store itself is called
                // through its full name, negocio.Log.
                var actividad = Intent(this, Log::class.java)
                startActivity(actividad)
            }
            R.id.action_borrar_log ->{
                try {
                    // Clears the stored log entries.
                    com.prirovio.erp.negocio.Log.Eliminar()
                } catch (ex: Exception) {
                    Error(ex.message)
                }
            }

            R.id.action_actualizar_basedatos ->{
                try {
                    if(Sincronizacion())
                        return true

                    // The flag is set before anything is queued, so a second tap during login
                    // already sees a sync in progress.
                    Variables.Sincronizando = true

                    //Inicia sesion
                    val queue = Variables.ColaPeticiones()
                    // The login body carries the email and password held in Variables.
                    val parameters = JSONObject()

                    try {
                        parameters.put("Email", Variables.Email)
                        parameters.put("Password", Variables.Password)

                    }catch (ex:Exception){
                        // The wrapped message reaches the outer catch, which shows it and clears
                        // the flag.
                        throw Exception("ERROR DE INICIO SESIÓN: ${ex.message}")
                    }

                    // Volley delivers both listeners on the main thread. This lets them show
                    // toasts and start the next request directly.
                    val jsonObjectRequest = JsonObjectRequest(
                        Request.Method.POST, "https://api.empresa.example/account/login", parameters,
                        Response.Listener { response: JSONObject ->

                            try{
                                val obj = JSONObject(response.toString())
                                // getString throws if "token" is missing, which sends control to
                                // the JSONException catch. The checks that follow leave Sesion
                                // false for an empty token and true for any other value.
                                Variables.Token = obj.getString("token")
                                if(Variables.Token == "")
                                    Variables.Sesion = false
                                if(Variables.Token == null)
                                    Variables.Sesion = false
                                if(Variables.Token != null && Variables.Token != "")
                                    Variables.Sesion = true

                                //Graba Sesion
                                try{
                                    Usuarios.GuardarSesion()
                                    // The sync is a chain. Login saves the session and starts the
                                    // bodegas request. Each later step queues the next one only
                                    // from its own success listener: bodegas, productos, terceros,
                                    // then puntos de emisión. A failed or malformed response stops
                                    // the chain at that table. Sincronizando stays set until the
                                    // chain ends, at its last table or at the step that fails.
                                    SincronizarBodegas()
                                }catch (ex:Exception){
                                    // The session could not be saved, so no table request is made.
                                    Error("ERROR GUARDAR SESION: ${ex.message}")
                                    Variables.Sincronizando = false
                                }
                            }catch (ex:JSONException){
                                Error("ERROR OBTENER TOKEN: ${ex.message}")
                                Variables.Sincronizando = false
                            }
                        },
                        Response.ErrorListener { error: VolleyError ->
                            Error("ERROR POST: ${error.message}")
                            // Clearing the flag here lets the user try again once login fails.
                            Variables.Sincronizando = false
                        }
                    )
                    // add() returns at once. The menu handler finishes while the login request is
                    // still pending.
                    queue.add(jsonObjectRequest)
                }catch (ex:Exception){
                    // Passing true gives the same result as the one-argument Error.
                    Error(ex.message, true)
                    Variables.Sincronizando = false
                }
            }
        }
        // Items handled above, such as settings or the log screens, also reach this call.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Exceptions while building or queuing the request are caught inside and logged. Only failures
     * in the listeners stop the chain through their own handlers.
     */
    @Throws(Exception::class)
    fun SincronizarBodegas(){

        try{
            // The local table is emptied only once the server's rows have arrived, so a failed
            // request leaves it as it was.
            val queue = Variables.ColaPeticiones()
            // The selected Empresa's baseDato is the only query parameter.
            val url = "https://api.empresa.example/bodega/consultar?baseDato=" + Variables.Empresa.baseDato

            val jsonArrayRequest: JsonArrayRequest =
                object : JsonArrayRequest(
                Request.Method.GET, url, null,
                Response.Listener<JSONArray> { response ->
                // JSON response
                    try {
                        val jsonArray = JSONArray(response.toString())
                        // Once this runs, the table holds only rows from this response. A field
                        // that is missing or of the wrong type throws out of the loop, so the
                        // chain stops with the rows read up to that point.
                        Bodegas.Eliminar()
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            var bodegaId = jsonObject.getInt("bodegaId")
                            var baseDato = jsonObject.getString("baseDato")
                            var codigo = jsonObject.getString("codigo")
                            var nombre = jsonObject.getString("nombre")
                            var predeterminadaListaVenta = jsonObject.getString("predeterminadaListaVenta")
                            try{
                                // A row that Agregar rejects is printed and skipped, and the
                                // remaining rows still load.
                                Bodegas.Agregar(bodegaId, baseDato, codigo, nombre, predeterminadaListaVenta)
                            }catch (ex:Exception){
                                ex.printStackTrace()
                            }
                        }

                        // The next table is requested only after every row has been read.
                        SincronizarProductos()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse failure stops the chain here without a toast, only a stack
                        // trace.
                        Variables.Sincronizando = false
                    }
                },
                Response.ErrorListener { error -> Error("ERROR GET: ${error.message}"); Variables.Sincronizando = false })    {
                // Volley calls this when it sends the request, so it sends whatever Token holds at
                // that moment.
                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["Authorization"] = "Bearer ${Variables.Token}"
                    return params
                }
            }
            // A 15000 ms timeout with 0 retries means one attempt. A timeout goes to the error
            // listener, which ends the sync.
            jsonArrayRequest.retryPolicy = DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            queue.add(jsonArrayRequest)

        }catch (ex: Exception){
            // These errors go only to the log, unlike listener errors, which also show a toast.
            com.prirovio.erp.negocio.Log.Agregar(ex.message)
            Variables.Sincronizando = false
        }
    }

    @Throws(Exception::class)
    fun SincronizarProductos(){
        try{
            val queue = Variables.ColaPeticiones()
            val url = "https://api.empresa.example/producto/Consultar?baseDato=" + Variables.Empresa.baseDato

            val jsonArrayRequest: JsonArrayRequest =
                object : JsonArrayRequest(
                    Request.Method.GET, url, null,
                    Response.Listener<JSONArray> { response ->
                        // JSON response
                        try {

                            val jsonArray = JSONArray(response.toString())
                            Productos.Eliminar()
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)

                                var productoId = jsonObject.getInt("productoId")
                                var codigo = jsonObject.getString("codigo")
                                var nombre = jsonObject.getString("nombre")
                                var impuestoValorAgregadoId = jsonObject.getInt("impuestoValorAgregadoId")
                                var precio = jsonObject.getDouble("precio")
                                var archivoImagen = jsonObject.getString("archivoImagen")
                                Productos.Agregar(productoId, codigo, nombre, impuestoValorAgregadoId,
                                    precio,
                                    archivoImagen)

                                // Only products with a file name start a download.
                                if (archivoImagen.isNullOrEmpty()==false){
                                    // launch returns at once, so the loop and the rest of the
                                    // chain never wait for images. Download failures do not touch
                                    // Sincronizando. The coroutine is cancelled if the activity is
                                    // destroyed.
                                    lifecycleScope.launch {
                                        try {
                                            // The download blocks while it reads, so it runs on
                                            // the IO dispatcher and not the main thread.
                                            withContext(Dispatchers.IO) {
                                                // The image path is built from the Empresa's
                                                // identificacion followed by the product's file
                                                // name.
                                                val imageUrl = "https://empresa.example/tmp/imagenes/" +
                                                        Variables.Empresa.identificacion + "/productos/" +
                                                        archivoImagen
                                                // The name depends only on the id, so product 42
                                                // always writes imagen_producto_42.jpg, replacing
                                                // the previous copy.
                                                val fileName = "imagen_producto_${productoId}.jpg"
                                                // This method catches its own errors and returns
                                                // false. The catch below only sees failures outside
                                                // it.
                                                downloadAndSaveImage(this@MainActivity,
                                                    imageUrl, fileName)
                                            }
                                        } catch (e: Exception) {
                                            com.prirovio.erp.negocio.Log.Agregar("ERROR lifecycleScope: ${e.message}")
                                        }
                                    }
                                }

                            }

                            SincronizarTerceros()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Variables.Sincronizando = false
                        }
                    },
                    Response.ErrorListener { error -> Error("ERROR GET: ${error.message}"); Variables.Sincronizando = false })    {
                    override fun getHeaders(): Map<String, String> {
                        val params = HashMap<String, String>()
                        params["Authorization"] = "Bearer ${Variables.Token}"
                        return params
                    }
                }
            jsonArrayRequest.retryPolicy = DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            queue.add(jsonArrayRequest)

        }catch (ex: Exception){
            com.prirovio.erp.negocio.Log.Agregar(ex.message)
            Variables.Sincronizando = false
        }
    }

    @Throws(Exception::class)
    fun SincronizarTerceros(){
        try{
            val queue = Variables.ColaPeticiones()
            val url = "https://api.empresa.example/tercero/ConsultarClientes?baseDato=" + Variables.Empresa.baseDato

            val jsonArrayRequest: JsonArrayRequest =
                object : JsonArrayRequest(
                    Request.Method.GET, url, null,
                    Response.Listener<JSONArray> { response ->
                        // JSON response
                        try {
                            val jsonArray = JSONArray(response.toString())
                            Terceros.Eliminar()
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)

                                var terceroId = jsonObject.getInt("terceroId")
                                var identificacion = jsonObject.getString("identificacion")
                                var nombre = jsonObject.getString("nombre")
                                var direccion = jsonObject.getString("direccion")
                                var telefonos = jsonObject.getString("telefonos")
                                var email = jsonObject.getString("email")
                                Terceros.Agregar(terceroId, identificacion, nombre, "",
                                    direccion, telefonos, email,
                                    "S", "N")
                            }

                            // This is reached only after every client row is stored.
                            SincronizarPuntosEmision()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Variables.Sincronizando = false
                        }
                    },
                    Response.ErrorListener { error -> Error("ERROR GET: ${error.message}"); Variables.Sincronizando = false })    {
                    override fun getHeaders(): Map<String, String> {
                        val params = HashMap<String, String>()
                        params["Authorization"] = "Bearer ${Variables.Token}"
                        return params
                    }
                }
            jsonArrayRequest.retryPolicy = DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            queue.add(jsonArrayRequest)

        }catch (ex: Exception){
            com.prirovio.erp.negocio.Log.Agregar(ex.message)
            Variables.Sincronizando = false
        }
    }

    @Throws(Exception::class)
    fun SincronizarPuntosEmision(){
        try{
            val queue = Variables.ColaPeticiones()
            val url = "https://api.empresa.example/puntoemision/consultar?baseDato=" + Variables.Empresa.baseDato

            val jsonArrayRequest: JsonArrayRequest =
                object : JsonArrayRequest(
                    Request.Method.GET, url, null,
                    Response.Listener<JSONArray> { response ->
                        // JSON response
                        try {

                            val jsonArray = JSONArray(response.toString())
                            PuntosEmision.Eliminar()
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)

                                var puntoEmisionId = jsonObject.getInt("puntoEmisionId")
                                var codigo = jsonObject.getString("codigo")
                                var nombre = jsonObject.getString("nombre")
                                var alias = jsonObject.getString("alias")
                                var numero = jsonObject.getString("numero")
                                PuntosEmision.Agregar(puntoEmisionId, codigo, nombre, alias, numero)
                            }

                            // Reaching this toast means all four tables were replaced in this run.
                            Toast.makeText(applicationContext, "Base de datos actualizada.", Toast.LENGTH_LONG).show()
                            // The sync ends here. The menu and timer can start a new one.
                            Variables.Sincronizando = false

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Variables.Sincronizando = false
                        }
                    },
                    Response.ErrorListener { error -> Error("ERROR GET: ${error.message}"); Variables.Sincronizando = false })    {
                    override fun getHeaders(): Map<String, String> {
                        val params = HashMap<String, String>()
                        params["Authorization"] = "Bearer ${Variables.Token}"
                        return params
                    }
                }
            jsonArrayRequest.retryPolicy = DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            queue.add(jsonArrayRequest)

        }catch (ex: Exception){
            com.prirovio.erp.negocio.Log.Agregar(ex.message)
            Variables.Sincronizando = false
        }
    }

    @Throws(Exception::class)
    fun downloadAndSaveImage(context: Context, imageUrl: String, filename: String):Boolean {
        try {
            // Descargar la imagen
            val url = URL(imageUrl)
            val bytesArray = url.readBytes()
            //Obtiene el directorio donde se guarda
            val directory = context.getDir("images", Context.MODE_PRIVATE)

            //Guarda elementos en la ruta fisica en el equipo
            val file = File(directory, filename)
            // FileOutputStream truncates any existing file, and use closes the stream even when
            // the write throws.
            FileOutputStream(file).use { fileOutputStream ->
                fileOutputStream.write(bytesArray)
            }
            // The log goes through the main thread: Servicios keeps one shared connection, which
            // the table sync is using there at the same time.
            runOnUiThread { com.prirovio.erp.negocio.Log.Agregar("FILE descargado: ${file.absolutePath}") }
            return true
        }catch (ex: Exception){
            runOnUiThread { com.prirovio.erp.negocio.Log.Agregar("ERROR: FILE descarga: ${ex.message}") }
            // Any failure, network or disk, is logged and reported as false rather than thrown.
            return false
        }
    }

    /**
     * This one-argument form always shows a toast as well as logging.
     */
    fun Error(notas: String?) {
        Error(notas, true)
    }

    /**
     * If logging itself throws, the toast shows the logging error's message instead of notas.
     */
    fun Error(notas: String?, mostrar: Boolean) {
        try {
            com.prirovio.erp.negocio.Log.Agregar(notas)
            if (mostrar)
                Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
        }catch (ex:Exception){
            if (mostrar)
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A failure inside the superclass resume is reported rather than crashing the activity.
     */
    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            Error(e.message)
        }
    }

    /**
     * The interval is capped at 60 minutes, and the cap is written back into Variables. For
     * example, 90 becomes 60, giving 60 × 60 × 1000 = 3,600,000 ms between runs after a first run
     * 10 s in. Timer.schedule rejects a period of 0 or less, and that exception is shown by Error.
     */
    fun startTimer() {
        try {
            timer = Timer()
            initializeTimerTask()
            if (Variables.IntervaloSincronizacion > 60)
                Variables.IntervaloSincronizacion = 60
            timer!!.schedule(timerTask, 10000, (Variables.IntervaloSincronizacion * 60 * 1000).toLong()) // intervalo en minutos convertido a milisegundos
        } catch (e: Exception) {
            Error(e.message)
        }
    }

    fun stoptimertask(v: View?) {
        try {
            if (timer != null) {
                // A cancelled Timer cannot be scheduled again, so it is dropped and startTimer
                // must build a new one.
                timer!!.cancel()
                timer = null
            }
        } catch (e: Exception) {
            Error(e.message)
        }
    }

    /**
     * run() executes on the Timer's own thread. Posting to handler moves the flag check and any
     * toast onto the main thread.
     */
    fun initializeTimerTask() {
        try {
            timerTask = object : TimerTask() {
                override fun run() {
                    handler.post {
                        try {
                            // A tick that lands during a sync is skipped, and Sincronizacion shows
                            // its busy toast.
                            if (Sincronizacion())
                                return@post

                            Variables.Sincronizando = true
                            // The tick sets the flag, logs this entry without a toast, and clears
                            // the flag again.
                            Error("AUTO SINCRONIZA CORRECTO", false)
                            Variables.Sincronizando = false
                        }catch (ex:Exception){
                            Error(ex.message, false)
                            Variables.Sincronizando = false
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Error(e.message)
        }
    }

    /**
     * Returns true and shows a toast while Sincronizando is set. Every caller treats true as
     * "busy, stop". The toast needs a Looper thread, and all callers shown run on the main thread.
     */
    fun Sincronizacion(): Boolean {
        var retorno = false
        if(Variables.Sincronizando) {
            Toast.makeText(applicationContext, "El sistema se está sincronizando. Vuelva a intentarlo en unos segundos.", Toast.LENGTH_LONG).show()
            retorno = true
        }
        return retorno
    }
}
