/*
 * Wraps the item_supplier layout, whose ConstraintLayout root holds a RecyclerView and four text
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * child by id in a fixed order and constructs the binding only when all five are present;
 * otherwise it throws, naming the first missing id. No adapter or layout manager is set on the
 * RecyclerView here; that setup, and filling the text views, belongs to the caller.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemSupplierBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a different root class
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returned exactly as found by the lookup; this class configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  /**
   * Private, so instances come only from bind with every view already null-checked.
   */
  private ItemSupplierBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLabel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvSupplierName) {
    this.rootView = rootView;
    this.rvLabel = rvLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching waits for the
    // explicit step below.
    View root = inflater.inflate(R.layout.item_supplier, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; the root is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rv_label is checked first, so a layout missing it is reported under that id even if text
      // views are also missing.
      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemSupplierBinding((ConstraintLayout) rootView, rvLabel, tvName, tvPhone,
          tvRemark, tvSupplierName);
    }
    // For example, if rv_label, tv_name and tv_phone resolve but tv_remark does not, id is
    // R.id.tv_remark and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
