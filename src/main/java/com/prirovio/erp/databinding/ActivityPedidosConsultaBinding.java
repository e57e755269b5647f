/*
 * Gives typed access to the views of the activity_pedidos_consulta layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind takes the root itself as container, then
 * looks up the form frame, the list and the progress bar by id in that order, and hands them all
 * to the private constructor. If one of the three lookups fails, bind throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityPedidosConsultaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameConsultaPedidosForm;

  @NonNull
  public final ListView listViewPedidosConsulta;

  @NonNull
  public final ProgressBar progressConsultaPedidos;

  private ActivityPedidosConsultaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameConsultaPedidosForm,
      @NonNull ListView listViewPedidosConsulta, @NonNull ProgressBar progressConsultaPedidos) {
    this.rootView = rootView;
    this.container = container;
    this.frameConsultaPedidosForm = frameConsultaPedidosForm;
    this.listViewPedidosConsulta = listViewPedidosConsulta;
    this.progressConsultaPedidos = progressConsultaPedidos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPedidosConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidosConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params. Attaching happens below, so
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pedidos_consulta, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidosConsultaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_consulta_pedidos_form;
      FrameLayout frameConsultaPedidosForm = ViewBindings.findChildViewById(rootView, id);
      if (frameConsultaPedidosForm == null) {
        break missingId;
      }

      id = R.id.listView_pedidos_consulta;
      ListView listViewPedidosConsulta = ViewBindings.findChildViewById(rootView, id);
      if (listViewPedidosConsulta == null) {
        break missingId;
      }

      id = R.id.progress_consulta_pedidos;
      ProgressBar progressConsultaPedidos = ViewBindings.findChildViewById(rootView, id);
      if (progressConsultaPedidos == null) {
        break missingId;
      }

      return new ActivityPedidosConsultaBinding((LinearLayout) rootView, container,
          frameConsultaPedidosForm, listViewPedidosConsulta, progressConsultaPedidos);
    }
    // Reached only by a break, with id holding the first lookup that returned null. For example, a
    // missing list gives the name of listView_pedidos_consulta even if the progress bar is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
