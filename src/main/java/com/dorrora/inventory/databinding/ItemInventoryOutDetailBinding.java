/*
 * Binds the item_inventory_out_detail layout, under a LinearLayoutCompat root, to six text views
 * for customer, quantity, operator, outbound price, time and warehouse. The inflate overloads
 * produce the view tree and pass it to bind. bind checks every child and returns a binding only
 * when all are found, so callers may use each field without a null check.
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

public final class ItemInventoryOutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOutPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  private ItemInventoryOutDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvOutPrice,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.tvCustomerName = tvCustomerName;
    this.tvNum = tvNum;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOutPrice = tvOutPrice;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a supplied parent only gives layout params. The root is added
    // only when attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.item_inventory_out_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryOutDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order from tv_customer_name to tv_warehouse and stop at the first child that
    // is not found. After a break, id holds that child's ID. For example, if the first three are
    // present but tv_out_price is absent, the exception names tv_out_price.
    missingId: {
      id = R.id.tv_customer_name;
      // The search is limited to descendants of rootView, so the IDs tv_num, tv_time and
      // tv_opera_person can also appear in other layouts without conflict.
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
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

      id = R.id.tv_out_price;
      AppCompatTextView tvOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPrice == null) {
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

      // Reached only when all six children exist. The root must be a LinearLayoutCompat, or this
      // cast throws ClassCastException.
      return new ItemInventoryOutDetailBinding((LinearLayoutCompat) rootView, tvCustomerName, tvNum,
          tvOperaPerson, tvOutPrice, tvTime, tvWarehouse);
    }
    // The failed ID is turned into its full resource name for the message, and the error is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
