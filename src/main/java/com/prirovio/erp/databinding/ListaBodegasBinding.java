/*
 * Holds references to three text views found under a RelativeLayout root. A binding comes from
 * inflate, which passes the new root to bind, or from calling bind on a root inflated elsewhere.
 * bind looks up each text view by id and throws, naming the first one that is missing, so it never
 * returns an object with an absent view.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ListaBodegasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtBodegaBaseDato;

  @NonNull
  public final TextView txtBodegaCodigo;

  @NonNull
  public final TextView txtBodegaNombre;

  private ListaBodegasBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtBodegaBaseDato, @NonNull TextView txtBodegaCodigo,
      @NonNull TextView txtBodegaNombre) {
    this.rootView = rootView;
    this.txtBodegaBaseDato = txtBodegaBaseDato;
    this.txtBodegaCodigo = txtBodegaCodigo;
    this.txtBodegaNombre = txtBodegaNombre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaBodegasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaBodegasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the root rather than the parent; if attachToParent
    // is true, the parent must not be null.
    View root = inflater.inflate(R.layout.lista_bodegas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaBodegasBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out so its resource name can be reported.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found;
    // for example, a missing code view stops the search before the name view is checked.
    missingId: {
      id = R.id.txt_bodega_baseDato;
      TextView txtBodegaBaseDato = ViewBindings.findChildViewById(rootView, id);
      if (txtBodegaBaseDato == null) {
        break missingId;
      }

      id = R.id.txt_bodega_codigo;
      TextView txtBodegaCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtBodegaCodigo == null) {
        break missingId;
      }

      id = R.id.txt_bodega_nombre;
      TextView txtBodegaNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtBodegaNombre == null) {
        break missingId;
      }

      // Reached only when all three text views were found; a root of another type fails the
      // RelativeLayout cast here.
      return new ListaBodegasBinding((RelativeLayout) rootView, txtBodegaBaseDato, txtBodegaCodigo,
          txtBodegaNombre);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
