/*
 * An Android screen where the user picks one product and a quantity, then returns them to the
 * activity that started it. onCreate reads the launching intent's extras and, when modoDetalle is
 * 1, fills the fields and picture from them. The product can be replaced in two ways: by looking
 * up the typed code through Productos.ConsultarPorCodigo, or by opening ProductosBusqueda with the
 * typed name and taking its result. ProductoId, ImpuestoValorAgregadoId, Codigo and Nombre hold
 * the current choice, and the add button returns them with the typed quantity and price.
 */
package com.prirovio.erp.ui.sistema

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.prirovio.erp.R
import com.prirovio.erp.entorno.Variables
import com.prirovio.erp.negocio.Log
import com.prirovio.erp.negocio.Productos

import java.io.File

public class ProductoDetalleEdicion : AppCompatActivity() {

    var txt_producto_codigo : EditText? = null
    var txt_producto_nombre : EditText? = null
    var txt_producto_cantidad : EditText? = null
    var txt_producto_precio_unitario : EditText? = null
    var img_producto : ImageView? = null

    /**
     * Stays 0 until a product is set; it also names the picture file, so id 12 looks for
     * imagen_producto_12.jpg.
     */
    var ProductoId = 0
    var ImpuestoValorAgregadoId = 0

    var Codigo = ""
    var Nombre = ""

