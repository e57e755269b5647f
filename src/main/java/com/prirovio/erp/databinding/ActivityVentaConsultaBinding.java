/*
 * Binds the activity_venta_consulta layout: a RelativeLayout root holding four sections, a list,
 * eleven text views, the root again under a second name, and a totals section. Each is exposed as
 * a final field. inflate builds the view tree and hands it to bind, and bind may also be called on
 * a view already present. bind resolves fifteen children by id in declaration order and casts the
 * root for the sixteenth field. It throws on the first absent child, so a returned binding never
 * has a null field.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityVentaConsultaBinding implements ViewBinding {
  /**
   * The same object as scrollview. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailVenta;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblEspacio;

  @NonNull
  public final TextView lblVentaConsultaFecha;

  @NonNull
  public final TextView lblVentaConsultaIva;

  @NonNull
  public final TextView lblVentaConsultaNumero;

  @NonNull
  public final TextView lblVentaConsultaProductos;

  @NonNull
  public final TextView lblVentaConsultaSubtotal;

  @NonNull
  public final TextView lblVentaConsultaTotal;

  @NonNull
  public final ListView lisVentaConsultaDetalleProductos;

  /**
   * Despite its name, this field is not a separate child. bind fills it by casting the root, so it
   * equals rootView.
   */
  @NonNull
  public final RelativeLayout scrollview;

  @NonNull
  public final RelativeLayout totals;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public final TextView txtVentaConsultaIdentificacion;

  @NonNull
  public final TextView txtVentaConsultaNombreCliente;

  private ActivityVentaConsultaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailVenta, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView lblEspacio,
      @NonNull TextView lblVentaConsultaFecha, @NonNull TextView lblVentaConsultaIva,
      @NonNull TextView lblVentaConsultaNumero, @NonNull TextView lblVentaConsultaProductos,
      @NonNull TextView lblVentaConsultaSubtotal, @NonNull TextView lblVentaConsultaTotal,
      @NonNull ListView lisVentaConsultaDetalleProductos, @NonNull RelativeLayout scrollview,
      @NonNull RelativeLayout totals, @NonNull TextView txtTitulo,
      @NonNull TextView txtVentaConsultaIdentificacion,
      @NonNull TextView txtVentaConsultaNombreCliente) {
    this.rootView = rootView;
    this.detailVenta = detailVenta;
    this.footer = footer;
    this.header = header;
    this.lblEspacio = lblEspacio;
    this.lblVentaConsultaFecha = lblVentaConsultaFecha;
    this.lblVentaConsultaIva = lblVentaConsultaIva;
    this.lblVentaConsultaNumero = lblVentaConsultaNumero;
    this.lblVentaConsultaProductos = lblVentaConsultaProductos;
    this.lblVentaConsultaSubtotal = lblVentaConsultaSubtotal;
    this.lblVentaConsultaTotal = lblVentaConsultaTotal;
    this.lisVentaConsultaDetalleProductos = lisVentaConsultaDetalleProductos;
    this.scrollview = scrollview;
    this.totals = totals;
    this.txtTitulo = txtTitulo;
    this.txtVentaConsultaIdentificacion = txtVentaConsultaIdentificacion;
    this.txtVentaConsultaNombreCliente = txtVentaConsultaNombreCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVentaConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVentaConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if passed, only supplies layout parameters, since attach is false here. Attaching
    // is done by the addView below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_venta_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVentaConsultaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Fifteen lookups follow in declaration order, each assigning id first. For example, if both
      // footer and totals are missing, footer is reported because it is checked earlier.
      id = R.id.detailVenta;
      RelativeLayout detailVenta = ViewBindings.findChildViewById(rootView, id);
      if (detailVenta == null) {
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

      id = R.id.lbl_espacio;
      TextView lblEspacio = ViewBindings.findChildViewById(rootView, id);
      if (lblEspacio == null) {
        break missingId;
      }

      id = R.id.lbl_venta_consulta_fecha;
      TextView lblVentaConsultaFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaConsultaFecha == null) {
        break missingId;
      }

      id = R.id.lbl_venta_consulta_iva;
      TextView lblVentaConsultaIva = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaConsultaIva == null) {
        break missingId;
      }

      id = R.id.lbl_venta_consulta_numero;
      TextView lblVentaConsultaNumero = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaConsultaNumero == null) {
        break missingId;
      }

      id = R.id.lbl_venta_consulta_productos;
      TextView lblVentaConsultaProductos = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaConsultaProductos == null) {
        break missingId;
      }

      id = R.id.lbl_venta_consulta_subtotal;
      TextView lblVentaConsultaSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaConsultaSubtotal == null) {
        break missingId;
      }

      id = R.id.lbl_venta_consulta_total;
      TextView lblVentaConsultaTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVentaConsultaTotal == null) {
        break missingId;
      }

      // This is the only ListView in the binding. The layout must give this id a view assignable
      // to ListView, or the assignment fails with a ClassCastException.
      id = R.id.lis_venta_consulta_detalle_productos;
      ListView lisVentaConsultaDetalleProductos = ViewBindings.findChildViewById(rootView, id);
      if (lisVentaConsultaDetalleProductos == null) {
        break missingId;
      }

      // The root cast is placed between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after the eleven earlier children were found.
      RelativeLayout scrollview = (RelativeLayout) rootView;

      // totals is found by id under the root, unlike scrollview, which is the root itself.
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

      id = R.id.txt_venta_consulta_identificacion;
      TextView txtVentaConsultaIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtVentaConsultaIdentificacion == null) {
        break missingId;
      }

      id = R.id.txt_venta_consulta_nombre_cliente;
      TextView txtVentaConsultaNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtVentaConsultaNombreCliente == null) {
        break missingId;
      }

      // The root is passed both as rootView and as scrollview, so those two fields always point at
      // one view.
      return new ActivityVentaConsultaBinding((RelativeLayout) rootView, detailVenta, footer, header,
          lblEspacio, lblVentaConsultaFecha, lblVentaConsultaIva, lblVentaConsultaNumero,
          lblVentaConsultaProductos, lblVentaConsultaSubtotal, lblVentaConsultaTotal,
          lisVentaConsultaDetalleProductos, scrollview, totals, txtTitulo,
          txtVentaConsultaIdentificacion, txtVentaConsultaNombreCliente);
    }
    // Reached only through a break, with id holding the first child that was not found. Its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
