/*
 * Gives typed access to the activity_empresas_consulta layout: a LinearLayout root, a FrameLayout
 * and a ListView. inflate hands the new tree to bind, which returns a binding only when both
 * children are present, and otherwise throws naming the first missing id.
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

public final class ActivityEmpresasConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root. bind casts rootView into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameEmpresasConsultaForm;

  @NonNull
  public final ListView listViewEmpresasConsulta;

  private ActivityEmpresasConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameEmpresasConsultaForm,
      @NonNull ListView listViewEmpresasConsulta) {
    this.rootView = rootView;
    this.container = container;
    this.frameEmpresasConsultaForm = frameEmpresasConsultaForm;
    this.listViewEmpresasConsulta = listViewEmpresasConsulta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpresasConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. It must be non-null when attachToParent is true, since
   * the root is then added to it.
   */
  @NonNull
  public static ActivityEmpresasConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empresas_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpresasConsultaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast comes before any lookup. So a root that is not a LinearLayout throws
      // ClassCastException even when both children are also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_empresas_consulta_form;
      FrameLayout frameEmpresasConsultaForm = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpresasConsultaForm == null) {
        break missingId;
      }

      // Looked up only after the frame was found. A layout missing both views therefore reports
      // frame_empresas_consulta_form.
      id = R.id.listView_empresas_consulta;
      ListView listViewEmpresasConsulta = ViewBindings.findChildViewById(rootView, id);
      if (listViewEmpresasConsulta == null) {
        break missingId;
      }

      return new ActivityEmpresasConsultaBinding((LinearLayout) rootView, container,
          frameEmpresasConsultaForm, listViewEmpresasConsulta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