    var Precio : Double = 0.0
    var ArchivoImagen = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_producto_detalle_edicion)

        // These shared values in Variables are written on every creation of this screen, including
        // recreation.
        Variables.Sincronizar = false
        Variables.Contexto = applicationContext

        txt_producto_codigo = findViewById(R.id.txt_producto_detalle_edicion_codigo)
        txt_producto_nombre = findViewById(R.id.txt_producto_detalle_edicion_nombre)
        txt_producto_cantidad =  findViewById(R.id.txt_producto_detalle_edicion_cantidad)
        txt_producto_precio_unitario =  findViewById(R.id.txt_producto_detalle_edicion_precio_unitario)

        img_producto = findViewById(R.id.img_producto_detalle_edicion)


        val btnCantidadAdd  = findViewById<Button>(R.id.btn_producto_detalle_edicion_cantidad_add)
        val btnCantidadSus  = findViewById<Button>(R.id.btn_producto_detalle_edicion_cantidad_sus)
        val btnBuscarProductoCodigo  = findViewById<Button>(R.id.btn_producto_detalle_edicion_codigo)
        val btnBuscarProductoNombre  = findViewById<Button>(R.id.btn_producto_detalle_edicion_nombre)
        val btnAgregar  = findViewById<Button>(R.id.btn_producto_detalle_edicion_agregar)
        val btnCancelar  = findViewById<Button>(R.id.btn_producto_detalle_edicion_cancelar)

        val reicieveParams = this.getIntent().extras

        // extras!! throws if the screen is started without a bundle; a missing key yields 0, 0.0
        // or null as Bundle defaults.
        val modo = reicieveParams!!.getInt("modoDetalle")
        val productoId = reicieveParams.getInt("productoId")
        val impuestoValorAgregadoId = reicieveParams.getInt("impuestoValorAgregadoId")
        val codigo = reicieveParams.getString("codigo")
        val nombre = reicieveParams.getString("nombre")
        val cantidad = reicieveParams.getDouble("cantidad")
        val precio = reicieveParams.getDouble("precio")


        // Any modo other than 1 leaves every field empty and the ids at 0.
        if (modo == 1) {

            ProductoId = productoId
            ImpuestoValorAgregadoId = impuestoValorAgregadoId
            Precio = precio

            if (codigo != null) Codigo = codigo
            if (nombre != null) Nombre = nombre

            txt_producto_codigo!!.setText(codigo)
            txt_producto_nombre!!.setText(nombre)
            // The quantity is shown as a whole number, 2.7 becomes "2", because the plus and minus
            // buttons parse this field as an Int.
            txt_producto_cantidad!!.setText(cantidad.toInt().toString())
            txt_producto_precio_unitario!!.setText(Precio.toString())

            // The picture is looked up in the app-private images directory; if no file exists, the
            // ImageView keeps what the layout gave it.
            val file =  "imagen_producto_" + ProductoId + ".jpg"
            val pathFileName = File(getDir("images", MODE_PRIVATE), file)
            var myBitmap: Bitmap?
            var myImage: ImageView
            if (pathFileName.exists()) {
                myBitmap = BitmapFactory.decodeFile(pathFileName.absolutePath)
                myImage = findViewById(R.id.img_producto_detalle_edicion)
                myImage.setImageBitmap(myBitmap)
            }

        }


        // The callback writes ProductoId through this reference; the other assignments use the
        // implicit receiver, which is the same activity.
        val edicion = this

        // Registration happens in onCreate because the result launcher must be registered before
        // the activity is started.
        val launcherSeleccionarProducto = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                if(it.resultCode == Activity.RESULT_OK){

                    // extras!! throws if the search returns RESULT_OK without data; a missing
                    // string becomes the text "null" through toString().
                    edicion.ProductoId = it.data?.extras!!.getInt("productoId")
                    ImpuestoValorAgregadoId = it.data?.extras!!.getInt("impuestoValorAgregadoId")
                    Codigo = it.data?.extras!!.getString("codigo").toString()
                    Nombre = it.data?.extras!!.getString("nombre").toString()
                    Precio = it.data?.extras!!.getDouble("precio")
                    ArchivoImagen = it.data?.extras!!.getString("archivoImagen").toString()


                    txt_producto_codigo!!.setText(Codigo)
                    txt_producto_nombre!!.setText(Nombre)
                    // A product chosen from the search starts at quantity 1.
                    txt_producto_cantidad!!.setText("1")
                    txt_producto_precio_unitario!!.setText(Precio.toString())

                    // The picture is replaced only when a file exists for the new id, otherwise
                    // the previous product's image stays shown.
                    val file =  "imagen_producto_" + ProductoId + ".jpg"
                    val pathFileName = File(getDir("images", MODE_PRIVATE), file)
                    var myBitmap: Bitmap?
                    var myImage: ImageView
                    if (pathFileName.exists()) {
                        myBitmap = BitmapFactory.decodeFile(pathFileName.absolutePath)
                        myImage = findViewById(R.id.img_producto_detalle_edicion)
                        myImage.setImageBitmap(myBitmap)
                    }
                } else {

                    // Any result other than RESULT_OK, such as backing out of the search, keeps
                    // the current choice and only shows this message.
                    Toast.makeText(
                        applicationContext,
                        "Operación Cancelada",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        )


        btnBuscarProductoCodigo!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The typed code is passed as is; when several products match, the first in the
                // returned list is taken.
                val _codigo = txt_producto_codigo!!.text.toString()
                try {
                    val productos = Productos.ConsultarPorCodigo(_codigo)
                    if (productos.size > 0) {
                        // Precio is not updated on this path; the looked-up price reaches the
                        // caller only through the price text field.
                        ProductoId = productos[0].productoId
                        ImpuestoValorAgregadoId = productos[0].impuestoValorAgregadoId
                        Codigo = productos[0].codigo
                        Nombre = productos[0].nombre

                        txt_producto_nombre!!.setText(productos[0].nombre)
                        // Quantity is cleared here, unlike the search path which sets 1; left
                        // empty, it is sent as 0.
                        txt_producto_cantidad!!.setText("")
                        // A price of 0 or less shows an empty field, which the add button sends as
                        // 0.0.
                        if (productos[0].precio > 0) txt_producto_precio_unitario!!.setText(
                            productos[0].precio.toString()
                        ) else txt_producto_precio_unitario!!.setText("")

                        // El foco

                        txt_producto_cantidad!!.selectAll()
                        txt_producto_cantidad!!.requestFocus()

                    } else Toast.makeText(applicationContext, "Producto no existe.", Toast.LENGTH_LONG).show()

                } catch (ex: Exception) {
                    // This resolves to the activity's Error(String?), which logs without a toast,
                    // so a failed lookup shows nothing to the user.
                    Error(ex!!.message)
                }
            }
        })


        btnBuscarProductoNombre!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val nombre = txt_producto_nombre!!.text.toString()
                try {
                    // The typed name goes under the key "Nombre"; the chosen product comes back
                    // through launcherSeleccionarProducto's callback.
                    val actividad = Intent(this@ProductoDetalleEdicion, ProductosBusqueda::class.java)
                    actividad.putExtra("Nombre", nombre)
                    launcherSeleccionarProducto.launch(actividad)
                } catch (ex: Exception) {
                    Error(ex!!.message)
                }
            }
        })


        btnAgregar!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The launching intent is reused as the result, so its original extras, such as
                // modoDetalle, travel back with the overwritten keys.
                val intent = getIntent()
                intent.putExtra("productoId",  ProductoId)
                intent.putExtra("impuestoValorAgregadoId", ImpuestoValorAgregadoId)
                intent.putExtra("codigo", Codigo)
                intent.putExtra("nombre", Nombre)
                // Quantity and price are read from the text fields as typed, not from Precio, so a
                // price edited by hand is what the caller receives.
                // An empty field counts as 0.
                intent.putExtra("cantidad", txt_producto_cantidad!!.text.toString().toDoubleOrNull() ?: 0.0)
                intent.putExtra("precio", txt_producto_precio_unitario!!.text.toString().toDoubleOrNull() ?: 0.0)

                setResult(RESULT_OK, intent)

                finish()
            }
        })



        btnCancelar!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // No data is attached; the caller only sees RESULT_CANCELED.
                setResult(RESULT_CANCELED)
                finish()
            }
        })


        btnCantidadAdd!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Text that is not a whole number, such as "2.5" or empty, counts as 0, so one
                // press gives 1.
                var cantidad = txt_producto_cantidad!!.getText().toString().toIntOrNull() ?: 0
                ++cantidad
                txt_producto_cantidad!!.setText(cantidad.toString())
            }
        })
        btnCantidadSus!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                var cantidad = txt_producto_cantidad!!.getText().toString().toIntOrNull() ?: 0
                // The quantity never drops below 0; pressing at 0 rewrites "0".
                if (cantidad > 0) --cantidad
                txt_producto_cantidad!!.setText(cantidad.toString())
            }
        })

    }

    private fun Iniciar() {
        if (Variables.Sesion) finish()
    }

    fun Error(notas: String?) {
        Error(notas, false)
    }

    /**
     * Notes are always logged through Log.Agregar; mostrar only decides whether a toast also
     * appears. If logging throws, the exception message is toasted when mostrar is true and
     * otherwise dropped.
     */
    fun Error(notas: String?, mostrar: Boolean) {
        try {
            Log.Agregar(notas)
            if (mostrar) {
                Toast.makeText(applicationContext, notas, Toast.LENGTH_LONG).show()
            }
        } catch (ex: Exception) {
            if (mostrar) {
                Toast.makeText(applicationContext, ex!!.message, Toast.LENGTH_LONG).show()
            }
        }
    }

}
