/*
 * Binds the profile fragment's layout, rooted at a ConstraintLayout, to final view fields. inflate
 * builds the layout and forwards the root to bind. bind finds four required children by id, then
 * casts the root and calls the private constructor. A missing child makes bind throw with that
 * child's resource name, so a returned object always has every field non-null.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class FragmentPerfilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo3;

  @NonNull
  public final TextView txtInicioSesion;

  @NonNull
  public final TextView txtInicioSesion2;

  @NonNull
  public final TextView txtUsuario;

  private FragmentPerfilBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo3,
      @NonNull TextView txtInicioSesion, @NonNull TextView txtInicioSesion2,
      @NonNull TextView txtUsuario) {
    this.rootView = rootView;
    this.imgLogo3 = imgLogo3;
    this.txtInicioSesion = txtInicioSesion;
    this.txtInicioSesion2 = txtInicioSesion2;
    this.txtUsuario = txtUsuario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout
    // parameters from it while still returning the root. A true attachToParent requires the parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfilBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order, and the first absent view ends the search; views after it are
    // not checked, and id keeps the failing one.
    missingId: {
      id = R.id.img_logo3;
      ImageView imgLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo3 == null) {
        break missingId;
      }

      id = R.id.txtInicioSesion;
      TextView txtInicioSesion = ViewBindings.findChildViewById(rootView, id);
      if (txtInicioSesion == null) {
        break missingId;
      }

      id = R.id.txtInicioSesion2;
      TextView txtInicioSesion2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInicioSesion2 == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      TextView txtUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuario == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentPerfilBinding((ConstraintLayout) rootView, imgLogo3, txtInicioSesion,
          txtInicioSesion2, txtUsuario);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
