/*
 * Collects the views of the activity_producto_detalle_edicion layout into final fields: six
 * buttons, a header layout, an image, four labels and four text inputs, two of which autocomplete.
 * The inflate overloads build the layout from the inflater and pass its root to bind. bind also
 * works on a root inflated elsewhere; it finds all sixteen children by id and gives them to the
 * private constructor. No public field refers to the root, so it is reached only through getRoot.
 * Any id that cannot be found makes bind throw a NullPointerException naming it.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityProductoDetalleEdicionBinding implements ViewBinding {
  /**
   * Root given to bind. It is held privately and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProductoDetalleEdicionAgregar;

  @NonNull
  public final Button btnProductoDetalleEdicionCancelar;

  @NonNull
  public final Button btnProductoDetalleEdicionCantidadAdd;

  @NonNull
  public final Button btnProductoDetalleEdicionCantidadSus;

  @NonNull
  public final Button btnProductoDetalleEdicionCodigo;

  @NonNull
  public final Button btnProductoDetalleEdicionNombre;

  /**
   * Bound from R.id.header. The view found there must be a RelativeLayout, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgProductoDetalleEdicion;

  @NonNull
  public final TextView lblProductoDetalleEdicionCantidad;

  @NonNull
  public final TextView lblProductoDetalleEdicionCodigo;

  @NonNull
  public final TextView lblProductoDetalleEdicionNombre;

  @NonNull
  public final TextView lblProductoDetalleEdicionPrecioUnitario;

  @NonNull
  public final EditText txtProductoDetalleEdicionCantidad;

  @NonNull
  public final AutoCompleteTextView txtProductoDetalleEdicionCodigo;

  @NonNull
  public final EditText txtProductoDetalleEdicionNombre;

  @NonNull
  public final AutoCompleteTextView txtProductoDetalleEdicionPrecioUnitario;

  /**
   * Private, so the only way to get an instance is bind, after all sixteen lookups have returned
   * non-null. Values are stored as given, with no further checks.
   */
  private ActivityProductoDetalleEdicionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProductoDetalleEdicionAgregar,
      @NonNull Button btnProductoDetalleEdicionCancelar,
      @NonNull Button btnProductoDetalleEdicionCantidadAdd,
      @NonNull Button btnProductoDetalleEdicionCantidadSus,
      @NonNull Button btnProductoDetalleEdicionCodigo, @NonNull Button btnProductoDetalleEdicionNombre,
      @NonNull RelativeLayout header, @NonNull ImageView imgProductoDetalleEdicion,
      @NonNull TextView lblProductoDetalleEdicionCantidad,
      @NonNull TextView lblProductoDetalleEdicionCodigo,
      @NonNull TextView lblProductoDetalleEdicionNombre,
      @NonNull TextView lblProductoDetalleEdicionPrecioUnitario,
      @NonNull EditText txtProductoDetalleEdicionCantidad,
      @NonNull AutoCompleteTextView txtProductoDetalleEdicionCodigo,
      @NonNull EditText txtProductoDetalleEdicionNombre,
      @NonNull AutoCompleteTextView txtProductoDetalleEdicionPrecioUnitario) {
    this.rootView = rootView;
    this.btnProductoDetalleEdicionAgregar = btnProductoDetalleEdicionAgregar;
    this.btnProductoDetalleEdicionCancelar = btnProductoDetalleEdicionCancelar;
    this.btnProductoDetalleEdicionCantidadAdd = btnProductoDetalleEdicionCantidadAdd;
    this.btnProductoDetalleEdicionCantidadSus = btnProductoDetalleEdicionCantidadSus;
    this.btnProductoDetalleEdicionCodigo = btnProductoDetalleEdicionCodigo;
    this.btnProductoDetalleEdicionNombre = btnProductoDetalleEdicionNombre;
    this.header = header;
    this.imgProductoDetalleEdicion = imgProductoDetalleEdicion;
    this.lblProductoDetalleEdicionCantidad = lblProductoDetalleEdicionCantidad;
    this.lblProductoDetalleEdicionCodigo = lblProductoDetalleEdicionCodigo;
    this.lblProductoDetalleEdicionNombre = lblProductoDetalleEdicionNombre;
    this.lblProductoDetalleEdicionPrecioUnitario = lblProductoDetalleEdicionPrecioUnitario;
    this.txtProductoDetalleEdicionCantidad = txtProductoDetalleEdicionCantidad;
    this.txtProductoDetalleEdicionCodigo = txtProductoDetalleEdicionCodigo;
    this.txtProductoDetalleEdicionNombre = txtProductoDetalleEdicionNombre;
    this.txtProductoDetalleEdicionPrecioUnitario = txtProductoDetalleEdicionPrecioUnitario;
  }

  /**
   * Returns the object given to bind, typed as RelativeLayout rather than ViewBinding's plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityProductoDetalleEdicionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductoDetalleEdicionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is passed only so the inflater can create layout
    // params for the root. Attaching is handled below, so the view passed to bind is the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_producto_detalle_edicion, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order written below and stops at the first one that is missing. For
   * example, if both the agregar and cancelar buttons are absent, the error names
   * btn_producto_detalle_edicion_agregar and the remaining lookups never run.
   */
  @NonNull
  public static ActivityProductoDetalleEdicionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Labeled block: a failed lookup leaves id set to the id it was searching for and breaks to
    // the error code after the block. Falling through to the return means all sixteen views were
    // found. Each lookup result is assigned to a typed local, so a view of the wrong type under a
    // known id fails with ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.btn_producto_detalle_edicion_agregar;
      Button btnProductoDetalleEdicionAgregar = ViewBindings.findChildViewById(rootView, id);
      if (btnProductoDetalleEdicionAgregar == null) {
        break missingId;
      }

      id = R.id.btn_producto_detalle_edicion_cancelar;
      Button btnProductoDetalleEdicionCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnProductoDetalleEdicionCancelar == null) {
        break missingId;
      }

      id = R.id.btn_producto_detalle_edicion_cantidad_add;
      Button btnProductoDetalleEdicionCantidadAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnProductoDetalleEdicionCantidadAdd == null) {
        break missingId;
      }

      id = R.id.btn_producto_detalle_edicion_cantidad_sus;
      Button btnProductoDetalleEdicionCantidadSus = ViewBindings.findChildViewById(rootView, id);
      if (btnProductoDetalleEdicionCantidadSus == null) {
        break missingId;
      }

      id = R.id.btn_producto_detalle_edicion_codigo;
      Button btnProductoDetalleEdicionCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnProductoDetalleEdicionCodigo == null) {
        break missingId;
      }

      id = R.id.btn_producto_detalle_edicion_nombre;
      Button btnProductoDetalleEdicionNombre = ViewBindings.findChildViewById(rootView, id);
      if (btnProductoDetalleEdicionNombre == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_producto_detalle_edicion;
      ImageView imgProductoDetalleEdicion = ViewBindings.findChildViewById(rootView, id);
      if (imgProductoDetalleEdicion == null) {
        break missingId;
      }

      id = R.id.lbl_producto_detalle_edicion_cantidad;
      TextView lblProductoDetalleEdicionCantidad = ViewBindings.findChildViewById(rootView, id);
      if (lblProductoDetalleEdicionCantidad == null) {
        break missingId;
      }

      id = R.id.lbl_producto_detalle_edicion_codigo;
      TextView lblProductoDetalleEdicionCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblProductoDetalleEdicionCodigo == null) {
        break missingId;
      }

      id = R.id.lbl_producto_detalle_edicion_nombre;
      TextView lblProductoDetalleEdicionNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblProductoDetalleEdicionNombre == null) {
        break missingId;
      }

      id = R.id.lbl_producto_detalle_edicion_precio_unitario;
      TextView lblProductoDetalleEdicionPrecioUnitario = ViewBindings.findChildViewById(rootView, id);
      if (lblProductoDetalleEdicionPrecioUnitario == null) {
        break missingId;
      }

      id = R.id.txt_producto_detalle_edicion_cantidad;
      EditText txtProductoDetalleEdicionCantidad = ViewBindings.findChildViewById(rootView, id);
      if (txtProductoDetalleEdicionCantidad == null) {
        break missingId;
      }

      id = R.id.txt_producto_detalle_edicion_codigo;
      AutoCompleteTextView txtProductoDetalleEdicionCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductoDetalleEdicionCodigo == null) {
        break missingId;
      }

      id = R.id.txt_producto_detalle_edicion_nombre;
      EditText txtProductoDetalleEdicionNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtProductoDetalleEdicionNombre == null) {
        break missingId;
      }

      id = R.id.txt_producto_detalle_edicion_precio_unitario;
      AutoCompleteTextView txtProductoDetalleEdicionPrecioUnitario = ViewBindings.findChildViewById(rootView, id);
      if (txtProductoDetalleEdicionPrecioUnitario == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, and only once all children were
      // found.
      return new ActivityProductoDetalleEdicionBinding((RelativeLayout) rootView,
          btnProductoDetalleEdicionAgregar, btnProductoDetalleEdicionCancelar,
          btnProductoDetalleEdicionCantidadAdd, btnProductoDetalleEdicionCantidadSus,
          btnProductoDetalleEdicionCodigo, btnProductoDetalleEdicionNombre, header,
          imgProductoDetalleEdicion, lblProductoDetalleEdicionCantidad,
          lblProductoDetalleEdicionCodigo, lblProductoDetalleEdicionNombre,
          lblProductoDetalleEdicionPrecioUnitario, txtProductoDetalleEdicionCantidad,
          txtProductoDetalleEdicionCodigo, txtProductoDetalleEdicionNombre,
          txtProductoDetalleEdicionPrecioUnitario);
    }
    // id is the last value assigned before the break, that is, the first view not found.
    // getResourceName gives its package:type/entry form, which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
