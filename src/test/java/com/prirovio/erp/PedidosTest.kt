/*
 * Robolectric tests of the order screens, run against the shop rows from Datos. Screens are
 * chained by hand: each started intent is popped from the starting activity's shadow and built
 * with Entorno.abrir. Each picker's result is then fed back with receiveResult, and the main
 * looper is idled after every click. nuevoPedido drives the full path from Home through the
 * emission point picker to PedidoEdicion, ending with three lines. Other tests reuse it or open a
 * single screen alone.
 */
package com.prirovio.erp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Pedidos
import com.prirovio.erp.ui.pedidos.PedidoConsulta
import com.prirovio.erp.ui.pedidos.PedidoEdicion
import com.prirovio.erp.ui.pedidos.PedidosConsulta
import com.prirovio.erp.ui.sistema.ProductoDetalleEdicion
import com.prirovio.erp.ui.sistema.ProductosBusqueda
import com.prirovio.erp.ui.sistema.PuntosEmisionConsulta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Orders: new order, edit or remove a line, orders list, order view. */
@RunWith(RobolectricTestRunner::class)
class PedidosTest {

    @Before
    fun preparar() {
        // Resets Variables and stores the shop rows again before each test.
        Datos.tienda()
    }

    private fun clic(actividad: Activity, id: Int) {
        actividad.findViewById<Button>(id).performClick()
        // Runs the work posted by the click before the test reads any view.
        ShadowLooper.idleMainLooper()
    }

