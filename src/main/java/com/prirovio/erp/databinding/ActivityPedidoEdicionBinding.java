/*
 * Builds a typed holder for the views of the activity_pedido_edicion layout, so callers reach them
 * through final fields instead of repeated id lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind can also be called directly on a view inflated elsewhere. It
 * finds every required child by id in a fixed order and passes them all to the private
 * constructor. The root must be a RelativeLayout, and a missing id makes bind throw a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityPedidoEdicionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and scrollview refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPedidoEdicionBuscarIdentificacion;

  @NonNull
  public final Button btnPedidoEdicionBuscarNombre;

  @NonNull
  public final Button btnPedidoEdicionEditarProducto;

  @NonNull
  public final Button btnPedidoEdicionGuardar;

  @NonNull
  public final RelativeLayout detail;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblPedidoEdicionIdentificacion;

  @NonNull
  public final TextView lblPedidoEdicionIva;

  @NonNull
  public final TextView lblPedidoEdicionNombreCliente;

  @NonNull
  public final TextView lblPedidoEdicionSubtotal;

  @NonNull
  public final TextView lblPedidoEdicionTotal;

  @NonNull
  public final ListView lisPedidoEdicionDetalleProductos;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot always return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scrollview;

  @NonNull
  public final RelativeLayout totals;

  @NonNull
  public final AutoCompleteTextView txtPedidoEdicionIdentificacion;

  @NonNull
  public final EditText txtPedidoEdicionNombreCliente;

  @NonNull
  public final TextView txtPedidoEdicionPuntoemision;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * constructor stores the references without checking them again.
   */
  private ActivityPedidoEdicionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPedidoEdicionBuscarIdentificacion,
      @NonNull Button btnPedidoEdicionBuscarNombre, @NonNull Button btnPedidoEdicionEditarProducto,
      @NonNull Button btnPedidoEdicionGuardar, @NonNull RelativeLayout detail,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout header,
      @NonNull TextView lblPedidoEdicionIdentificacion, @NonNull TextView lblPedidoEdicionIva,
      @NonNull TextView lblPedidoEdicionNombreCliente, @NonNull TextView lblPedidoEdicionSubtotal,
      @NonNull TextView lblPedidoEdicionTotal, @NonNull ListView lisPedidoEdicionDetalleProductos,
      @NonNull RelativeLayout scrollview, @NonNull RelativeLayout totals,
      @NonNull AutoCompleteTextView txtPedidoEdicionIdentificacion,
      @NonNull EditText txtPedidoEdicionNombreCliente,
      @NonNull TextView txtPedidoEdicionPuntoemision, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.btnPedidoEdicionBuscarIdentificacion = btnPedidoEdicionBuscarIdentificacion;
    this.btnPedidoEdicionBuscarNombre = btnPedidoEdicionBuscarNombre;
    this.btnPedidoEdicionEditarProducto = btnPedidoEdicionEditarProducto;
    this.btnPedidoEdicionGuardar = btnPedidoEdicionGuardar;
    this.detail = detail;
    this.footer = footer;
    this.header = header;
    this.lblPedidoEdicionIdentificacion = lblPedidoEdicionIdentificacion;
    this.lblPedidoEdicionIva = lblPedidoEdicionIva;
    this.lblPedidoEdicionNombreCliente = lblPedidoEdicionNombreCliente;
    this.lblPedidoEdicionSubtotal = lblPedidoEdicionSubtotal;
    this.lblPedidoEdicionTotal = lblPedidoEdicionTotal;
    this.lisPedidoEdicionDetalleProductos = lisPedidoEdicionDetalleProductos;
    this.scrollview = scrollview;
    this.totals = totals;
    this.txtPedidoEdicionIdentificacion = txtPedidoEdicionIdentificacion;
    this.txtPedidoEdicionNombreCliente = txtPedidoEdicionNombreCliente;
    this.txtPedidoEdicionPuntoemision = txtPedidoEdicionPuntoemision;
    this.txtTitulo = txtTitulo;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, and returns the same object that was
   * given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPedidoEdicionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoEdicionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the inflater can build
    // layout params for the root. Attaching is done by hand below, so root is the layout's own top
    // view; inflating with attach set to true would have returned the parent instead.
    View root = inflater.inflate(R.layout.activity_pedido_edicion, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of a view that already holds this layout. The lookups run in the
   * order below, so when several views are missing only the first is reported: with both detail
   * and footer absent, the message names detail.
   */
  @NonNull
  public static ActivityPedidoEdicionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Labeled block: each failed lookup leaves id set to the id it was searching for and jumps
    // past the return to the error code. Reaching the end of the block means every view was found.
    // A view found under an id but of another type fails its assignment with ClassCastException
    // instead.
    missingId: {
      id = R.id.btn_pedido_edicion_buscar_identificacion;
      Button btnPedidoEdicionBuscarIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (btnPedidoEdicionBuscarIdentificacion == null) {
        break missingId;
      }

      id = R.id.btn_pedido_edicion_buscar_nombre;
      Button btnPedidoEdicionBuscarNombre = ViewBindings.findChildViewById(rootView, id);
      if (btnPedidoEdicionBuscarNombre == null) {
        break missingId;
      }

      id = R.id.btn_pedido_edicion_editar_producto;
      Button btnPedidoEdicionEditarProducto = ViewBindings.findChildViewById(rootView, id);
      if (btnPedidoEdicionEditarProducto == null) {
        break missingId;
      }

      id = R.id.btn_pedido_edicion_guardar;
      Button btnPedidoEdicionGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnPedidoEdicionGuardar == null) {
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

      id = R.id.lbl_pedido_edicion_identificacion;
      TextView lblPedidoEdicionIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoEdicionIdentificacion == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_edicion_iva;
      TextView lblPedidoEdicionIva = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoEdicionIva == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_edicion_nombre_cliente;
      TextView lblPedidoEdicionNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoEdicionNombreCliente == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_edicion_subtotal;
      TextView lblPedidoEdicionSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoEdicionSubtotal == null) {
        break missingId;
      }

      id = R.id.lbl_pedido_edicion_total;
      TextView lblPedidoEdicionTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblPedidoEdicionTotal == null) {
        break missingId;
      }

      id = R.id.lis_pedido_edicion_detalle_productos;
      ListView lisPedidoEdicionDetalleProductos = ViewBindings.findChildViewById(rootView, id);
      if (lisPedidoEdicionDetalleProductos == null) {
        break missingId;
      }

      // The root itself serves as scrollview, so there is no lookup or null check here. A root
      // that is not a RelativeLayout fails with ClassCastException rather than with the
      // missing-view error.
      RelativeLayout scrollview = (RelativeLayout) rootView;

      id = R.id.totals;
      RelativeLayout totals = ViewBindings.findChildViewById(rootView, id);
      if (totals == null) {
        break missingId;
      }

      id = R.id.txt_pedido_edicion_identificacion;
      AutoCompleteTextView txtPedidoEdicionIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtPedidoEdicionIdentificacion == null) {
        break missingId;
      }

      id = R.id.txt_pedido_edicion_nombre_cliente;
      EditText txtPedidoEdicionNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtPedidoEdicionNombreCliente == null) {
        break missingId;
      }

      id = R.id.txt_pedido_edicion_puntoemision;
      TextView txtPedidoEdicionPuntoemision = ViewBindings.findChildViewById(rootView, id);
      if (txtPedidoEdicionPuntoemision == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // The same cast already succeeded for scrollview, so it cannot fail at this point.
      return new ActivityPedidoEdicionBinding((RelativeLayout) rootView,
          btnPedidoEdicionBuscarIdentificacion, btnPedidoEdicionBuscarNombre,
          btnPedidoEdicionEditarProducto, btnPedidoEdicionGuardar, detail, footer, header,
          lblPedidoEdicionIdentificacion, lblPedidoEdicionIva, lblPedidoEdicionNombreCliente,
          lblPedidoEdicionSubtotal, lblPedidoEdicionTotal, lisPedidoEdicionDetalleProductos,
          scrollview, totals, txtPedidoEdicionIdentificacion, txtPedidoEdicionNombreCliente,
          txtPedidoEdicionPuntoemision, txtTitulo);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    // getResourceName turns that number into its package:type/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
