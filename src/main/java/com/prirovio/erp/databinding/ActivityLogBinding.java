/*
 * Gives typed access to the activity_log layout: a LinearLayout root, exposed both by getRoot()
 * and as main, holding a FrameLayout and a ListView. bind finds the two children in order and
 * either returns a complete binding or throws with the first missing id.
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

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ListView lvLog;

  /**
   * Not looked up. bind casts the root into it, so main and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ListView lvLog, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.content = content;
    this.lvLog = lvLog;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off so that the layout's own root reaches bind. A true attachToParent
   * then needs a non-null parent.
   */
  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lv_log;
      ListView lvLog = ViewBindings.findChildViewById(rootView, id);
      if (lvLog == null) {
        break missingId;
      }

      // The cast comes after both lookups. So missing children are reported before a wrong root
      // type could raise ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLogBinding((LinearLayout) rootView, content, lvLog, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
