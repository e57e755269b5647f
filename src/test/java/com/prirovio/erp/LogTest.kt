/*
 * Tests table Log. The first test adds two notes, then picks "Ver log" on MainActivity and builds
 * the started ui.sistema.Log screen from the recorded intent to read its list rows. It then picks
 * "Borrar log" and checks that the table is empty. The second test checks that a failing raw
 * insert through Servicios throws to the caller.
 */
package com.prirovio.erp

import android.content.ContentValues
import android.database.SQLException
import android.widget.ListView
import com.prirovio.erp.datos.Servicios
import com.prirovio.erp.negocio.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class LogTest {

    @Before
    fun preparar() {
        Entorno.nuevo()
    }

    /** "Ver log" lists table Log; "Borrar log" empties it. */
    @Test
    fun verYBorrarLog() {
        Log.Agregar("PRIMERA NOTA")
        Log.Agregar("SEGUNDA NOTA")
        val principal = Entorno.principal()

        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_visualiar_log))
        val intento = shadowOf(principal).nextStartedActivity
        val pantalla = Robolectric.buildActivity(com.prirovio.erp.ui.sistema.Log::class.java, intento).setup().get()
        val lista = pantalla.findViewById<ListView>(R.id.lv_log)
        // Rows are matched with endsWith, so a row's text may carry more before the note itself.
        val filas = (0 until lista.adapter.count).map { lista.adapter.getItem(it).toString() }
        assertTrue(filas.any { it.endsWith("PRIMERA NOTA") })
        assertTrue(filas.any { it.endsWith("SEGUNDA NOTA") })

        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_borrar_log))
        assertEquals(0, Log.Consultar().size)
    }

    /** A row that SQLite refuses is reported to the caller, not dropped. */
    @Test(expected = SQLException::class)
    fun filaRechazadaLanzaError() {
        // The connection is opened on table Log. The insert below names a column, Columna, and the
        // test passes only if the resulting SQLException propagates out of Insertar.
        Servicios.AbrirConexion("Log")
        Servicios.Insertar(ContentValues().apply { put("Columna", "SIN TABLA") })
    }
}
