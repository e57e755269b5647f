/*
 * Test data for a single shop. Entorno.nuevo() first resets Variables, then rows are stored in
 * each table through the app's own datos classes. The rows are one company, three bodegas, two
 * emission points, two terceros and three products.
 */
package com.prirovio.erp

import com.prirovio.erp.datos.sql.Bodegas
import com.prirovio.erp.datos.sql.Empresas
import com.prirovio.erp.datos.sql.Productos
import com.prirovio.erp.datos.sql.PuntosEmision
import com.prirovio.erp.datos.sql.Terceros

/** Test helper: a shop's rows, put in the tables through the app's own datos classes. */
object Datos {
    fun tienda() {
        Entorno.nuevo()
        Empresas.Agregar("db001", "1790011223001", "Comercial Andina S.A.", "Tienda Andina")
        Bodegas.Agregar(1, "db001", "B01", "Bodega Matriz", "S")
        Bodegas.Agregar(2, "db001", "B02", "Bodega Norte", "N")
        // This bodega belongs to db002, not to the one stored company, db001.
        Bodegas.Agregar(4, "db002", "B01", "Bodega Valle", "S")
        PuntosEmision.Agregar(1, "001", "Salon principal", "Mesa 1", "000000001")
        PuntosEmision.Agregar(2, "002", "Terraza", "Mesa 2", "000000001")
        // This tercero is the default client that PedidoEdicion shows, with identificación
        // 9999999999999.
        Terceros.Agregar(1, "9999999999999", "CONSUMIDOR FINAL", "", "S/N", "", "", "S", "N")
        Terceros.Agregar(2, "1712345678", "Maria Lopez", "", "Av. Amazonas 100", "022345678", "maria@correo.example", "S", "N")
        // In PedidosTest, lines of P001 and P003 carry IVA and lines of P002 carry none.
        Productos.Agregar(101, "P001", "Cafe molido 500 g", 2, 4.5, "")
        Productos.Agregar(102, "P002", "Pan integral", 0, 1.25, "")
        Productos.Agregar(103, "P003", "Jugo de naranja 1 l", 6, 2.0, "")
    }
}
