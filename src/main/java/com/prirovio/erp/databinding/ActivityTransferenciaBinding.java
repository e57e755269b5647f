/*
 * Binds the activity_transferencia layout: a ConstraintLayout root with two buttons, a spinner,
 * four text views and three editable text fields, kept in final fields. The inflate overloads
 * create the view and pass it to bind. bind also accepts an existing view. It looks up the ten
 * children by id in a fixed order. It either returns a binding with all fields set or throws,
 * naming the first id it could not resolve.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityTransferenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferenciaCancelar;

  @NonNull
  public final Button btnTransferenciaGuardar;

  /**
   * Not looked up by id. It is the root view itself cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainTransferencia;

  @NonNull
  public final Spinner spnTransferenciaBodegaDestino;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtConcepto;

  @NonNull
  public final EditText txtTransferenciaBodegaOrigen;

  @NonNull
  public final EditText txtTransferenciaCantidad;

  @NonNull
  public final EditText txtTransferenciaConcepto;

  private ActivityTransferenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferenciaCancelar, @NonNull Button btnTransferenciaGuardar,
      @NonNull ConstraintLayout mainTransferencia,
      @NonNull Spinner spnTransferenciaBodegaDestino, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView6, @NonNull TextView txtConcepto,
      @NonNull EditText txtTransferenciaBodegaOrigen, @NonNull EditText txtTransferenciaCantidad,
      @NonNull EditText txtTransferenciaConcepto) {
    this.rootView = rootView;
    this.btnTransferenciaCancelar = btnTransferenciaCancelar;
    this.btnTransferenciaGuardar = btnTransferenciaGuardar;
    this.mainTransferencia = mainTransferencia;
    this.spnTransferenciaBodegaDestino = spnTransferenciaBodegaDestino;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.txtConcepto = txtConcepto;
    this.txtTransferenciaBodegaOrigen = txtTransferenciaBodegaOrigen;
    this.txtTransferenciaCantidad = txtTransferenciaCantidad;
    this.txtTransferenciaConcepto = txtTransferenciaConcepto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is returned unattached, so the caller must attach getRoot(), typically as the
    // activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: a given parent only shapes the layout parameters, and the
    // optional addView below does the attaching. Asking to attach without a parent calls addView
    // on null.
    View root = inflater.inflate(R.layout.activity_transferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferenciaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id, so that a break leaves id naming the failure. For
      // example, if both buttons are missing, the cancel button's name is reported because it is
      // checked first.
      id = R.id.btn_transferencia_cancelar;
      Button btnTransferenciaCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferenciaCancelar == null) {
        break missingId;
      }

      id = R.id.btn_transferencia_guardar;
      Button btnTransferenciaGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferenciaGuardar == null) {
        break missingId;
      }

      // The cast comes after the two button checks. A missing button is therefore reported before
      // a wrong root type, which would throw ClassCastException here.
      ConstraintLayout mainTransferencia = (ConstraintLayout) rootView;

      id = R.id.spn_transferencia_bodega_destino;
      Spinner spnTransferenciaBodegaDestino = ViewBindings.findChildViewById(rootView, id);
      if (spnTransferenciaBodegaDestino == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // txtConcepto is bound as a TextView, while the three fields that follow are EditText. A
      // layout change to that view's type must keep it assignable to TextView.
      id = R.id.txt_concepto;
      TextView txtConcepto = ViewBindings.findChildViewById(rootView, id);
      if (txtConcepto == null) {
        break missingId;
      }

      id = R.id.txt_transferencia_bodega_origen;
      EditText txtTransferenciaBodegaOrigen = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferenciaBodegaOrigen == null) {
        break missingId;
      }

      id = R.id.txt_transferencia_cantidad;
      EditText txtTransferenciaCantidad = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferenciaCantidad == null) {
        break missingId;
      }

      id = R.id.txt_transferencia_concepto;
      EditText txtTransferenciaConcepto = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferenciaConcepto == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainTransferencia.
      return new ActivityTransferenciaBinding((ConstraintLayout) rootView,
          btnTransferenciaCancelar, btnTransferenciaGuardar, mainTransferencia,
          spnTransferenciaBodegaDestino, textView2, textView3, textView6, txtConcepto,
          txtTransferenciaBodegaOrigen, txtTransferenciaCantidad, txtTransferenciaConcepto);
    }
    // Reached only after a break. getResourceName turns the stored id into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
