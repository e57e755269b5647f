/*
 * Gives typed access to the views of the activity_configuracion layout: six text views, six edit
 * fields, two buttons and a RelativeLayout footer under a ConstraintLayout root. Both inflate
 * overloads end in bind, the only place views are looked up. bind either returns a binding with
 * every field filled or throws, so a caller never sees a null field. The root is exposed twice,
 * through getRoot() and as mainConfiguracion.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityConfiguracionBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot(). bind stores the same object here and in
   * mainConfiguracion.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelarConfiguracion;

  @NonNull
  public final Button btnGuardarConfiguracion;

  /**
   * Required like every other field: a layout without a view of this id makes bind throw, not
   * return a binding with a null footer.
   */
  @NonNull
  public final RelativeLayout footer;

  /**
   * Not found by id. bind casts the root view itself into this field rather than searching for it,
   * so it is always the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout mainConfiguracion;

  /**
   * textView2 to textView7 are each required by bind, even though nothing in this class reads them
   * after construction.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final EditText txtEmailConfiguracion;

  @NonNull
  public final EditText txtHostConfiguracion;

  @NonNull
  public final EditText txtIdConfiguracion;

  @NonNull
  public final EditText txtIntervaloSincronizacionConfiguracion;

  @NonNull
  public final EditText txtPasswordConfiguracion;

  @NonNull
  public final EditText txtServidorConfiguracion;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private ActivityConfiguracionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelarConfiguracion, @NonNull Button btnGuardarConfiguracion,
      @NonNull RelativeLayout footer, @NonNull ConstraintLayout mainConfiguracion,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull EditText txtEmailConfiguracion, @NonNull EditText txtHostConfiguracion,
      @NonNull EditText txtIdConfiguracion, @NonNull EditText txtIntervaloSincronizacionConfiguracion,
      @NonNull EditText txtPasswordConfiguracion, @NonNull EditText txtServidorConfiguracion) {
    this.rootView = rootView;
    this.btnCancelarConfiguracion = btnCancelarConfiguracion;
    this.btnGuardarConfiguracion = btnGuardarConfiguracion;
    this.footer = footer;
    this.mainConfiguracion = mainConfiguracion;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtEmailConfiguracion = txtEmailConfiguracion;
    this.txtHostConfiguracion = txtHostConfiguracion;
    this.txtIdConfiguracion = txtIdConfiguracion;
    this.txtIntervaloSincronizacionConfiguracion = txtIntervaloSincronizacionConfiguracion;
    this.txtPasswordConfiguracion = txtPasswordConfiguracion;
    this.txtServidorConfiguracion = txtServidorConfiguracion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflated root; attaching is done by hand below.
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, whatever the caller asked. That way inflate returns the
    // layout's own root rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_configuracion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants in a fixed order. It stores the id
   * before each lookup, so the error path below knows which one failed. The root is cast rather
   * than looked up, because the search covers only the root's children.
   */
  @NonNull
  public static ActivityConfiguracionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Only the first gap is reported. For example, if both textView4 and
      // txt_password_configuracion are absent, the block is left at textView4 and that id alone
      // appears in the message.
      id = R.id.btn_cancelar_configuracion;
      Button btnCancelarConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarConfiguracion == null) {
        break missingId;
      }

      id = R.id.btn_guardar_configuracion;
      Button btnGuardarConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarConfiguracion == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. So a layout missing a button or the footer
      // reports the missing id, while a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout mainConfiguracion = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txt_email_configuracion;
      EditText txtEmailConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailConfiguracion == null) {
        break missingId;
      }

      id = R.id.txt_host_configuracion;
      EditText txtHostConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (txtHostConfiguracion == null) {
        break missingId;
      }

      id = R.id.txt_id_configuracion;
      EditText txtIdConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (txtIdConfiguracion == null) {
        break missingId;
      }

      id = R.id.txt_intervalo_sincronizacion_configuracion;
      EditText txtIntervaloSincronizacionConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (txtIntervaloSincronizacionConfiguracion == null) {
        break missingId;
      }

      id = R.id.txt_password_configuracion;
      EditText txtPasswordConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordConfiguracion == null) {
        break missingId;
      }

      id = R.id.txt_servidor_configuracion;
      EditText txtServidorConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (txtServidorConfiguracion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The second cast of rootView yields the same
      // object already held in mainConfiguracion.
      return new ActivityConfiguracionBinding((ConstraintLayout) rootView, btnCancelarConfiguracion,
          btnGuardarConfiguracion, footer, mainConfiguracion, textView2, textView3, textView4,
          textView5, textView6, textView7, txtEmailConfiguracion, txtHostConfiguracion,
          txtIdConfiguracion, txtIntervaloSincronizacionConfiguracion, txtPasswordConfiguracion,
          txtServidorConfiguracion);
    }
    // getResourceName returns the full resource name, so a missing footer gives "Missing required
    // view with ID: com.prirovio.erp:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so fields are never left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