    /** Runs one line through ProductoDetalleEdicion and hands its result back to the order. */
    private fun linea(pedido: PedidoEdicion, llenar: (ProductoDetalleEdicion) -> Unit): ProductoDetalleEdicion {
        // The request that PedidoEdicion made is popped here. The same intent is handed back to
        // receiveResult, so the result matches the request that was made.
        val pedida = shadowOf(pedido).nextStartedActivityForResult.intent
        val editor = Entorno.abrir(ProductoDetalleEdicion::class.java, pedida)
        llenar(editor)
        clic(editor, R.id.btn_producto_detalle_edicion_agregar)
        // Delivers the editor's result code and intent to PedidoEdicion as the system would when
        // the editor finishes.
        shadowOf(pedido).receiveResult(pedida, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        ShadowLooper.idleMainLooper()
        return editor
    }

    private fun porCodigo(pedido: PedidoEdicion, codigo: String, cantidad: String) {
        clic(pedido, R.id.btn_pedido_edicion_editar_producto)
        linea(pedido) { editor ->
            editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_codigo).setText(codigo)
            clic(editor, R.id.btn_producto_detalle_edicion_codigo)
            editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_cantidad).setText(cantidad)
        }
    }

    /** From Home "Agregar pedido" to the saved Pedido and DetallePedido rows. */
    private fun nuevoPedido(): PedidoEdicion {
        val principal = Entorno.principal()
        clic(principal, R.id.btnAgregarPedido)
        val pedidaPunto = shadowOf(principal).nextStartedActivityForResult.intent
        val puntos = Entorno.abrir(PuntosEmisionConsulta::class.java, pedidaPunto)
        val lista = puntos.findViewById<ListView>(R.id.listView_puntosemision_consulta)
        // Position 1 picks the second point, Mesa 2, which has id 2, as the asserts below and in
        // the saved order show.
        lista.performItemClick(null, 1, 0)
        shadowOf(principal).receiveResult(pedidaPunto, shadowOf(puntos).resultCode, shadowOf(puntos).resultIntent)
        ShadowLooper.idleMainLooper()

        // After the point comes back, Home starts PedidoEdicion with a plain startActivity.
        val pedido = Entorno.abrir(PedidoEdicion::class.java, shadowOf(principal).nextStartedActivity)
        assertEquals("MESA: Mesa 2", pedido.findViewById<TextView>(R.id.txt_pedido_edicion_puntoemision).text.toString())
        assertEquals("9999999999999", pedido.findViewById<EditText>(R.id.txt_pedido_edicion_identificacion).text.toString())
        pedido.findViewById<EditText>(R.id.txt_pedido_edicion_identificacion).setText("1712345678")
        // Looking up identificación 1712345678 replaces the default client with tercero 2, Maria
        // Lopez.
        clic(pedido, R.id.btn_pedido_edicion_buscar_identificacion)
        assertEquals("Maria Lopez", pedido.findViewById<EditText>(R.id.txt_pedido_edicion_nombre_cliente).text.toString())

        porCodigo(pedido, "P001", "2")
        clic(pedido, R.id.btn_pedido_edicion_editar_producto)
        linea(pedido) { editor ->
            clic(editor, R.id.btn_producto_detalle_edicion_nombre)
            val pedidaProducto = shadowOf(editor).nextStartedActivityForResult.intent
            val productos = Entorno.abrir(ProductosBusqueda::class.java, pedidaProducto)
            val filas = productos.findViewById<ListView>(R.id.listView_consulta_productos)
            // The row is found by code, not by a fixed position, because ProductosBusqueda decides
            // the list order.
            val jugo = productos._Productos!!.indexOfFirst { it.Codigo == "P003" }
            filas.performItemClick(null, jugo, 0)
            shadowOf(editor).receiveResult(pedidaProducto, shadowOf(productos).resultCode, shadowOf(productos).resultIntent)
            ShadowLooper.idleMainLooper()
            // Picking a product by name fills in quantity 1 without anything being typed.
            assertEquals("1", editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_cantidad).text.toString())
        }
        porCodigo(pedido, "P002", "4")
        return pedido
    }

    @Test
    fun nuevoPedidoSeGuardaConSusLineas() {
        val pedido = nuevoPedido()
        // Lines keep the order in which they were entered.
        assertEquals(listOf("P001", "P003", "P002"), pedido._PedidoVenta!!.Detalle.map { it.productoCodigo })
        // The subtotal is 2 × 4.5 + 1 × 2.0 + 4 × 1.25 = 9 + 2 + 5 = 16.0. The IVA is the P001
        // line's 1.08 plus the P003 line's 0.24, which gives 1.32.
        assertEquals("Subtotal: 16.0", pedido.findViewById<TextView>(R.id.lbl_pedido_edicion_subtotal).text.toString())
        assertEquals("IVA: 1.32", pedido.findViewById<TextView>(R.id.lbl_pedido_edicion_iva).text.toString())
        clic(pedido, R.id.btn_pedido_edicion_guardar)

        assertEquals("Pedido guardado con éxito.", ShadowToast.getTextOfLatestToast())
        val guardado = com.prirovio.erp.datos.sql.Pedidos.Consultar()
        assertEquals(1, guardado.size)
        assertEquals(2, guardado[0].PuntoEmisionId)
        assertEquals(2, guardado[0].TerceroId)
        assertEquals(15, guardado[0].EstadoDocumentoId)
        assertEquals(16.0, guardado[0].Subtotal, 0.001)
        assertEquals(1.32, guardado[0].Iva, 0.001)
        // The total is 16.0 + 1.32 = 17.32.
        assertEquals(17.32, guardado[0].Total, 0.001)
        val lineas = Pedidos.ConsultarDetalle(guardado[0].PedidoId)
        assertEquals(listOf("P001" to 2.0, "P003" to 1.0, "P002" to 4.0), lineas.map { it.productoCodigo to it.Cantidad })
        assertEquals(listOf(1.08, 0.24, 0.0), lineas.map { it.IVA })
    }

    @Test
    fun identificacionDesconocida() {
        // Opens the editor with only a PuntoEmisionId, without coming through Home.
        val pedido = Entorno.abrir(PedidoEdicion::class.java, Intent().putExtra("PuntoEmisionId", 1))
        pedido.findViewById<EditText>(R.id.txt_pedido_edicion_identificacion).setText("0000000000")
        clic(pedido, R.id.btn_pedido_edicion_buscar_identificacion)
        assertEquals("Identificación no existe.", ShadowToast.getTextOfLatestToast())
        // After an unknown identificación, the default client name stays in the field.
        assertEquals("CONSUMIDOR FINAL", pedido.findViewById<EditText>(R.id.txt_pedido_edicion_nombre_cliente).text.toString())
    }

    /** The row button opens the editor on that line; quantity 0 removes just that line. */
    @Test
    fun lineaEnCeroSeQuitaSolaEsaLinea() {
        val pedido = nuevoPedido()
        val lista = pedido.findViewById<ListView>(R.id.lis_pedido_edicion_detalle_productos)
        // The row's delete button does not remove the line itself. It opens the line editor on it,
        // which linea() then drives.
        lista.adapter.getView(1, null, lista).findViewById<Button>(R.id.btn_detalle_pedido_producto_eliminar).performClick()
        val editor = linea(pedido) { editor ->
            assertEquals("P003", editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_codigo).text.toString())
            assertEquals("1", editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_cantidad).text.toString())
            editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_cantidad).setText("0")
        }
        // The editor on an existing line arrives with ModoDetalle 1.
        assertEquals(1, editor.intent.getIntExtra("ModoDetalle", -1))
        assertEquals(listOf("P001", "P002"), pedido._PedidoVenta!!.Detalle.map { it.productoCodigo })

        // A new line with quantity 0 is not added and removes nothing.
        porCodigo(pedido, "P003", "0")
        assertEquals(listOf("P001", "P002"), pedido._PedidoVenta!!.Detalle.map { it.productoCodigo })
        // Without P003, the order is 9 + 5 = 14 plus 1.08 IVA, which gives 15.08.
        assertEquals("Total: 15.08", pedido.findViewById<TextView>(R.id.lbl_pedido_edicion_total).text.toString())
    }

    /** The line editor: +/- and Agregar take an empty quantity as 0. */
    @Test
    fun editorDeLineaConCantidadVacia() {
        // Opened directly with modoDetalle 0, so no order stands behind this editor.
        val editor = Entorno.abrir(ProductoDetalleEdicion::class.java, Intent().putExtra("modoDetalle", 0))
        val cantidad = editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_cantidad)
        editor.findViewById<EditText>(R.id.txt_producto_detalle_edicion_codigo).setText("P001")
        clic(editor, R.id.btn_producto_detalle_edicion_codigo)
        clic(editor, R.id.btn_producto_detalle_edicion_cantidad_add)
        assertEquals("1", cantidad.text.toString())
        cantidad.setText("")
        clic(editor, R.id.btn_producto_detalle_edicion_agregar)
        // The -1.0 default tells a missing extra apart from the 0.0 that an empty quantity gives.
        assertEquals(0.0, shadowOf(editor).resultIntent.getDoubleExtra("cantidad", -1.0), 0.0)
        // The price 4.5 comes from the P001 row, found by the code button.
        assertEquals(4.5, shadowOf(editor).resultIntent.getDoubleExtra("precio", -1.0), 0.0)
    }

    /** A product row shows the image saved for its product, and a recycled row without one shows none of it. */
    @Test
    fun imagenesDeLaListaDeProductos() {
        val productos = Entorno.abrir(ProductosBusqueda::class.java, Intent().putExtra("Nombre", ""))
        // The stub image is copied in after the screen is built. This still works because the
        // file, named after product id 101, is read only when getView builds the row.
        File(System.getProperty("stub.dir"), "servidor/imagenes/1790011223001/productos/cafe.jpg")
            .copyTo(File(productos.getDir("images", Context.MODE_PRIVATE), "imagen_producto_101.jpg"))
        val lista = productos.findViewById<ListView>(R.id.listView_consulta_productos)
        val fila = lista.adapter.getView(productos._Productos!!.indexOfFirst { it.Codigo == "P001" }, null, lista)
        val imagen = fila.findViewById<ImageView>(R.id.img_producto_consulta_productos)
        val foto = imagen.drawable
        // Width 300 shows that the branch for a product with a saved image ran.
        assertEquals("the image branch sizes the view", 300, imagen.layoutParams.width)
        // Passing fila as the convertView recycles the same row for P002, which has no saved file,
        // so its drawable must change.
        lista.adapter.getView(productos._Productos!!.indexOfFirst { it.Codigo == "P002" }, fila, lista)
        assertNotSame(foto, imagen.drawable)
    }

    /** A line changed to an untaxed product carries no IVA any more. */
    @Test
    fun lineaCambiadaAProductoSinIva() {
        val pedido = com.prirovio.erp.negocio.PedidoVenta()
        pedido.AgregarProducto(101, "P001", "Cafe molido 500 g", 2, 2.0, 4.5)
        pedido.ModificarProducto(0, 102, "P002", "Pan integral", 0, 2.0, 1.25)
        assertEquals(0.0, pedido.Detalle[0].IVA, 0.001)
        assertEquals(2.5, pedido.Detalle[0].Total, 0.001)
        assertEquals(2.5, pedido.total, 0.001)
    }

    /** The list shows the saved order; a tap loads it for editing; PedidoConsulta shows it read-only. */
    @Test
    fun listaYConsultaDePedidos() {
        // The order is saved first, so that PedidosConsulta has a row and a PedidoId to load.
        clic(nuevoPedido(), R.id.btn_pedido_edicion_guardar)
        val pedidoId = com.prirovio.erp.datos.sql.Pedidos.Consultar()[0].PedidoId

        val consulta = Entorno.abrir(PedidosConsulta::class.java, Intent())
        val lista = consulta.findViewById<ListView>(R.id.listView_pedidos_consulta)
        assertEquals(1, lista.adapter.count)
        val fila = lista.adapter.getView(0, null, lista)
        assertEquals("Maria Lopez", fila.findViewById<TextView>(R.id.txt_tercero_nombre_consulta_pedidos).text.toString())
        assertEquals("SUBTOTAL: 16.0, IVA: 1.32, TOTAL: 17.32", fila.findViewById<TextView>(R.id.txt_total_consulta_pedidos).text.toString())
        assertEquals("PENDIENTE", fila.findViewById<TextView>(R.id.txt_estado_consulta_pedidos).text.toString())

        lista.performItemClick(fila, 0, 0)
        val edicion = Entorno.abrir(PedidoEdicion::class.java, shadowOf(consulta).nextStartedActivity)
        assertEquals(3, edicion._PedidoVenta!!.Detalle.size)
        assertEquals("Maria Lopez", edicion.findViewById<EditText>(R.id.txt_pedido_edicion_nombre_cliente).text.toString())
        // Adding P001 again makes a fourth line rather than merging with the first. The total
        // becomes 17.32 + 4.5 + 0.54 IVA = 22.36.
        porCodigo(edicion, "P001", "1")
        clic(edicion, R.id.btn_pedido_edicion_guardar)
        assertEquals(4, Pedidos.ConsultarDetalle(pedidoId).size)
        assertEquals(22.36, com.prirovio.erp.datos.sql.Pedidos.Consultar(pedidoId)[0].Total, 0.001)

        val vista = Entorno.abrir(PedidoConsulta::class.java, Intent().putExtra("PedidoId", pedidoId))
        // PedidoConsulta shows the client's name in capitals after "CLIENTE: ".
        assertEquals("CLIENTE: MARIA LOPEZ", vista.findViewById<TextView>(R.id.txt_pedido_consulta_nombre_cliente).text.toString())
        assertEquals(4, vista.findViewById<ListView>(R.id.lis_pedido_consulta_detalle_productos).adapter.count)
    }

    /** Sync stays off while an order screen shows, also back from the editor or a picker, and comes back on when it is left. */
    @Test
    fun sincronizacionApagadaEnPantallasDePedido() {
        // The lifecycle calls follow Android's order for a screen change: the old screen pauses,
        // the new one resumes, and only then does the old one stop.
        val lista = Robolectric.buildActivity(PedidosConsulta::class.java).setup()
        lista.pause()
        val edicion = Robolectric.buildActivity(PedidoEdicion::class.java, Intent().putExtra("PuntoEmisionId", 1)).setup()
        lista.stop()
        assertFalse(Variables.Sincronizar)
        edicion.pause()
        val editor = Robolectric.buildActivity(ProductoDetalleEdicion::class.java, Intent().putExtra("modoDetalle", 0)).setup()
        edicion.stop()
        // Going back from the editor: the editor pauses, the order screen restarts and resumes,
        // and the editor stops and is destroyed.
        editor.pause(); edicion.restart().resume(); editor.stop().destroy()
        assertFalse(Variables.Sincronizar)
        edicion.pause(); lista.restart().resume(); edicion.stop().destroy()
        assertFalse(Variables.Sincronizar)
        lista.pause()
        // Sincronizar turns true only when the list pauses with no order screen coming up after
        // it.
        assertTrue(Variables.Sincronizar)
    }
}
