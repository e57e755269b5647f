/*
 * Login tests against the stub server, which is started fresh before each test and stopped after
 * it. The server's answers are delivered on the main looper, so each test polls a condition with
 * ServidorPrueba.esperar. A correct login must start MainActivity and store both companies, the
 * session, the token and the chosen company. A failed company request must keep the stored
 * companies. A wrong password must flag both fields and store no session.
 */
package com.prirovio.erp

import android.widget.Button
import android.widget.EditText
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Empresas
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SesionTest {

    @Before
    fun preparar() {
        Entorno.nuevo()
        ServidorPrueba.iniciar()
    }

    @After
    fun terminar() = ServidorPrueba.detener()

    @Test
    fun ingresarGuardaSesionYEmpresas() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The fields keep the values that LoginActivity fills in on the first run.
        login.findViewById<Button>(R.id.login_activity_btn_ingresar).performClick()

        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line still finds it.
        ServidorPrueba.esperar("MainActivity started") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(listOf("db001", "db002"), Empresas.Consultar().map { it.BaseDato }.sorted())
        assertEquals("Tienda Andina", Variables.Empresa.NombreComercial)
        val preferencias = Entorno.preferencias(login)
        assertTrue(preferencias.getBoolean("Sesion", false))
        assertEquals(Variables.Token, preferencias.getString("Token", ""))
        assertEquals("db001", preferencias.getString("Empresa.BaseDato", ""))
    }

    /** A failed company request keeps the stored companies, shows the error and goes on with them. */
    @Test
    fun empresasSeConservanSiFallaLaConsulta() {
        com.prirovio.erp.datos.sql.Empresas.Agregar("db001", "1790011223001", "Comercial Andina S.A.", "Tienda Andina")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Stopping the server after the screen is built makes the company request fail.
        // Variables.Sesion is set before SincronizarEmpresas is called directly.
        ServidorPrueba.detener()
        Variables.Sesion = true
        login.SincronizarEmpresas()

        ServidorPrueba.esperar("MainActivity started") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(listOf("db001"), Empresas.Consultar().map { it.BaseDato })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR GET"))
    }

    @Test
    fun claveIncorrectaMarcaLosCampos() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val password = login.findViewById<EditText>(R.id.login_activity_txt_ingreso_password)
        password.setText("CLAVE_EQUIVOCADA")
        login.findViewById<Button>(R.id.login_activity_btn_ingresar).performClick()

        // The field error is set only once the answer arrives, so the test waits for it.
        ServidorPrueba.esperar("fields flagged") { password.error != null }
        assertEquals("Contraseña incorrecta.", password.error.toString())
        // Both fields are flagged, although only the password was changed.
        assertEquals("Email incorrecto.", login.findViewById<EditText>(R.id.login_activity_txt_ingreso_email).error.toString())
        assertFalse(login.isFinishing)
        assertTrue(com.prirovio.erp.negocio.Log.Consultar().any { it.Notas.startsWith("ERROR POST") })
        // A refused login stores no session flag.
        assertFalse(Entorno.preferencias(login).getBoolean("Sesion", false))
    }
}
