/*
 * Binds the item_inventory_in_detail layout, under a LinearLayoutCompat root, to six text views
 * for price, quantity, operator, supplier, time and warehouse. The inflate overloads create the
 * view hierarchy and hand it to bind. bind resolves every child by ID and builds the binding only
 * when all six are present, so each public field is non-null once an instance exists. getRoot
 * returns the root, which is what a caller adds to the screen or list.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemInventoryInDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvInPrice;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  private ItemInventoryInDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvInPrice, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvSupplierName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.tvInPrice = tvInPrice;
    this.tvNum = tvNum;
    this.tvOperaPerson = tvOperaPerson;
    this.tvSupplierName = tvSupplierName;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a given parent only supplies layout params. It
    // is added afterwards only when attachToParent is true, and in that case a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_inventory_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryInDetailBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order and stop at the first missing child. When a lookup
    // fails, control jumps past the constructor with id left at the failed ID. For example, if
    // tv_in_price and tv_num are found but tv_opera_person is not, the exception names
    // tv_opera_person and no later IDs are checked.
    missingId: {
      id = R.id.tv_in_price;
      AppCompatTextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_opera_person;
      AppCompatTextView tvOperaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaPerson == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ItemInventoryInDetailBinding((LinearLayoutCompat) rootView, tvInPrice, tvNum,
          tvOperaPerson, tvSupplierName, tvTime, tvWarehouse);
    }
    // getResourceName turns the failed ID into its full resource name for the message. The error
    // is reported as a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
