/*
 * Gives typed access to the activity_login layout: two image views, a button and two edit fields
 * under a ConstraintLayout root. Both inflate overloads pass the new tree to bind. bind searches
 * for the five views in field order and builds the binding only when all of them are found. No
 * field aliases the root, which is reachable only through getRoot().
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Button loginActivityBtnIngresar;

  @NonNull
  public final EditText loginActivityTxtIngresoEmail;

  @NonNull
  public final EditText loginActivityTxtIngresoPassword;

  /**
   * Private, so instances come only from bind, with all five views already checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imgLogo, @NonNull Button loginActivityBtnIngresar,
      @NonNull EditText loginActivityTxtIngresoEmail,
      @NonNull EditText loginActivityTxtIngresoPassword) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgLogo = imgLogo;
    this.loginActivityBtnIngresar = loginActivityBtnIngresar;
    this.loginActivityTxtIngresoEmail = loginActivityTxtIngresoEmail;
    this.loginActivityTxtIngresoPassword = loginActivityTxtIngresoPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so the layout's own root, not parent, reaches
   * bind. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Both images are required. A layout without imageView2 fails here even when the form fields
    // exist, and the later views are never searched.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.login_activity_btn_ingresar;
      Button loginActivityBtnIngresar = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityBtnIngresar == null) {
        break missingId;
      }

      id = R.id.login_activity_txt_ingreso_email;
      EditText loginActivityTxtIngresoEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityTxtIngresoEmail == null) {
        break missingId;
      }

      id = R.id.login_activity_txt_ingreso_password;
      EditText loginActivityTxtIngresoPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityTxtIngresoPassword == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root that is not a ConstraintLayout
      // but has every view throws ClassCastException rather than the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imageView2, imgLogo,
          loginActivityBtnIngresar, loginActivityTxtIngresoEmail, loginActivityTxtIngresoPassword);
    }
    // For a missing logo, the message reads "Missing required view with ID:
    // com.prirovio.erp:id/img_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
