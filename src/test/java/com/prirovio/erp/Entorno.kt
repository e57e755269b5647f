package com.prirovio.erp

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.prirovio.erp.clases.Empresa
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.ui.sistema.HomeFragment
import org.robolectric.Robolectric

/** Test helper: Variables is static state that outlives one test; this puts it back as a fresh process has it. */
object Entorno {
    /** The Home tab of the last MainActivity that principal() opened: its sync timer is stopped by nuevo(). */
    var home: HomeFragment? = null

    fun nuevo(): Context {
        home?.stoptimertask(null)
        home = null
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

    fun <T : Activity> abrir(clase: Class<T>, intento: Intent = Intent()): T =
        Robolectric.buildActivity(clase, intento).setup().get()

    /** Opens MainActivity and keeps its Home tab in home. */
    fun principal(): MainActivity {
        val principal = abrir(MainActivity::class.java)
        home = principal.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments[0] as HomeFragment
        return principal
    }
}
