package com.prirovio.erp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (not part of the test run): starts the stand-in server of stubs/ and
 * the launcher activity that the manifest names, as the host would, and prints which activity shows and its visible texts and hints.
 */
@RunWith(RobolectricTestRunner::class)
class Arranque {

    @Test
    fun iniciar() {
        ServidorPrueba.iniciar()
        val app = RuntimeEnvironment.getApplication()
        val lanzador: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val clase = Class.forName(lanzador.component!!.className).asSubclass(Activity::class.java)
        val actividad = Robolectric.buildActivity(clase, lanzador).setup().get()
        ShadowLooper.idleMainLooper()
        println("Actividad: " + actividad.javaClass.name)
        imprimir(actividad.window.decorView, "  ")
    }

    private fun imprimir(vista: View, sangria: String) {
        if (vista.visibility != View.VISIBLE) return
        if (vista is TextView) {
            val id = if (vista.id != View.NO_ID) vista.resources.getResourceEntryName(vista.id) else "-"
            println("$sangria${vista.javaClass.simpleName} $id: texto='${vista.text}' pista='${vista.hint ?: ""}'")
        }
        if (vista is ViewGroup) for (i in 0 until vista.childCount) imprimir(vista.getChildAt(i), sangria)
    }
}
