/*
 * Exposes the views of the home fragment's layout, which has a ConstraintLayout root, as final
 * fields. inflate creates the layout and passes the root to bind; bind can also be called on a
 * root that was inflated elsewhere. bind looks up seven required children by id in a fixed order.
 * It then either passes them all to the private constructor or throws, naming the first one it
 * could not find. The fields are set once and never reassigned, so a binding stays tied to the
 * view tree it was built from.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgregarPedido;

  @NonNull
  public final Button btnConsultarPedidos;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtEmpresa;

  @NonNull
  public final TextView txtFechaDescarga;

  @NonNull
  public final TextView txtTiempoDescarga;

  /**
   * Private, so every instance comes through bind with all seven views already checked as
   * non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgregarPedido, @NonNull Button btnConsultarPedidos,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull TextView txtEmpresa,
      @NonNull TextView txtFechaDescarga, @NonNull TextView txtTiempoDescarga) {
    this.rootView = rootView;
    this.btnAgregarPedido = btnAgregarPedido;
    this.btnConsultarPedidos = btnConsultarPedidos;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.txtEmpresa = txtEmpresa;
    this.txtFechaDescarga = txtFechaDescarga;
    this.txtTiempoDescarga = txtTiempoDescarga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and without attaching, so the root has no container to take
   * layout parameters from.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the absent view. For
    // example, if txtEmpresa is missing, the three views after it are never searched for.
    missingId: {
      id = R.id.btnAgregarPedido;
      Button btnAgregarPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarPedido == null) {
        break missingId;
      }

      id = R.id.btnConsultarPedidos;
      Button btnConsultarPedidos = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultarPedidos == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txtEmpresa;
      TextView txtEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpresa == null) {
        break missingId;
      }

      id = R.id.txtFechaDescarga;
      TextView txtFechaDescarga = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaDescarga == null) {
        break missingId;
      }

      id = R.id.txtTiempoDescarga;
      TextView txtTiempoDescarga = ViewBindings.findChildViewById(rootView, id);
      if (txtTiempoDescarga == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnAgregarPedido,
          btnConsultarPedidos, imageView, imageView3, txtEmpresa, txtFechaDescarga,
          txtTiempoDescarga);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
