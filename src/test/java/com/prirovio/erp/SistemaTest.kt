package com.prirovio.erp

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.prirovio.erp.entidades.Bodega
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Configuracion
import com.prirovio.erp.ui.sistema.BodegasConsulta
import com.prirovio.erp.ui.sistema.EmpresasConsulta
import com.prirovio.erp.ui.sistema.StockActual
import com.prirovio.erp.ui.sistema.Transferencia
import java.io.File
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Settings, log out and exit, company and warehouse pickers, stock, transfer. */
@RunWith(RobolectricTestRunner::class)
class SistemaTest {

    /** "Cerrar sesión" and "Salir" end the process: here the exit is recorded and refused instead. */
    private class SinSalida : SecurityManager() {
        var salidas = 0
        override fun checkExit(status: Int) {
            salidas++
            throw SecurityException("System.exit($status)")
        }
        override fun checkPermission(perm: Permission) {}
    }

    private val guardia = SinSalida()

    @Before
    fun preparar() {
        Datos.tienda()
        System.setSecurityManager(guardia)
    }

    @After
    fun terminar() {
        System.setSecurityManager(null)
        ServidorPrueba.detener()
    }



    private fun texto(actividad: Activity, id: Int, valor: String) = actividad.findViewById<EditText>(id).setText(valor)

    /** Guardar validates each field and saves the settings, which a later launch reads. */
    @Test
    fun configuracionSeGuardaYSeLee() {
        val pantalla = Entorno.abrir(com.prirovio.erp.ui.sistema.Configuracion::class.java)
        texto(pantalla, R.id.txt_id_configuracion, "CAJA-7")
        texto(pantalla, R.id.txt_password_configuracion, "CLAVE_CAJA")
        texto(pantalla, R.id.txt_email_configuracion, "")
        pantalla.findViewById<Button>(R.id.btn_guardar_configuracion).performClick()
        assertEquals("Ingrese el email.", ShadowToast.getTextOfLatestToast())
        texto(pantalla, R.id.txt_email_configuracion, "correo-sin-arroba")
        pantalla.findViewById<Button>(R.id.btn_guardar_configuracion).performClick()
        assertEquals("Formato de email incorrecto.", ShadowToast.getTextOfLatestToast())
        texto(pantalla, R.id.txt_email_configuracion, "caja@tienda.example")
        texto(pantalla, R.id.txt_intervalo_sincronizacion_configuracion, "61")
        pantalla.findViewById<Button>(R.id.btn_guardar_configuracion).performClick()
        assertEquals("Valor de intervalo debe ser menor o igual a 60.", ShadowToast.getTextOfLatestToast())
        assertFalse(pantalla.isFinishing)

        texto(pantalla, R.id.txt_servidor_configuracion, "api.servidor.example")
        texto(pantalla, R.id.txt_intervalo_sincronizacion_configuracion, "15")
        pantalla.findViewById<Button>(R.id.btn_guardar_configuracion).performClick()
        assertEquals("Operación realizada satisfactoriamente.", ShadowToast.getTextOfLatestToast())
        assertTrue(pantalla.isFinishing)

        Variables.IntervaloSincronizacion = 0
        Variables.Id = ""
        Configuracion.Consultar()
        assertEquals("caja@tienda.example", Variables.Email)
        assertEquals("CAJA-7", Variables.Id)
        assertEquals(15, Variables.IntervaloSincronizacion)
        Variables.Servidor = ""
        Entorno.abrir(LoginActivity::class.java)
        assertEquals("api.servidor.example", Variables.Servidor)
        assertEquals(15, Variables.IntervaloSincronizacion)
    }

