/*
 * Binds the dialog_select_warehouse layout to a close image, a confirm text view and a list.
 * inflate builds the tree unattached, optionally adds it to a parent, then calls bind. bind either
 * returns a binding holding all three views or throws a NullPointerException naming the first
 * missing id.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class DialogSelectWarehouseBinding implements ViewBinding {
  /**
   * Layout root; must be a FrameLayout for bind's cast to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvWarehouse;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogSelectWarehouseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvWarehouse) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.rvWarehouse = rvWarehouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so bind gets this root; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_select_warehouse, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends the first failed lookup to the error path with id still naming that
    // view.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_warehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      return new DialogSelectWarehouseBinding((FrameLayout) rootView, btnClose, btnSure,
          rvWarehouse);
    }
    // Example: btn_close found but btn_sure absent leaves id at R.id.btn_sure, whose full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
