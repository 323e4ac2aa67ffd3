/*
 * Binds the children of view_oil_real_time under a LinearLayoutCompat root. The ids and field
 * types are the same as in ViewOilLeftBinding: a plain View, two AppCompatTextViews and a
 * RecyclerView. inflate turns the layout into a view tree and hands its root to bind. bind finds
 * btnDismiss, btnReset, btnSure and rvList in that order. Only when all four exist does it build
 * the binding; otherwise it throws naming the first absent id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ViewOilRealTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as View, so whatever widget carries btn_dismiss passes the lookup; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvList;

  /**
   * btnReset and btnSure are both AppCompatTextView, so swapping their arguments in bind would
   * still compile and bind each view to the other field.
   */
  private ViewOilRealTimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnDismiss,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOilRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOilRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself; parent contributes
    // layout params only.
    View root = inflater.inflate(R.layout.view_oil_real_time, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOilRealTimeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if rv_list alone is missing, the three views
    // before it are found and the exception names rv_list.
    missingId: {
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ViewOilRealTimeBinding((LinearLayoutCompat) rootView, btnDismiss, btnReset,
          btnSure, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
