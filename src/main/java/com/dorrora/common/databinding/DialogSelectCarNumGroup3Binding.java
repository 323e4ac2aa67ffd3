/*
 * Gives typed access to six child views of the dialog_select_car_num_group_3 layout, which has a
 * FrameLayout root. Either inflate method builds the view tree and passes its root to bind, or a
 * caller passes an already inflated root to bind directly. bind looks up each view in a fixed
 * order. It either returns a binding holding all six views or throws, naming the first id it could
 * not find, so an instance never holds a missing view.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

/**
 * A view binding class for the layout file {@code res/layout/dialog_select_car_num_group_3.xml}.
 */
public final class DialogSelectCarNumGroup3Binding implements ViewBinding {

  /**
   * getRoot returns this view; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final RecyclerView rvCarNumGroup;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only place instances come from, and each argument has already passed a
   * null check there.
   */
  private DialogSelectCarNumGroup3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnSearch,
      @NonNull EditText etCarNum, @NonNull RecyclerView rvCarNumGroup, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvCarNumGroup = rvCarNumGroup;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCarNumGroup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachment, so a non-null parent only supplies layout
   * params. Attaching is then done by hand. When attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static DialogSelectCarNumGroup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_car_num_group_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarNumGroup3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the resource id that just failed.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.rv_car_num_group;
      RecyclerView rvCarNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNumGroup == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogSelectCarNumGroup3Binding((FrameLayout) rootView, btnCancel, btnClose,
          btnSearch, etCarNum, rvCarNumGroup, tvTotal);
    }
    // Example: if rv_car_num_group is absent, the first four lookups succeed, the fifth breaks
    // out, and the message ends with "id/rv_car_num_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
