/*
 * Turns a product list into rows of the lista_productos layout showing name, code and price. It
 * also shows an image read from a per-product JPEG in the app-private "images" directory, or the
 * ic_search drawable when that file is missing. Positions index straight into the list passed to
 * the constructor, which is kept by reference and read again on every getCount and getView call.
 */
package com.prirovio.erp.ui.sistema;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirovio.erp.R;
import com.prirovio.erp.entidades.Producto;

import java.io.File;
import java.util.List;

/**
 * Row adapter for the product list, inflating rows with its own activity's inflater.
 */
public class ProductosAdpater extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater=null;

    private List<Producto> _productos;

    public ProductosAdpater(Activity a, List<Producto> productos) {
        activity = a;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        _productos = productos;
    }

    public int getCount() {
        return _productos.size();
    }

    /**
     * Yields the position, not the Producto, so getItem(0) is Integer 0.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;

        // Inflating only when no row is offered lets the list reuse views; every text field is
        // reset below, so no old product text remains.
        if(convertView==null)
            vi = inflater.inflate(R.layout.lista_productos, null);

        TextView nombre = (TextView)vi.findViewById(R.id.txt_producto_nombre_consulta_productos);
        TextView codigo = (TextView)vi.findViewById(R.id.txt_producto_codigo_consulta_productos);
        TextView precio = (TextView)vi.findViewById(R.id.txt_producto_precio_consulta_productos);
        ImageView imagen_producto = (ImageView)vi.findViewById(R.id.img_producto_consulta_productos);

        nombre.setText(_productos.get(position).getNombre());
        codigo.setText("CÓDIGO: " + _productos.get(position).getCodigo());
        precio.setText("PRECIO: " + String.valueOf(_productos.get(position).getPrecio()));

        // The file name comes only from the product id, e.g. id 42 gives imagen_producto_42.jpg,
        // and must match the name the image was stored under.
        String _nombre_imagen = "imagen_producto_" + _productos.get(position).getProductoId() + ".jpg";

        // Imagen del producto guardada en el almacenamiento interno de la app
        File pathFileName = new File(activity.getDir("images", Context.MODE_PRIVATE), _nombre_imagen);

        // With no image file on disk, the ImageView shows the layout's own image, also in a
        // recycled row.
        if(pathFileName.exists()) {

            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
            // setImageBitmap(null) then leaves the row with no image.
            Bitmap myBitmap = BitmapFactory.decodeFile(pathFileName.getAbsolutePath());

            // Same view id as imagen_producto, so both variables refer to one ImageView.
            ImageView myImage = vi.findViewById(R.id.img_producto_consulta_productos);

            // LayoutParams take raw pixels, so the 300 by 300 size varies with screen density, and
            // it stays on the view when a recycled row takes the fallback branch.
            int width = 300;
            int height = 300;

            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);
            myImage.setLayoutParams(parms);

            myImage.setImageBitmap(myBitmap);
        } else imagen_producto.setImageResource(R.drawable.ic_search);

        return vi;
    }

}
