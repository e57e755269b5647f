/*
 * Binds the views of the activity_cliente_busqueda layout: inflate builds the layout, and bind
 * locates the form FrameLayout, the ListView and the ProgressBar by id. bind holds them in final
 * public fields beside the root LinearLayout that getRoot() returns. It returns a binding only
 * when all three views exist and otherwise throws a NullPointerException with the missing resource
 * name.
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

public final class ActivityClienteBusquedaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container and rootView are the same LinearLayout, cast once in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameConsultaClientesForm;

  @NonNull
  public final ListView listViewConsultaClientes;

  @NonNull
  public final ProgressBar progressConsultaClientes;

  /**
   * The constructor is private, so a binding is built only by bind with every view present.
   */
  private ActivityClienteBusquedaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameConsultaClientesForm,
      @NonNull ListView listViewConsultaClientes, @NonNull ProgressBar progressConsultaClientes) {
    this.rootView = rootView;
    this.container = container;
    this.frameConsultaClientesForm = frameConsultaClientesForm;
    this.listViewConsultaClientes = listViewConsultaClientes;
    this.progressConsultaClientes = progressConsultaClientes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClienteBusquedaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClienteBusquedaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only then added to parent if requested, so bind receives
    // the inflated root. Passing attachToParent true with no parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cliente_busqueda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClienteBusquedaBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_consulta_clientes_form;
      FrameLayout frameConsultaClientesForm = ViewBindings.findChildViewById(rootView, id);
      if (frameConsultaClientesForm == null) {
        break missingId;
      }

      id = R.id.listView_consulta_clientes;
      ListView listViewConsultaClientes = ViewBindings.findChildViewById(rootView, id);
      if (listViewConsultaClientes == null) {
        break missingId;
      }

      id = R.id.progress_consulta_clientes;
      // This view is checked last: if both earlier views exist but this one does not, id still
      // holds its resource id when the block is left, so the error names
      // progress_consulta_clientes.
      ProgressBar progressConsultaClientes = ViewBindings.findChildViewById(rootView, id);
      if (progressConsultaClientes == null) {
        break missingId;
      }

      return new ActivityClienteBusquedaBinding((LinearLayout) rootView, container,
          frameConsultaClientesForm, listViewConsultaClientes, progressConsultaClientes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
