package com.prirovio.erp

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.prirovio.erp.clases.Empresa
import com.prirovio.erp.entorno.Variables

/** Test helper: Variables is static state that outlives one test; this puts it back as a fresh process has it. */
object Entorno {
    fun nuevo(): Context {
        val contexto: Context = RuntimeEnvironment.getApplication()
        Variables.Contexto = contexto
        Variables.Sesion = false
        Variables.Sincronizando = false
        Variables.Sincronizar = false
        Variables.Token = "*"
        Variables.Empresa = Empresa()
        Variables.FechaInicioSesion = ""
        return contexto
    }

    fun preferencias(contexto: Context) = contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE)
}
