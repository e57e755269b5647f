/*
 * Binds the views of the actividad_productos_consulta layout: inflate creates the layout, then
 * bind looks up the form FrameLayout, the ListView and the ProgressBar by id and stores them in
 * final fields. Callers reach the views through these fields and the layout root through
 * getRoot(). A missing view stops bind with a NullPointerException that names the resource.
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

public final class ActividadProductosConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is the root LinearLayout itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameConsultaProductosForm;

  @NonNull
  public final ListView listViewConsultaProductos;

  @NonNull
  public final ProgressBar progressConsultaProductos;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActividadProductosConsultaBinding(@NonNull LinearLayout rootView,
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
  public static ActividadProductosConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActividadProductosConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind
    // always gets the layout root rather than parent. Asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.actividad_productos_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActividadProductosConsultaBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_consulta_productos_form;
      // findChildViewById searches the children of rootView, so an id on the root itself is not
      // matched. The three lookups run in the order shown.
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

      return new ActividadProductosConsultaBinding((LinearLayout) rootView, container,
          frameConsultaProductosForm, listViewConsultaProductos, progressConsultaProductos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
