/*
 * Wraps the activity_stock_actual layout: a LinearLayout root, a filter button, a frame, a list,
 * two text views and a search text field, each held in a final field. inflate creates the view
 * tree and hands it to bind, and bind may also be called on a view already inflated. bind resolves
 * the six children by id in declaration order and throws on the first one it does not find.
 * Because of this, a binding it returns has no null fields.
 */
package com.prirovio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.erp.R;

public final class ActivityStockActualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStockActualFiltrarProductos;

  /**
   * Not found by id: it is the root cast to LinearLayout, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameStockActualForm;

  @NonNull
  public final ListView listViewStockActual;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText txtStockActualCriterioBusqueda;

  private ActivityStockActualBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStockActualFiltrarProductos, @NonNull LinearLayout container,
      @NonNull FrameLayout frameStockActualForm, @NonNull ListView listViewStockActual,
      @NonNull TextView textView4, @NonNull TextView textView9,
      @NonNull EditText txtStockActualCriterioBusqueda) {
    this.rootView = rootView;
    this.btnStockActualFiltrarProductos = btnStockActualFiltrarProductos;
    this.container = container;
    this.frameStockActualForm = frameStockActualForm;
    this.listViewStockActual = listViewStockActual;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.txtStockActualCriterioBusqueda = txtStockActualCriterioBusqueda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockActualBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent and without attaching. The caller then
    // places getRoot() in a tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only gives layout parameters here, because attach is always false.
    // A true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_stock_actual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockActualBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The button is checked before the root cast. If the button is missing, the error is the
      // missing-view exception even when the root is not a LinearLayout.
      id = R.id.btn_stock_actual_filtrar_productos;
      Button btnStockActualFiltrarProductos = ViewBindings.findChildViewById(rootView, id);
      if (btnStockActualFiltrarProductos == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type fails here with
      // ClassCastException only after the button was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_stock_actual_form;
      FrameLayout frameStockActualForm = ViewBindings.findChildViewById(rootView, id);
      if (frameStockActualForm == null) {
        break missingId;
      }

      id = R.id.listView_stock_Actual;
      ListView listViewStockActual = ViewBindings.findChildViewById(rootView, id);
      if (listViewStockActual == null) {
        break missingId;
      }

      // The generic ids textView4 and textView9 are required like any other. Removing either from
      // the layout makes bind throw.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_stock_actual_criterio_busqueda;
      EditText txtStockActualCriterioBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (txtStockActualCriterioBusqueda == null) {
        break missingId;
      }

      return new ActivityStockActualBinding((LinearLayout) rootView, btnStockActualFiltrarProductos,
          container, frameStockActualForm, listViewStockActual, textView4, textView9,
          txtStockActualCriterioBusqueda);
    }
    // Only a break leads here, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
