/*
 * Signs a user in and hands control to MainActivity. onCreate loads the saved profile from shared
 * preferences into the global Variables, then either goes straight to Iniciar when a session is
 * stored or shows the login form. The login POST returns a token, and SincronizarEmpresas uses
 * that token to fetch the user's companies, rewrite the local company table and call Iniciar.
 * Iniciar selects the first stored company, records the session start time, opens MainActivity and
 * finishes this activity. The loading dialog built in onCreate must exist before LoadingStart
 * shows it, and the login callbacks dismiss it.
 */
package com.prirovio.erp

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.prirovio.erp.clases.Empresa
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Configuracion
import com.prirovio.erp.negocio.Empresas
import com.prirovio.erp.negocio.Log
import com.prirovio.erp.negocio.Usuarios
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : AppCompatActivity() {
    /**
     * These two fields are bound only in the login-form branch of onCreate. The button handler
     * dereferences them with !!, so nothing on the saved-session path may touch them.
     */
    var txtEmail: EditText? = null
    var txtPassword: EditText? = null
    /**
     * Created in every onCreate, before either branch, so LoadingStart and the request callbacks
     * can rely on it being non-null.
     */
    var dialog: Dialog? = null
    var chkMostrarPassword: CheckBox? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = Dialog(this)
        dialog!!.setContentView(R.layout.loading)
        Variables.Contexto = applicationContext;
        // Each read below falls back to its default when nothing has been stored under that key
        // yet, for example on a first run.
        var perfilUsuario = Variables.Contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE)
        Variables.SujetoId = perfilUsuario.getInt("SujetoId", 0)
        Variables.Email = perfilUsuario.getString("Email", "usuario@correo.example")
        Variables.Password = perfilUsuario.getString("Password", "PASSWORD_USUARIO")
        Variables.Servidor = perfilUsuario.getString("Servidor", "api.servidor.example")
        Variables.Empresa.BaseDato = perfilUsuario.getString("Empresa.BaseDato", "")
        Variables.Empresa.Identificacion = perfilUsuario.getString("Empresa.Identificacion", "")
        Variables.Empresa.RazonSocial = perfilUsuario.getString("Empresa.RazonSocial","")
        Variables.Empresa.NombreComercial = perfilUsuario.getString("Empresa.NombreComercial", "[SELECCIONE UNA EMPRESA]")
        Variables.Empresa.BodegaId = perfilUsuario.getInt("Empresa.BodegaId", 0)
        Variables.Empresa.NombreBodega = perfilUsuario.getString("Empresa.NombreBodega", "[SELECCIONE UNA BODEGA]")
        Variables.Host = perfilUsuario.getString("Host", "api.servidor.example")
        Variables.Sincronizar = perfilUsuario.getBoolean("Sincronizar", true)
        Variables.Sesion = perfilUsuario.getBoolean("Sesion", false)
        Variables.Id = perfilUsuario.getString("Id", "0")
        Variables.IntervaloSincronizacion = perfilUsuario.getInt("IntervaloSincronizacion", 1)
        Variables.Token = perfilUsuario.getString("Token", "")
        // This overrides the stored value, so synchronisation is on at every start whatever was
        // saved.
        Variables.Sincronizar = true
        // With a stored session the form is never inflated, and Iniciar finishes this activity.
        if (Variables.Sesion == true) {
            Iniciar()
        } else {
            setContentView(R.layout.activity_login)
            txtEmail = findViewById(R.id.login_activity_txt_ingreso_email)
            txtPassword = findViewById(R.id.login_activity_txt_ingreso_password)
            txtEmail!!.setText(Variables.Email)
            txtPassword!!.setText(Variables.Password)
            if (Variables.Sesion == true) {
                txtPassword!!.setText(Variables.Password)
            }

            val btnIngresar = findViewById<Button>(R.id.login_activity_btn_ingresar)
            btnIngresar.setOnClickListener {
                // Read when the button is tapped, so the POST sends what the user typed rather
                // than the stored profile.
                Variables.Email = txtEmail!!.getText().toString()
                Variables.Password = txtPassword!!.getText().toString()
                txtEmail!!.error = null
                txtPassword!!.error = null
                LoadingStart()
                try {
                    // Every request goes through the app's one queue.
                    val requestQueue: RequestQueue = Variables.ColaPeticiones()
                    // The request body has the form {"Email": ..., "Password": ...}.
                    var json = JSONObject()
                    try {
                        json.put("Email", Variables.Email)
                        json.put("Password", Variables.Password)
                    } catch (ex: Exception) {
                        throw java.lang.Exception("ERROR DE INICIO SESIÓN: ${ex.message}")
                    }
                    val jsonObjectRequest: JsonObjectRequest =
                        JsonObjectRequest(
                            Request.Method.POST,
                            "https://api.servidor.example/account/login",
                            json,
                            Response.Listener<JSONObject> { response ->
                                try {
                                    val jsonObject = JSONObject(response.toString())
                                    // getString throws JSONException when the reply has no "token"
                                    // key, and the catch below treats that as wrong credentials.
                                    Variables.Token = jsonObject.getString("token")
                                    if ((Variables.Token == "")) Variables.Sesion = false
                                    if ((Variables.Token == null)) Variables.Sesion = false
                                    // Sesion ends up true only for a non-empty token. Iniciar
                                    // checks this flag before opening MainActivity.
                                    if ((Variables.Token != null && Variables.Token != "")) Variables.Sesion = true
                                    try {
                                        Usuarios.GuardarSesion()
                                        dialog!!.dismiss()
                                        // The company list is fetched only after a token exists,
                                        // because its request sends that token as a Bearer header.
                                        SincronizarEmpresas()
                                    } catch (ex: java.lang.Exception) {
                                        Error("ERROR GUARDAR SESION: ${ex.message}")
                                    }
                                    Variables.Sincronizando = false
                                } catch (ex: JSONException) {
                                    dialog!!.dismiss()
                                    txtEmail!!.error = "Email incorrecto."
                                    txtPassword!!.error = "Contraseña incorrecta."
                                    txtPassword!!.requestFocus()
                                    Error("ERROR OBTENER TOKEN: ${ex.message}")
                                    Variables.Sincronizando = false
                                }
                            },
                            Response.ErrorListener { error ->
                                error.printStackTrace()
                                // Volley routes both network failures and non-2xx replies, such as
                                // a rejected login, here. All of them are shown to the user as
                                // field errors on both inputs.
                                dialog!!.dismiss()
                                txtEmail!!.error = "Email incorrecto."
                                txtPassword!!.error = "Contraseña incorrecta."
                                txtPassword!!.requestFocus()
                                Error("ERROR POST: ${error.message}")
                                Variables.Sincronizando = false
                            })
                    requestQueue.add(jsonObjectRequest)
                } catch (ex: java.lang.Exception) {
                    // The one-argument Error only logs the message, so the user sees no toast for
                    // this failure.
                    Error(ex.message)
                    dialog!!.dismiss()
                    Variables.Sincronizando = false
                }
            }
        }
    }

    /**
     * Iniciar does nothing unless Sesion is true. If Empresas.Consultar returns no rows, the error
     * is logged without a toast and MainActivity still opens with no company assigned.
     */
    internal fun Iniciar() {
        if (Variables.Sesion == true) {
            try {
                val _Empresas: List<Empresa> = Empresas.Consultar()
                if (_Empresas.size > 0) {
                    Configuracion.AsignarEmpresa(_Empresas.get(0).BaseDato)
                } else {
                    Error("ERROR: NO EXISTE EMPRESA REGISTRADA EN LA BASE DE DATOS", false)
                }
                val todayDate = Date()
                // Produces text such as "yyyy/MM/dd HH:mm:ss" filled with the current local time,
                // which is kept in FechaInicioSesion.
                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                var fechaActual = sdf.format(todayDate)
                Variables.FechaInicioSesion = fechaActual
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } catch (ex: java.lang.Exception) {
                Error("ERROR INICIO ACTIVIDAD PRINCIPAL" + ex.message, false)
            }
            // Runs after the try block even when starting MainActivity threw, so this activity
            // closes whenever Sesion is true.
            finish()
        }
    }

    @Throws(Exception::class)
    fun SincronizarEmpresas() {
        try {
            // Local company rows are replaced only once the server's list has arrived, so a failed
            // request leaves them as they were.
            var queue: RequestQueue = Variables.ColaPeticiones()
            var jsonArrayRequest =
                object : JsonArrayRequest(
                    Request.Method.GET,
                    "https://api.servidor.example/empresa/consultarPorUsuario",
                    null,
                    Response.Listener { response ->
                        try {
                            var jsonArray = JSONArray(response.toString())
                            com.prirovio.erp.datos.sql.Empresas.Eliminar()
                            // For an empty array the range is 0..-1 and has no iterations. The
                            // table is left cleared, and Iniciar then finds no company. If row k
                            // lacks a field, the rows before it are already stored and the rest
                            // are skipped.
                            for (i in 0..jsonArray.length()-1) {
                                var row = jsonArray.getJSONObject(i)
                                val baseDato = row.getString("baseDato")
                                val identificacion = row.getString("identificacion")
                                val razonSocial = row.getString("razonSocial")
                                val nombreComercial =  row.getString("nombreComercial")
                                com.prirovio.erp.datos.sql.Empresas.Agregar(baseDato, identificacion, razonSocial, nombreComercial)
                            }
                            // Runs only after every row is stored; a missing field throws
                            // JSONException, which is shown and leaves the login screen showing.
                            Iniciar()
                        } catch (e: Exception) {
                            Error("ERROR EMPRESAS: ${e.message}", true)
                        }
                    },
                    // On a failed request the stored companies stay, and the session goes on with them.
                    Response.ErrorListener { error -> Error("ERROR GET: ${error.message}", true); Iniciar() }) {
                    // Volley calls this when it performs the request, so the header carries the
                    // Token value current at that moment.
                    override fun getHeaders(): Map<String, String> {
                        val params: MutableMap<String, String> = HashMap()
                        params["Authorization"] = "Bearer ${Variables.Token}"
                        return params
                    }
                }
            // The request times out after 15000 ms and is retried 0 times, so a slow server fails
            // after one 15-second attempt and goes to the error listener.
            jsonArrayRequest.setRetryPolicy(DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            queue.add(jsonArrayRequest)
        } catch (ex: java.lang.Exception) {
            // Only failures while building or queueing the request land here, and they are logged.
            // Failures in the reply are handled inside the listeners.
            Log.Agregar(ex.message)
        }
    }

    /**
     * Logs the message without showing a toast.
     */
    fun Error(notas: String?) {
        Error(notas, false)
    }

    /**
     * Always logs through Log.Agregar and shows a long toast only when mostrar is true.
     */
    fun Error(notas: String?, mostrar: Boolean) {
        try {
            Log.Agregar(notas)
            if (mostrar) Toast.makeText(
                this.getApplicationContext(),
                notas,
                Toast.LENGTH_LONG
            ).show()
        } catch (ex: java.lang.Exception) {
            // If logging itself throws, the toast shows that exception's message instead of notas,
            // again only when mostrar is true.
            if (mostrar) Toast.makeText(
                this.getApplicationContext(),
                ex.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The transparent background leaves only the loading layout's own content visible over the
     * login form.
     */
    fun LoadingStart() {
        val window = dialog!!.getWindow()
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
    }

}
