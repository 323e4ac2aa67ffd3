/*
 * Wraps the item_stock_out_num_sure layout and exposes six text views, among them tv_supplier_name
 * and two buttons typed as AppCompatTextView. Both inflate overloads inflate the layout and route
 * it through bind. bind looks up each child by id in a fixed sequence and constructs the binding
 * only when all six are present. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id. The binding stores references only, so text and listeners are set
 * by its caller.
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

public final class ItemStockOutNumSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btn_add and btn_del are text views, so bind's lookup casts them to AppCompatTextView, not to a
   * button type.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final AppCompatTextView tvHaveNum;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumChange;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ItemStockOutNumSureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDel,
      @NonNull AppCompatTextView tvHaveNum, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumChange, @NonNull AppCompatTextView tvSupplierName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.tvHaveNum = tvHaveNum;
    this.tvNum = tvNum;
    this.tvNumChange = tvNumChange;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockOutNumSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockOutNumSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater a container to build layout params from; whether the row is
    // actually added is decided below.
    View root = inflater.inflate(R.layout.item_stock_out_num_sure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root becomes the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockOutNumSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The sequence runs btn_add, btn_del, tv_have_num, tv_num, tv_num_change, tv_supplier_name,
      // and stops at the first miss.
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.tv_have_num;
      AppCompatTextView tvHaveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      AppCompatTextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast expects the layout root to be a LinearLayoutCompat.
      return new ItemStockOutNumSureBinding((LinearLayoutCompat) rootView, btnAdd, btnDel,
          tvHaveNum, tvNum, tvNumChange, tvSupplierName);
    }
    // For example, a layout lacking only tv_supplier_name passes the first five checks, so id is
    // R.id.tv_supplier_name and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
