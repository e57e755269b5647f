/*
 * Binds the views of the actividad_ventas_consulta layout: inflate builds it from the layout
 * resource, and bind finds the form FrameLayout, the ListView and the ProgressBar by id. bind
 * keeps them in final public fields next to the root LinearLayout that getRoot() returns. It
 * either returns a complete binding or throws a NullPointerException naming the first missing
 * view.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActividadVentasConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameConsultaVentasForm;

  @NonNull
  public final ListView listViewConsultaVentas;

  @NonNull
  public final ProgressBar progressConsultaVentas;

  /**
   * Only bind calls this private constructor, once all required views are non-null.
   */
  private ActividadVentasConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameConsultaVentasForm,
      @NonNull ListView listViewConsultaVentas, @NonNull ProgressBar progressConsultaVentas) {
    this.rootView = rootView;
    this.container = container;
    this.frameConsultaVentasForm = frameConsultaVentasForm;
    this.listViewConsultaVentas = listViewConsultaVentas;
    this.progressConsultaVentas = progressConsultaVentas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActividadVentasConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActividadVentasConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and the view is attached afterwards, so the
    // returned binding wraps the inflated root. Passing attachToParent true with a null parent
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.actividad_ventas_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActividadVentasConsultaBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any id is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_consulta_ventas_form;
      FrameLayout frameConsultaVentasForm = ViewBindings.findChildViewById(rootView, id);
      if (frameConsultaVentasForm == null) {
        break missingId;
      }

      id = R.id.listView_consulta_ventas;
      ListView listViewConsultaVentas = ViewBindings.findChildViewById(rootView, id);
      if (listViewConsultaVentas == null) {
        break missingId;
      }

      id = R.id.progress_consulta_ventas;
      ProgressBar progressConsultaVentas = ViewBindings.findChildViewById(rootView, id);
      if (progressConsultaVentas == null) {
        break missingId;
      }

      return new ActividadVentasConsultaBinding((LinearLayout) rootView, container,
          frameConsultaVentasForm, listViewConsultaVentas, progressConsultaVentas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
