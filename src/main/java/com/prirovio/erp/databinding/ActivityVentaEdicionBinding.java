/*
 * Holds typed references to the views of the sale-editing layout so callers can reach them without
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up every required child by id, checks that none is absent and passes them all to the
 * private constructor; a caller that already has an inflated root can call bind directly. Once
 * built, the object never changes, because each reference is final and points at the view found
 * during that one bind call. A missing view, or a root that is not a RelativeLayout, stops
 * construction with an exception rather than yielding a partly filled object.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityVentaEdicionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the scrollview field refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVentaEdicionAgregarProducto;

  @NonNull
  public final Button btnVentaEdicionBuscarIdentificacion;

  @NonNull
  public final Button btnVentaEdicionBuscarNombre;

  @NonNull
  public final Button btnVentaEdicionGuardar;

  @NonNull
  public final RelativeLayout detail;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblVentaEdicionIdentificacion;

  @NonNull
  public final TextView lblVentaEdicionIva;

  @NonNull
  public final TextView lblVentaEdicionNombreCliente;

  @NonNull
  public final TextView lblVentaEdicionSubtotal;

  @NonNull
  public final TextView lblVentaEdicionTotal;

  @NonNull
  public final ListView lisVentaEdicionDetalleProductos;

  /**
   * Not found by id: bind takes it from the cast root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout scrollview;

  @NonNull
  public final RelativeLayout totals;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public final AutoCompleteTextView txtVentaEdicionIdentificacion;

  @NonNull
  public final EditText txtVentaEdicionNombreCliente;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityVentaEdicionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVentaEdicionAgregarProducto,
      @NonNull Button btnVentaEdicionBuscarIdentificacion,
      @NonNull Button btnVentaEdicionBuscarNombre, @NonNull Button btnVentaEdicionGuardar,
      @NonNull RelativeLayout detail, @NonNull RelativeLayout footer, @NonNull RelativeLayout header,
      @NonNull TextView lblVentaEdicionIdentificacion, @NonNull TextView lblVentaEdicionIva,
      @NonNull TextView lblVentaEdicionNombreCliente, @NonNull TextView lblVentaEdicionSubtotal,
      @NonNull TextView lblVentaEdicionTotal, @NonNull ListView lisVentaEdicionDetalleProductos,
      @NonNull RelativeLayout scrollview, @NonNull RelativeLayout totals,
      @NonNull TextView txtTitulo, @NonNull AutoCompleteTextView txtVentaEdicionIdentificacion,
      @NonNull EditText txtVentaEdicionNombreCliente) {
    this.rootView = rootView;
    this.btnVentaEdicionAgregarProducto = btnVentaEdicionAgregarProducto;
    this.btnVentaEdicionBuscarIdentificacion = btnVentaEdicionBuscarIdentificacion;
    this.btnVentaEdicionBuscarNombre = btnVentaEdicionBuscarNombre;
    this.btnVentaEdicionGuardar = btnVentaEdicionGuardar;
    this.detail = detail;
    this.footer = footer;
    this.header = header;
    this.lblVentaEdicionIdentificacion = lblVentaEdicionIdentificacion;
    this.lblVentaEdicionIva = lblVentaEdicionIva;
    this.lblVentaEdicionNombreCliente = lblVentaEdicionNombreCliente;
    this.lblVentaEdicionSubtotal = lblVentaEdicionSubtotal;
    this.lblVentaEdicionTotal = lblVentaEdicionTotal;
    this.lisVentaEdicionDetalleProductos = lisVentaEdicionDetalleProductos;
    this.scrollview = scrollview;
    this.totals = totals;
    this.txtTitulo = txtTitulo;
    this.txtVentaEdicionIdentificacion = txtVentaEdicionIdentificacion;
    this.txtVentaEdicionNombreCliente = txtVentaEdicionNombreCliente;
  }

  /**
   * Narrows the ViewBinding return type so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and without attaching, so the root has no container to build
   * its layout parameters from.
   */
  @NonNull
  public static ActivityVentaEdicionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVentaEdicionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_venta_edicion, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first missing view is reported. For example, if
   * both the total label and the title are absent, the message names lbl_venta_edicion_total and
   * the title is never searched for.
   */
  @NonNull
  public static ActivityVentaEdicionBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out so its resource name can be reported.
    int id;
    // On each break, control leaves this block with id still holding the resource id of the view
    // that was not found, which is why id is reassigned before every lookup. Every break follows
    // an assignment, so id is always set when the code after the block reads it.
    missingId: {
      id = R.id.btn_venta_edicion_agregar_producto;
      Button btnVentaEdicionAgregarProducto = ViewBindings.findChildViewById(rootView, id);
      if (btnVentaEdicionAgregarProducto == null) {
        break missingId;
      }

      id = R.id.btn_venta_edicion_buscar_identificacion;
      Button btnVentaEdicionBuscarIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (btnVentaEdicionBuscarIdentificacion == null) {
        break missingId;
      }

      id = R.id.btn_venta_edicion_buscar_nombre;
      Button btnVentaEdicionBuscarNombre = ViewBindings.findChildViewById(rootView, id);
      if (btnVentaEdicionBuscarNombre == null) {
        break missingId;
      }

      id = R.id.btn_venta_edicion_guardar;
      Button btnVentaEdicionGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnVentaEdicionGuardar == null) {
        break missingId;
      }

      id = R.id.detail;
      RelativeLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lbl_venta_edicion_identificacion;
      TextView lblVentaEdicionIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaEdicionIdentificacion == null) {
        break missingId;
      }

      id = R.id.lbl_venta_edicion_iva;
      TextView lblVentaEdicionIva = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaEdicionIva == null) {
        break missingId;
      }

      id = R.id.lbl_venta_edicion_nombre_cliente;
      TextView lblVentaEdicionNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaEdicionNombreCliente == null) {
        break missingId;
      }

      id = R.id.lbl_venta_edicion_subtotal;
      TextView lblVentaEdicionSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaEdicionSubtotal == null) {
        break missingId;
      }

      id = R.id.lbl_venta_edicion_total;
      TextView lblVentaEdicionTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaEdicionTotal == null) {
        break missingId;
      }

      id = R.id.lis_venta_edicion_detalle_productos;
      ListView lisVentaEdicionDetalleProductos = ViewBindings.findChildViewById(rootView, id);
      if (lisVentaEdicionDetalleProductos == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast. A root of another type throws
      // ClassCastException at this point, before the remaining lookups run.
      RelativeLayout scrollview = (RelativeLayout) rootView;

      id = R.id.totals;
      RelativeLayout totals = ViewBindings.findChildViewById(rootView, id);
      if (totals == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      id = R.id.txt_venta_edicion_identificacion;
      AutoCompleteTextView txtVentaEdicionIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtVentaEdicionIdentificacion == null) {
        break missingId;
      }

      id = R.id.txt_venta_edicion_nombre_cliente;
      EditText txtVentaEdicionNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtVentaEdicionNombreCliente == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view; the root is cast again because
      // the constructor takes a RelativeLayout.
      return new ActivityVentaEdicionBinding((RelativeLayout) rootView,
          btnVentaEdicionAgregarProducto, btnVentaEdicionBuscarIdentificacion,
          btnVentaEdicionBuscarNombre, btnVentaEdicionGuardar, detail, footer, header,
          lblVentaEdicionIdentificacion, lblVentaEdicionIva, lblVentaEdicionNombreCliente,
          lblVentaEdicionSubtotal, lblVentaEdicionTotal, lisVentaEdicionDetalleProductos,
          scrollview, totals, txtTitulo, txtVentaEdicionIdentificacion,
          txtVentaEdicionNombreCliente);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message says which view is absent, for example one ending in id/detail.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a view this class requires; no binding object is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
