/*
 * Binds the views of the activity_bodegas_consulta layout: inflate creates the layout, and bind
 * finds the form FrameLayout and the ListView by id and stores them with the root LinearLayout in
 * final fields. Unlike the other consulta bindings here, it requires no ProgressBar. A missing
 * view ends bind with a NullPointerException naming its resource.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityBodegasConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameBodegasConsultaForm;

  @NonNull
  public final ListView listViewBodegasConsulta;

  /**
   * Reached only from bind, after both child views were found.
   */
  private ActivityBodegasConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameBodegasConsultaForm,
      @NonNull ListView listViewBodegasConsulta) {
    this.rootView = rootView;
    this.container = container;
    this.frameBodegasConsultaForm = frameBodegasConsultaForm;
    this.listViewBodegasConsulta = listViewBodegasConsulta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodegasConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodegasConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view for bind.
    // Attaching is done afterwards with addView, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_bodegas_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodegasConsultaBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // Lookups go in order, form then list. findChildViewById searches below rootView only and
      // never matches the root itself.
      id = R.id.frame_bodegas_consulta_form;
      FrameLayout frameBodegasConsultaForm = ViewBindings.findChildViewById(rootView, id);
      if (frameBodegasConsultaForm == null) {
        break missingId;
      }

      id = R.id.listView_bodegas_consulta;
      ListView listViewBodegasConsulta = ViewBindings.findChildViewById(rootView, id);
      if (listViewBodegasConsulta == null) {
        break missingId;
      }

      return new ActivityBodegasConsultaBinding((LinearLayout) rootView, container,
          frameBodegasConsultaForm, listViewBodegasConsulta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
