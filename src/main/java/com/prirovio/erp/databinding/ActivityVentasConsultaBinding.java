/*
 * Gives typed access to the views of the sales-query layout, whose root is a LinearLayout. The
 * inflate overloads build the layout and pass the root to bind. bind finds three required children
 * by id and hands them, with the root, to the private constructor. The container field is not
 * looked up; it is the root itself, so container and getRoot() return the same object.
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

public final class ActivityVentasConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameConsultaVentasForm;

  @NonNull
  public final ListView listViewVentasConsulta;

  @NonNull
  public final ProgressBar progressConsultaVentas;

  private ActivityVentasConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameConsultaVentasForm,
      @NonNull ListView listViewVentasConsulta, @NonNull ProgressBar progressConsultaVentas) {
    this.rootView = rootView;
    this.container = container;
    this.frameConsultaVentasForm = frameConsultaVentasForm;
    this.listViewVentasConsulta = listViewVentasConsulta;
    this.progressConsultaVentas = progressConsultaVentas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVentasConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVentasConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself rather than the parent. A
    // true attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_ventas_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVentasConsultaBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before id is first assigned. No break can come ahead of an id
      // assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_consulta_ventas_form;
      FrameLayout frameConsultaVentasForm = ViewBindings.findChildViewById(rootView, id);
      if (frameConsultaVentasForm == null) {
        break missingId;
      }

      id = R.id.listView_ventas_consulta;
      ListView listViewVentasConsulta = ViewBindings.findChildViewById(rootView, id);
      if (listViewVentasConsulta == null) {
        break missingId;
      }

      id = R.id.progress_consulta_ventas;
      ProgressBar progressConsultaVentas = ViewBindings.findChildViewById(rootView, id);
      if (progressConsultaVentas == null) {
        break missingId;
      }

      // Reached only after the frame, list and progress bar were all found.
      return new ActivityVentasConsultaBinding((LinearLayout) rootView, container,
          frameConsultaVentasForm, listViewVentasConsulta, progressConsultaVentas);
    }
    // id holds whichever lookup failed first, in the order frame, list, progress bar, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
