/*
 * Lists the stored companies and hands the tapped one back to the caller. It puts that company's
 * BaseDato on the launching intent, returns RESULT_OK and finishes. While this screen is in front
 * it keeps Variables.Sincronizar false. It also sets Variables.Sincronizando during the load, so
 * the home screen's timer skips its sync meanwhile.
 */
package com.prirovio.erp.ui.sistema

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ListView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.clases.Empresa
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Empresas
import com.prirovio.erp.negocio.Log

class EmpresasConsulta : AppCompatActivity() {

    var _Empresas: List<Empresa>? = null
    var adapter: EmpresasAdapter? = null
    private var mFrameView: View? = null
    val handler = Handler()
    private val MensajeError = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_empresas_consulta)

        Variables.Sincronizar=false

        mFrameView = findViewById(R.id.frame_empresas_consulta_form)
        Variables.Sincronizando = false

        ConsultarDetalle()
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
            // Set around the load so a timer tick or a Sincronizacion() check sees work in
            // progress; both the success path and the catch clear it again.
            Variables.Sincronizando = true
            _Empresas = Empresas.Consultar()

            GenerarListView(_Empresas)
            Variables.Sincronizando = false
        } catch (ex: Exception) {
            Error(ex.message)
            Variables.Sincronizando = false
        }
    }

    private fun GenerarListView(empresas: List<Empresa>?) {
        try {
            var listView: ListView = findViewById(R.id.listView_empresas_consulta)
            adapter = EmpresasAdapter(this, empresas)
            listView.setAdapter(adapter)

            listView.setOnItemClickListener { parent, view, position, id ->
                // Obtener el intent que inició esta actividad
                val intent: Intent = intent

                // position indexes _Empresas, the same list handed to the adapter, so the tapped
                // row and the returned company match.
                val baseDato = _Empresas!![position].BaseDato

                intent.putExtra("BaseDato", baseDato)

                // The result travels on the intent that started this activity, and the caller
                // reads its "BaseDato" extra.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } catch (e: Exception) {
            Error(e.message)
        }
    }

    @JvmOverloads
    fun Error(notas: String?, mostrar: Boolean = true) {
        try {
            // If logging or the toast throws, the catch toasts that exception's message instead;
            // with mostrar false nothing is shown on either path.
            Log.Agregar(notas)
            if (mostrar) {
                Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.Exception) {
            if (mostrar) {
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

}
