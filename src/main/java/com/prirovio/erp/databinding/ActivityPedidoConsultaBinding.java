/*
 * Gives typed access to the activity_pedido_consulta layout: a RelativeLayout root, four nested
 * RelativeLayouts, ten text views and one ListView, held in sixteen public fields. Inflation
 * always goes through bind. bind checks every child id in a fixed order and throws on the first
 * one missing, so a returned binding never holds a null. The root is exposed twice, through
 * getRoot() and as scrollview.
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

public final class ActivityPedidoConsultaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailPedido;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblEspacio;

  @NonNull
  public final TextView lblPedidoConsultaFecha;

  @NonNull
  public final TextView lblPedidoConsultaIva;

  @NonNull
  public final TextView lblPedidoConsultaNumero;

  @NonNull
  public final TextView lblPedidoConsultaProductos;

  @NonNull
  public final TextView lblPedidoConsultaSubtotal;

  @NonNull
  public final TextView lblPedidoConsultaTotal;

  /**
   * Only the reference is held. This class sets no adapter or items on the list.
   */
  @NonNull
  public final ListView lisPedidoConsultaDetalleProductos;

  /**
   * Same object as the root, because bind casts rootView into it instead of looking it up. The
   * layout's root must therefore stay a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scrollview;

  @NonNull
  public final RelativeLayout totals;

  @NonNull
  public final TextView txtPedidoConsultaIdentificacion;

  @NonNull
  public final TextView txtPedidoConsultaNombreCliente;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Private, so bind is the single way to build an instance. It receives views that have already
   * been checked for null.
   */
  private ActivityPedidoConsultaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailPedido, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView lblEspacio,
      @NonNull TextView lblPedidoConsultaFecha, @NonNull TextView lblPedidoConsultaIva,
      @NonNull TextView lblPedidoConsultaNumero, @NonNull TextView lblPedidoConsultaProductos,
      @NonNull TextView lblPedidoConsultaSubtotal, @NonNull TextView lblPedidoConsultaTotal,
      @NonNull ListView lisPedidoConsultaDetalleProductos, @NonNull RelativeLayout scrollview,
      @NonNull RelativeLayout totals, @NonNull TextView txtPedidoConsultaIdentificacion,
      @NonNull TextView txtPedidoConsultaNombreCliente, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.detailPedido = detailPedido;
    this.footer = footer;
    this.header = header;
    this.lblEspacio = lblEspacio;
    this.lblPedidoConsultaFecha = lblPedidoConsultaFecha;
    this.lblPedidoConsultaIva = lblPedidoConsultaIva;
    this.lblPedidoConsultaNumero = lblPedidoConsultaNumero;
    this.lblPedidoConsultaProductos = lblPedidoConsultaProductos;
    this.lblPedidoConsultaSubtotal = lblPedidoConsultaSubtotal;
    this.lblPedidoConsultaTotal = lblPedidoConsultaTotal;
    this.lisPedidoConsultaDetalleProductos = lisPedidoConsultaDetalleProductos;
    this.scrollview = scrollview;
    this.totals = totals;
    this.txtPedidoConsultaIdentificacion = txtPedidoConsultaIdentificacion;
    this.txtPedidoConsultaNombreCliente = txtPedidoConsultaNombreCliente;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityPedidoConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done afterwards with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPedidoConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pedido_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in field order, recording the id before each
   * search for the error path. Two fields come from a single search, while scrollview takes the
   * root itself.
   */
  @NonNull
  public static ActivityPedidoConsultaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup. If detailPedido is absent, nothing after it is searched and its id alone
      // is reported.
      id = R.id.detailPedido;
      RelativeLayout detailPedido = ViewBindings.findChildViewById(rootView, id);
      if (detailPedido == null) {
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

      id = R.id.lbl_pedido_consulta_fecha;
      TextView lblPedidoConsultaFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoConsultaFecha == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_consulta_iva;
      TextView lblPedidoConsultaIva = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoConsultaIva == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_consulta_numero;
      TextView lblPedidoConsultaNumero = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoConsultaNumero == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_consulta_productos;
      TextView lblPedidoConsultaProductos = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoConsultaProductos == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_consulta_subtotal;
      TextView lblPedidoConsultaSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoConsultaSubtotal == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_consulta_total;
      TextView lblPedidoConsultaTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoConsultaTotal == null) {
        break missingId;
      }

      id = R.id.lis_pedido_consulta_detalle_productos;
      ListView lisPedidoConsultaDetalleProductos = ViewBindings.findChildViewById(rootView, id);
      if (lisPedidoConsultaDetalleProductos == null) {
        break missingId;
      }

      // The root is cast between the list and totals lookups. So a root of the wrong type raises
      // ClassCastException only when every view before this point was found.
      RelativeLayout scrollview = (RelativeLayout) rootView;

      // If both totals and txtTitulo are absent, id still holds R.id.totals when the block is
      // left. Only totals is then named in the message.
      id = R.id.totals;
      RelativeLayout totals = ViewBindings.findChildViewById(rootView, id);
      if (totals == null) {
        break missingId;
      }

      id = R.id.txt_pedido_consulta_identificacion;
      TextView txtPedidoConsultaIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtPedidoConsultaIdentificacion == null) {
        break missingId;
      }

      id = R.id.txt_pedido_consulta_nombre_cliente;
      TextView txtPedidoConsultaNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtPedidoConsultaNombreCliente == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast a second time, giving
      // the same object stored in scrollview.
      return new ActivityPedidoConsultaBinding((RelativeLayout) rootView, detailPedido, footer,
          header, lblEspacio, lblPedidoConsultaFecha, lblPedidoConsultaIva, lblPedidoConsultaNumero,
          lblPedidoConsultaProductos, lblPedidoConsultaSubtotal, lblPedidoConsultaTotal,
          lisPedidoConsultaDetalleProductos, scrollview, totals, txtPedidoConsultaIdentificacion,
          txtPedidoConsultaNombreCliente, txtTitulo);
    }
    // A missing title gives "Missing required view with ID: com.prirovio.erp:id/txtTitulo".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
