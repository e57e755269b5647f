package com.prirovio.erp

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.ui.sistema.ProductoDetalleEdicion
import com.prirovio.erp.ui.ventas.VentaConsulta
import com.prirovio.erp.ui.ventas.VentaEdicion
import com.prirovio.erp.ui.ventas.VentasConsulta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Sales: new sale, sales list and sale view. */
@RunWith(RobolectricTestRunner::class)
class VentasTest {

    @Before
    fun preparar() {
        Datos.tienda()
    }


    private fun porCodigo(venta: VentaEdicion, codigo: String, cantidad: String) {
        venta.findViewById<Button>(R.id.btn_venta_edicion_agregar_producto).performClick()
        val pedida = shadowOf(venta).nextStartedActivityForResult.intent
        val editor = Entorno.abrir(ProductoDetalleEdicion::class.java, pedida)
        editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_codigo).setText(codigo)
        editor.findViewById<Button>(R.id.btn_producto_detalle_edicion_codigo).performClick()
        editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_cantidad).setText(cantidad)
        editor.findViewById<Button>(R.id.btn_producto_detalle_edicion_agregar).performClick()
        shadowOf(venta).receiveResult(pedida, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun ventaNuevaSeGuardaYSeConsulta() {
        val venta = Entorno.abrir(VentaEdicion::class.java)
        venta.findViewById<EditText>(R.id.txt_venta_edicion_identificacion).setText("1712345678")
        venta.findViewById<Button>(R.id.btn_venta_edicion_buscar_identificacion).performClick()
        assertEquals("Maria Lopez", venta.findViewById<EditText>(R.id.txt_venta_edicion_nombre_cliente).text.toString())
        porCodigo(venta, "P001", "2")
        porCodigo(venta, "P002", "3")
        porCodigo(venta, "P003", "1")

        val lineas = venta.findViewById<ListView>(R.id.lis_venta_edicion_detalle_productos)
        lineas.adapter.getView(1, null, lineas).findViewById<Button>(R.id.btn_detalle_venta_producto_eliminar).performClick()
        assertEquals(listOf("P001", "P003"), venta._FacturaVenta!!.Detalle.map { it.productoCodigo })
        assertEquals("Total: 12.32", venta.findViewById<TextView>(R.id.lbl_venta_edicion_total).text.toString())
        venta.findViewById<Button>(R.id.btn_venta_edicion_guardar).performClick()
        assertEquals("Factura guardada satisfactoriamente...", ShadowToast.getTextOfLatestToast())

        val guardada = com.prirovio.erp.datos.sql.Ventas.Consultar()
        assertEquals(1, guardada.size)
        assertEquals(15, guardada[0].EstadoDocumentoId)
        assertEquals(2, guardada[0].TerceroId)
        assertEquals(2, com.prirovio.erp.datos.sql.DetalleVenta.Consultar(guardada[0].VentaId).size)

        val consulta = Entorno.abrir(VentasConsulta::class.java)
        val lista = consulta.findViewById<ListView>(R.id.listView_ventas_consulta)
        assertEquals(1, lista.adapter.count)
        val fila = lista.adapter.getView(0, null, lista)
        assertEquals("Maria Lopez", fila.findViewById<TextView>(R.id.txt_tercero_nombre_consulta_ventas).text.toString())
        lista.performItemClick(fila, 0, 0)
        val vista = Entorno.abrir(VentaConsulta::class.java, shadowOf(consulta).nextStartedActivityForResult.intent)
        assertEquals(2, vista.findViewById<ListView>(R.id.lis_venta_consulta_detalle_productos).adapter.count)
        assertEquals("Total: 12.32", vista.findViewById<TextView>(R.id.lbl_venta_consulta_total).text.toString())
    }

    /** Sync stays off while the sales list, a sale or the invoice editor shows, and comes back on when they are left. */
    @Test
    fun sincronizacionApagadaEnPantallasDeVenta() {
        val lista = Robolectric.buildActivity(VentasConsulta::class.java).setup()
        lista.pause()
        val vista = Robolectric.buildActivity(VentaConsulta::class.java, Intent().putExtra("VentaId", "")).setup()
        lista.stop()
        assertFalse(Variables.Sincronizar)
        vista.pause(); lista.restart().resume(); vista.stop().destroy()
        assertFalse(Variables.Sincronizar)
        lista.pause()
        assertTrue(Variables.Sincronizar)

        val venta = Robolectric.buildActivity(VentaEdicion::class.java).setup()
        venta.pause()
        val editor = Robolectric.buildActivity(ProductoDetalleEdicion::class.java, Intent().putExtra("modoDetalle", 0)).setup()
        venta.stop()
        editor.pause(); venta.restart().resume(); editor.stop().destroy()
        assertFalse(Variables.Sincronizar)
        venta.pause()
        assertTrue(Variables.Sincronizar)
    }
}
