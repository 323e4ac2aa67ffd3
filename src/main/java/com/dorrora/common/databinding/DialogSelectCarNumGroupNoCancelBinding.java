/*
 * Gives typed access to five child views of the dialog_select_car_num_group_no_cancel layout,
 * rooted in a FrameLayout. Unlike the other car-number-group bindings here, it has no cancel view.
 * inflate creates the view tree and delegates to bind. bind resolves the close button, search
 * button, EditText, RecyclerView and total text in that order and builds the binding only if all
 * are present. Otherwise it throws with the resource name of the first absent id.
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
 * A view binding class for the layout file {@code res/layout/dialog_select_car_num_group_no_cancel.xml}.
 */
public final class DialogSelectCarNumGroupNoCancelBinding implements ViewBinding {

  /**
   * Returned by getRoot; set once from the root given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Private; reachable only from bind after every lookup has returned non-null.
   */
  private DialogSelectCarNumGroupNoCancelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSearch, @NonNull EditText etCarNum,
      @NonNull RecyclerView rvCarNumGroup, @NonNull TextView tvTotal) {
    this.rootView = rootView;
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

  /**
   * Null parent and no attachment: the root has no parent layout params, and the caller must place
   * it.
   */
  @NonNull
  public static DialogSelectCarNumGroupNoCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to create layout params during inflation. It is joined via
   * addView when attachToParent is true, and that call needs parent to be non-null.
   */
  @NonNull
  public static DialogSelectCarNumGroupNoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_car_num_group_no_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarNumGroupNoCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any null lookup, control leaves this block and reaches the throw with id set to the
    // failing view's id.
    missingId: {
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

      // Runs only after all five lookups succeed. The FrameLayout cast throws ClassCastException
      // for any other root type.
      return new DialogSelectCarNumGroupNoCancelBinding((FrameLayout) rootView, btnClose, btnSearch,
          etCarNum, rvCarNumGroup, tvTotal);
    }
    // Example: if et_car_num is missing, btn_close and btn_search resolve, the third lookup breaks
    // out, and the message ends with "id/et_car_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
