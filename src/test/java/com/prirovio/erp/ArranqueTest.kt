/*
 * Robolectric tests of app start. The first builds LoginActivity on the first run and checks its
 * prefilled fields, then stores an email and password in the shared preferences and checks that a
 * second LoginActivity shows them. The second stores a company and a session flag, and expects
 * LoginActivity to forward to MainActivity and finish. It then builds MainActivity from that very
 * intent and checks its tabs, company label and options menu, and that switching to Perfil stops
 * Home's timer.
 */
package com.prirovio.erp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.ui.sistema.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ArranqueTest {

    @Before
    fun preparar() {
        // Variables is static and lives for the whole JVM, so without this reset a session or
        // company left by another test would change what LoginActivity does.
        Entorno.nuevo()
    }

    /** The first run shows the login screen with its fields prefilled; stored credentials come back. */
    @Test
    fun primerInicioMuestraLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val email = login.findViewById<EditText>(R.id.login_activity_txt_ingreso_email)
        val password = login.findViewById<EditText>(R.id.login_activity_txt_ingreso_password)
        assertEquals(View.VISIBLE, email.visibility)
        assertTrue(email.text.isNotEmpty())
        assertTrue(password.text.isNotEmpty())
        assertEquals("Ingresar", login.findViewById<TextView>(R.id.login_activity_btn_ingresar).text.toString())
        assertTrue(!login.isFinishing)

        // commit() writes synchronously, so the values are already stored when the second
        // LoginActivity reads them as it is created.
        Entorno.preferencias(login).edit().putString("Email", "caja@tienda.example").putString("Password", "CLAVE_CAJA").commit()
        val otra = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("caja@tienda.example", otra.findViewById<EditText>(R.id.login_activity_txt_ingreso_email).text.toString())
        assertEquals("CLAVE_CAJA", otra.findViewById<EditText>(R.id.login_activity_txt_ingreso_password).text.toString())
    }

    /** A stored session opens MainActivity with the first stored company, its three tabs and the Perfil tab. */
    @Test
    fun sesionGuardadaAbrePrincipal() {
        // The company row must be stored before LoginActivity is built, because the login picks it
        // up and Variables.Empresa.BaseDato must read db001 afterwards.
        val contexto = Entorno.nuevo()
        com.prirovio.erp.datos.sql.Empresas.Agregar("db001", "1790000000001", "Comercial Uno S.A.", "Tienda Uno")
        Entorno.preferencias(contexto).edit().putBoolean("Sesion", true).commit()

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // nextStartedActivity takes the intent that Robolectric recorded. It is reused below to
        // build MainActivity as the system would have started it.
        val siguiente = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, siguiente.component!!.className)
        assertTrue(login.isFinishing)
        assertEquals("db001", Variables.Empresa.BaseDato)

        val principal = Robolectric.buildActivity(MainActivity::class.java, siguiente).setup().get()
        assertTrue(principal.supportActionBar!!.isShowing)
        val navegacion = principal.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(3, navegacion.menu.size())
        assertEquals("Tienda Uno", principal.findViewById<TextView>(R.id.txtEmpresa).text.toString())
        // RoboMenu is a fake Menu. Calling onCreateOptionsMenu on it directly lets the test count
        // the six items the activity adds.
        val menu = RoboMenu(principal)
        principal.onCreateOptionsMenu(menu)
        assertEquals("Actualizar base de datos", menu.findItem(R.id.action_actualizar_basedatos).title.toString())
        assertEquals(6, menu.size())

        // The NavHost's child fragment manager holds the current destination, and at start index 0
        // is Home. It is fetched before switching tabs so its timer can be checked once Home is
        // left.
        val home = principal.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments[0] as HomeFragment
        navegacion.selectedItemId = R.id.navigation_perfil
        // Runs the navigation work posted to the main looper, so the Perfil tab is showing before
        // its texts are read.
        ShadowLooper.idleMainLooper()
        assertNull("leaving Home stops its sync timer", home.timer)
        assertEquals(Variables.Email, principal.findViewById<TextView>(R.id.txtUsuario).text.toString())
        assertEquals(Variables.FechaInicioSesion, principal.findViewById<TextView>(R.id.txtInicioSesion2).text.toString())
        assertTrue(Variables.FechaInicioSesion.isNotEmpty())
    }
}
