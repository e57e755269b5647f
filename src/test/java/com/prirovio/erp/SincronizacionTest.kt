/*
 * Tests the "Actualizar base de datos" menu item and the Home timer's sales sync against the stub
 * server. Before each test, Variables is reset and given user credentials, company db001 is
 * stored, and the server is started. The update replaces the local tables with the server's rows
 * and then fetches product images. While Variables.Sincronizando is true, a second update is
 * refused with a toast. The sales test runs the timer task by hand and waits for the sent sale to
 * come back confirmed.
 */
package com.prirovio.erp

import android.content.Context
import com.prirovio.erp.datos.sql.Bodegas
import com.prirovio.erp.datos.sql.Productos
import com.prirovio.erp.datos.sql.PuntosEmision
import com.prirovio.erp.datos.sql.Terceros
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.FacturaVenta
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** Menu "Actualizar base de datos" and the background sales sync against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SincronizacionTest {


    @Before
    fun preparar() {
        Entorno.nuevo()
        Variables.Email = "usuario@correo.example"
        Variables.Password = "PASSWORD_USUARIO"
        com.prirovio.erp.datos.sql.Empresas.Agregar("db001", "1790011223001", "Comercial Andina S.A.", "Tienda Andina")
        ServidorPrueba.iniciar()
    }

    @After
    fun terminar() {
        ServidorPrueba.detener()
    }


    @Test
    fun actualizarBaseDeDatos() {
        val principal = Entorno.principal()
        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_actualizar_basedatos))
        // While the later tables still download, a second update is turned away.
        ServidorPrueba.esperar("first table") { Bodegas.Consultar().size == 3 }
        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_actualizar_basedatos))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("El sistema se está sincronizando."))

        // This toast shows only after the last table is stored.
        ServidorPrueba.esperar("toast of the last table") { ShadowToast.getTextOfLatestToast() == "Base de datos actualizada." }
        assertFalse(Variables.Sincronizando)
        assertEquals(listOf("Bodega Matriz", "Bodega Norte", "Bodega Sur"), Bodegas.Consultar().map { it.Nombre })
        assertEquals(listOf("P001", "P002", "P003", "P004"), Productos.Consultar().map { it.Codigo })
        assertEquals(3, Terceros.Consultar().size)
        assertEquals(listOf("Mesa 1", "Mesa 2"), PuntosEmision.Consultar().map { it.Alias })
        val imagenes = principal.getDir("images", Context.MODE_PRIVATE)
        // Images arrive after the tables, so they get a wait of their own. Product 102 gets no
        // file.
        ServidorPrueba.esperar("product images") { File(imagenes, "imagen_producto_103.jpg").exists() }
        assertTrue(File(imagenes, "imagen_producto_101.jpg").length() > 0)
        assertTrue(!File(imagenes, "imagen_producto_102.jpg").exists())
    }

    /** A table the server refuses ends the update: its stored rows stay and the error shows. */
    @Test
    fun actualizarConservaLasTablasSiFalla() {
        val principal = Entorno.principal()
        Bodegas.Agregar(5, "db003", "B01", "Bodega Puerto", "S")
        // Bodega Puerto is stored under db003 and the company is switched to db003. The update
        // must then end with an error and leave that row in place.
        Variables.Empresa.BaseDato = "db003"
        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_actualizar_basedatos))

        ServidorPrueba.esperar("update ended") { !Variables.Sincronizando }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR GET"))
        assertEquals(listOf("Bodega Puerto"), Bodegas.Consultar().map { it.Nombre })
    }

    @Test
    fun actualizarSeRechazaMientrasSincroniza() {
        val principal = Entorno.principal()
        // Forcing the flag makes the menu item refuse the update, so no bodega is downloaded.
        Variables.Sincronizando = true
        principal.onOptionsItemSelected(RoboMenuItem(R.id.action_actualizar_basedatos))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("El sistema se está sincronizando."))
        assertEquals(0, Bodegas.Consultar().size)
    }

    @Test
    fun sincronizacionEnviaVentasPendientes() {
        Entorno.principal()
        val factura = FacturaVenta()
        factura.AsignarTercero(2)
        factura.AgregarProducto(101, "P001", "Cafe molido 500 g", 2, 2.0, 4.5)
        // Stores a pending sale for tercero 2 with one P001 line of quantity 2 at 4.5.
        com.prirovio.erp.negocio.Ventas.Agregar(factura)
        Variables.Sincronizar = true

        // The timer task is run directly instead of waiting for its schedule. It is reached
        // through the Home tab that Entorno.principal() kept.
        Entorno.home!!.timerTask!!.run()

        // Waits until exactly one sale is stored with estado documento 28.
        ServidorPrueba.esperar("sale confirmed") { com.prirovio.erp.datos.sql.Ventas.ConsultarPorEstadoDocumento(28).size == 1 }
        val venta = com.prirovio.erp.datos.sql.Ventas.Consultar()[0]
        // The series number and the VentaId are both read from the confirmed sale.
        assertEquals("001-001-000000001", venta.SerieNumero)
        assertEquals(1, venta._VentaId)
        assertTrue(!Variables.Sincronizando)
        // Every step used the app's one queue: its four network dispatcher threads are all there are.
        assertEquals(4, Thread.getAllStackTraces().keys.count { it is com.android.volley.NetworkDispatcher })
    }
}
