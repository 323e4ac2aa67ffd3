/*
 * Keeps typed references to the views of the view_inventory_flow layout, so callers need no
 * per-view lookups. An instance comes from inflate, which inflates the layout and passes the
 * result to bind, or from bind called directly on a view that is already inflated. bind resolves
 * nine required child views by ID. It throws an exception naming the first one it cannot find, so
 * a layout edit that drops or renames any of these IDs shows up at bind time.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ViewInventoryFlowBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself. bind casts it to LinearLayoutCompat, so the layout's
   * top element must be that type or the cast fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCustomer;

  @NonNull
  public final View btnDismiss;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final AppCompatTextView btnSupplier;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final AppCompatTextView btnTime;

  @NonNull
  public final AppCompatTextView btnType;

  @NonNull
  public final AppCompatTextView btnWarehouse;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ViewInventoryFlowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCustomer, @NonNull View btnDismiss, @NonNull TextView btnReset,
      @NonNull AppCompatTextView btnSupplier, @NonNull TextView btnSure,
      @NonNull AppCompatTextView btnTime, @NonNull AppCompatTextView btnType,
      @NonNull AppCompatTextView btnWarehouse, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnSupplier = btnSupplier;
    this.btnSure = btnSure;
    this.btnTime = btnTime;
    this.btnType = btnType;
    this.btnWarehouse = btnWarehouse;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInventoryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInventoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. With true, the inflater would return the parent instead of the
    // inflated root, and bind would then search the wrong view. Passing parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.view_inventory_flow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInventoryFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. The first null result jumps past the
    // return to the error path, so id then names the missing view and no later lookup runs. For
    // example, if btn_reset is absent, the third lookup breaks out and the message names
    // btn_reset.
    missingId: {
      id = R.id.btn_customer;
      AppCompatTextView btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_supplier;
      AppCompatTextView btnSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplier == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatTextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_type;
      AppCompatTextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btn_warehouse;
      AppCompatTextView btnWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ViewInventoryFlowBinding((LinearLayoutCompat) rootView, btnCustomer, btnDismiss,
          btnReset, btnSupplier, btnSure, btnTime, btnType, btnWarehouse, tvStatus);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
