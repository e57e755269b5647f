/*
 * Binds the activity_puntosemision_consulta layout to final fields: a LinearLayout root, a frame,
 * a list and a progress bar. The inflate overloads build the view and then delegate to bind. bind
 * can also take an existing view. It checks the three children in a fixed order and throws rather
 * than returning a binding with a field unset.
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

public final class ActivityPuntosemisionConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout framePuntosemisionConsultaForm;

  @NonNull
  public final ListView listViewPuntosemisionConsulta;

  @NonNull
  public final ProgressBar progressConsultaPuntosemision;

  private ActivityPuntosemisionConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull FrameLayout framePuntosemisionConsultaForm,
      @NonNull ListView listViewPuntosemisionConsulta,
      @NonNull ProgressBar progressConsultaPuntosemision) {
    this.rootView = rootView;
    this.container = container;
    this.framePuntosemisionConsultaForm = framePuntosemisionConsultaForm;
    this.listViewPuntosemisionConsulta = listViewPuntosemisionConsulta;
    this.progressConsultaPuntosemision = progressConsultaPuntosemision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuntosemisionConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller adds getRoot() to a tree, for example as the activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuntosemisionConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the parent, when given, only supplies layout parameters.
    // The explicit addView below does the attaching. With attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_puntosemision_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuntosemisionConsultaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_puntosemision_consulta_form;
      FrameLayout framePuntosemisionConsultaForm = ViewBindings.findChildViewById(rootView, id);
      if (framePuntosemisionConsultaForm == null) {
        break missingId;
      }

      id = R.id.listView_puntosemision_consulta;
      ListView listViewPuntosemisionConsulta = ViewBindings.findChildViewById(rootView, id);
      if (listViewPuntosemisionConsulta == null) {
        break missingId;
      }

      // Because this is the last lookup, the progress bar's name is reported only when the frame
      // and the list were both found.
      id = R.id.progress_consulta_puntosemision;
      ProgressBar progressConsultaPuntosemision = ViewBindings.findChildViewById(rootView, id);
      if (progressConsultaPuntosemision == null) {
        break missingId;
      }

      return new ActivityPuntosemisionConsultaBinding((LinearLayout) rootView, container,
          framePuntosemisionConsultaForm, listViewPuntosemisionConsulta,
          progressConsultaPuntosemision);
    }
    // This line is reached only by a break. id then holds the failed id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