    /** "Cerrar sesión" stores a blank company and Sesion=false, ends the app, and the next launch shows the login. */
    @Test
    fun cerrarSesion() {
        Entorno.preferencias(Variables.Contexto).edit().putBoolean("Sesion", true).commit()
        val principal = Entorno.principal()
        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_cerrar_sesion))
        assertEquals(1, guardia.salidas)
        val preferencias = Entorno.preferencias(principal)
        assertFalse(preferencias.getBoolean("Sesion", true))
        assertEquals("", preferencias.getString("Empresa.BaseDato", null))

        val login = Entorno.abrir(LoginActivity::class.java)
        assertFalse(login.isFinishing)
        assertTrue(login.findViewById<EditText>(R.id.login_activity_txt_ingreso_email) != null)
    }

    /** "Salir" ends the app, except while a sync runs. */
    @Test
    fun salir() {
        val principal = Entorno.principal()
        Variables.Sincronizando = true
        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_salir))
        assertEquals(0, guardia.salidas)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("El sistema se está sincronizando."))
        Variables.Sincronizando = false
        try {
            principal.onOptionsItemSelected(RoboMenuItem(R.id.action_salir))
        } catch (e: SecurityException) {
        }
        assertEquals(1, guardia.salidas)
        assertTrue(principal.isFinishing)
    }

    /** The pickers list the stored rows and return the chosen BaseDato / BodegaId. */
    @Test
    fun selectoresDeEmpresaYBodega() {
        com.prirovio.erp.datos.sql.Empresas.Agregar("db002", "1790044556001", "Distribuidora del Valle", "Valle Express")
        val empresas = Entorno.abrir(EmpresasConsulta::class.java)
        val listaEmpresas = empresas.findViewById<ListView>(R.id.listView_empresas_consulta)
        assertEquals(2, listaEmpresas.adapter.count)
        listaEmpresas.performItemClick(null, 1, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(empresas).resultCode)
        assertEquals("db002", shadowOf(empresas).resultIntent.getStringExtra("BaseDato"))
        // Home's company launcher assigns it; a Home view made afterwards keeps it.
        Configuracion.AsignarEmpresa("db002")
        assertEquals("Valle Express", Entorno.principal().findViewById<TextView>(R.id.txtEmpresa).text.toString())

        Configuracion.AsignarEmpresa("db001")
        val bodegas = Entorno.abrir(BodegasConsulta::class.java)
        val listaBodegas = bodegas.findViewById<ListView>(R.id.listView_bodegas_consulta)
        assertEquals(2, listaBodegas.adapter.count)
        val fila = listaBodegas.adapter.getView(1, null, listaBodegas)
        assertEquals("Bodega Norte", fila.findViewById<TextView>(R.id.txt_bodega_nombre).text.toString())
        listaBodegas.performItemClick(fila, 1, 0)
        assertEquals(2, shadowOf(bodegas).resultIntent.getIntExtra("BodegaId", 0))
    }

    /** The stock list filters by name; a tap opens the transfer of that product. */
    @Test
    fun stockActualFiltraPorNombre() {
        com.prirovio.erp.datos.sql.StockActual.Agregar(101, "BEBIDAS", "P001", "Cafe molido 500 g", 50.0)
        com.prirovio.erp.datos.sql.StockActual.Agregar(102, "PANADERIA", "P002", "Pan integral", 20.0)
        com.prirovio.erp.datos.sql.StockActual.Agregar(105, "BEBIDAS", "P005", "Cacao en polvo", 3.0)
        val pantalla = Entorno.abrir(StockActual::class.java)
        val lista = pantalla.findViewById<ListView>(R.id.listView_stock_Actual)
        assertEquals(3, lista.adapter.count)
        texto(pantalla, R.id.txt_stock_actual_criterio_busqueda, "ca")
        pantalla.findViewById<Button>(R.id.btn_stock_actual_filtrar_productos).performClick()
        assertEquals(2, lista.adapter.count)
        val fila = lista.adapter.getView(1, null, lista)
        assertEquals("Cacao en polvo", fila.findViewById<TextView>(R.id.txt_stock_actual_nombre).text.toString())
        lista.performItemClick(fila, 1, 0)
        val intento = shadowOf(pantalla).nextStartedActivity
        assertEquals(Transferencia::class.java.name, intento.component!!.className)
        assertEquals(105, intento.getIntExtra("ProductoId", 0))
    }

    /** The transfer goes to the stand-in with the warehouse the spinner shows; no quantity, no transfer. */
    @Test
    fun transferenciaALaBodegaElegida() {
        ServidorPrueba.iniciar()
        Variables.Email = "usuario@correo.example"
        Variables.Password = "PASSWORD_USUARIO"
        Configuracion.AsignarEmpresa("db001")
        Configuracion.AsignarBodega(1)
        val pantalla = Entorno.abrir(Transferencia::class.java, Intent().putExtra("ProductoId", 101))
        assertEquals("Bodega Matriz", pantalla.findViewById<EditText>(R.id.txt_transferencia_bodega_origen).text.toString())
        val destino = pantalla.findViewById<Spinner>(R.id.spn_transferencia_bodega_destino)
        assertEquals(listOf("Bodega Norte"), (0 until destino.count).map { (destino.getItemAtPosition(it) as Bodega).Nombre })

        pantalla.findViewById<Button>(R.id.btn_transferencia_guardar).performClick()
        assertEquals("Ingrese la cantidad.", ShadowToast.getTextOfLatestToast())

        texto(pantalla, R.id.txt_transferencia_cantidad, "5")
        pantalla.findViewById<Button>(R.id.btn_transferencia_guardar).performClick()
        ServidorPrueba.esperar("transfer done") { pantalla.isFinishing }
        assertEquals("Transferencia realizada satisfactorimente...", ShadowToast.getTextOfLatestToast())
        val registro = File("target/servidor-stub.log").readLines().last { it.contains("TransferirProducto") }
        assertTrue(registro, registro.contains("\"BodegaDestinoId\":2") && registro.endsWith("-> 200"))
    }
}
