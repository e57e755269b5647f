/*
 * Lets the user edit the app's connection settings, which are kept as globals in Variables: email,
 * password, server, host, application ID and sync interval. The fields are filled from Variables
 * when the screen opens. Save checks the inputs in a fixed order, and the first failure shows a
 * toast and stops. When every check passes, Save writes the values back to Variables, persists
 * them through negocio.Configuracion.Actualizar and closes the screen. While the screen is open,
 * the global Sincronizar flag is forced to false. Its earlier value is held in a local and
 * restored only by Save or Cancel, so leaving the screen any other way keeps it false.
 */
package com.prirovio.erp.ui.sistema

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.prirovio.erp.R
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.utilitarios.ValidadorEmail

class Configuracion : AppCompatActivity() {




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try{

            setContentView(R.layout.activity_configuracion)


            // The root view is padded by the system bar insets so fields are not drawn under the
            // status or navigation bars; the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainConfiguracion)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
            // The current flag is captured before clearing, because both button listeners close
            // over this local to restore it.
            val _Sincronizar = Variables.Sincronizar
            Variables.Sincronizar = false





            val txt_email = findViewById<EditText>(R.id.txt_email_configuracion)
            val txt_password = findViewById<EditText>(R.id.txt_password_configuracion)
            val txt_servidor = findViewById<EditText>(R.id.txt_servidor_configuracion)
            val txt_host = findViewById<EditText>(R.id.txt_host_configuracion)
            val txt_id = findViewById<EditText>(R.id.txt_id_configuracion)
            val txt_intervalo_sincronizacion =
                findViewById<EditText>(R.id.txt_intervalo_sincronizacion_configuracion)


            txt_email.setText(Variables.Email)
            txt_password.setText(Variables.Password.toString())
            txt_servidor.setText(Variables.Servidor.toString())
            txt_host.setText(Variables.Host.toString())
            txt_id.setText(Variables.Id.toString())
            txt_intervalo_sincronizacion.setText(Variables.IntervaloSincronizacion.toString())


            val btn_guardar = findViewById<Button>(R.id.btn_guardar_configuracion)
            val btn_cancelar = findViewById<Button>(R.id.btn_cancelar_configuracion)
            btn_guardar.setOnClickListener(View.OnClickListener {
                try {
                    // These lookups return the same views as the outer locals and shadow them, so
                    // the checks read whatever the user has typed at click time.
                    val txt_email = findViewById<EditText>(R.id.txt_email_configuracion)
                    val txt_password = findViewById<EditText>(R.id.txt_password_configuracion)
                    val txt_servidor =
                        findViewById<EditText>(R.id.txt_servidor_configuracion)
                    val txt_host = findViewById<EditText>(R.id.txt_host_configuracion)
                    val txt_id = findViewById<EditText>(R.id.txt_id_configuracion)
                    val txt_intervalo_sincronizacion =
                        findViewById<EditText>(R.id.txt_intervalo_sincronizacion_configuracion)


                    // Only one problem is reported per tap, in this order: the six empty checks,
                    // then email format, then the interval range.
                    if (TextUtils.isEmpty(txt_email.text.toString())) {
                        Toast.makeText(
                            applicationContext,
                            "Ingrese el email.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }

                    if (TextUtils.isEmpty(txt_password.text.toString())) {
                        Toast.makeText(
                            applicationContext,
                            "Ingrese el password.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }


                    if (TextUtils.isEmpty(txt_servidor.text.toString())) {
                        Toast.makeText(
                            applicationContext,
                            "Ingrese el servidor.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }


                    // Any non-empty text passes this check, including the single "*" that the
                    // message offers.
                    if (TextUtils.isEmpty(txt_host.text.toString())) {
                        Toast.makeText(
                            applicationContext,
                            "Ingrese el host (* para todos).",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }


                    if (TextUtils.isEmpty(txt_id.text.toString())) {
                        Toast.makeText(
                            applicationContext,
                            "Ingrese el ID de la Aplicación.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }


                    if (TextUtils.isEmpty(txt_intervalo_sincronizacion.text.toString())) {
                        Toast.makeText(
                            applicationContext,
                            "Ingrese el intervalo de sincronización.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }

                    // The format check runs only after the email is known to be non-empty.
                    if (!ValidadorEmail.Validar(txt_email.text.toString())) {
                        Toast.makeText(
                            applicationContext,
                            "Formato de email incorrecto.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }


                    // toInt throws on text that is not a whole number or is out of Int range; the
                    // catch below turns that into an error toast. For example, "0" is rejected
                    // here, "61" is rejected by the next check, and "60" is accepted.
                    if (txt_intervalo_sincronizacion.text.toString().toInt() <= 0) {
                        Toast.makeText(
                            applicationContext,
                            "Ingrese el intervalo de sincronización.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }

                    if (txt_intervalo_sincronizacion.text.toString().toInt() > 60) {
                        Toast.makeText(
                            applicationContext,
                            "Valor de intervalo debe ser menor o igual a 60.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }




                    // Nothing in Variables changes until every check has passed, so a rejected
                    // input leaves the settings as they were.
                    Variables.Sincronizar = _Sincronizar
                    Variables.Email = txt_email.text.toString()
                    Variables.Password = txt_password.text.toString()
                    Variables.Servidor = txt_servidor.text.toString()
                    Variables.Host = txt_host.text.toString()
                    Variables.Id = txt_id.text.toString()
                    Variables.IntervaloSincronizacion = txt_intervalo_sincronizacion.text.toString().toInt()
                    // This runs after all the assignments; if it throws, Variables already holds
                    // the new values, and the screen stays open showing the error.
                    com.prirovio.erp.negocio.Configuracion.Actualizar(Variables.Empresa)

                    Toast.makeText(
                        applicationContext,
                        "Operación realizada satisfactoriamente.",
                        Toast.LENGTH_LONG
                    ).show()


                    finish()
                } catch (ex: Exception) {
                    Error(ex.message)
                }
            })

            // Cancel restores Sincronizar as it was, without saving anything.
            btn_cancelar.setOnClickListener(View.OnClickListener {
                try {
                    Variables.Sincronizar = _Sincronizar
                    finish()
                } catch (ex: Exception) {
                    Error(ex.message)
                }
            })
        } catch (ex: Exception) {
            // This catch covers only the setup; errors inside the button listeners are caught
            // within each listener.
            Error(ex.message)
        }
    }

    /**
     * Logs the message and shows it; a failure to log is shown instead.
     */
    fun Error(notas: String?) {
        try {
            com.prirovio.erp.negocio.Log.Agregar(notas)
            Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
        } catch (ex: Exception) {
            Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
        }
    }
}
