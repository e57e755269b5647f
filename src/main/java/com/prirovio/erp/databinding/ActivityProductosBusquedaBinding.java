/*
 * Holds typed references to the views of the activity_productos_busqueda layout: the root, a
 * frame, a list and a progress bar. Callers get an instance from an inflate overload, which
 * inflates the layout and passes the new view to bind, or they call bind on a view they already
 * have. bind looks up each required child by id, so a binding that is returned has every field
 * set.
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

public final class ActivityProductosBusquedaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameConsultaProductosForm;

  @NonNull
  public final ListView listViewConsultaProductos;

  @NonNull
  public final ProgressBar progressConsultaProductos;

  private ActivityProductosBusquedaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameConsultaProductosForm,
      @NonNull ListView listViewConsultaProductos,
      @NonNull ProgressBar progressConsultaProductos) {
    this.rootView = rootView;
    this.container = container;
    this.frameConsultaProductosForm = frameConsultaProductosForm;
    this.listViewConsultaProductos = listViewConsultaProductos;
    this.progressConsultaProductos = progressConsultaProductos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductosBusquedaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductosBusquedaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters.
    // Attaching is done below, and only on request. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_productos_busqueda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductosBusquedaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if both the list and the progress bar are absent, the list is checked first
      // and its name is reported.
      id = R.id.frame_consulta_productos_form;
      FrameLayout frameConsultaProductosForm = ViewBindings.findChildViewById(rootView, id);
      if (frameConsultaProductosForm == null) {
        break missingId;
      }

      id = R.id.listView_consulta_productos;
      ListView listViewConsultaProductos = ViewBindings.findChildViewById(rootView, id);
      if (listViewConsultaProductos == null) {
        break missingId;
      }

      id = R.id.progress_consulta_productos;
      ProgressBar progressConsultaProductos = ViewBindings.findChildViewById(rootView, id);
      if (progressConsultaProductos == null) {
        break missingId;
      }

      return new ActivityProductosBusquedaBinding((LinearLayout) rootView, container,
          frameConsultaProductosForm, listViewConsultaProductos, progressConsultaProductos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
