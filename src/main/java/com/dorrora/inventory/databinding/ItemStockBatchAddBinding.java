/*
 * Binds the item_stock_batch_add layout: two text views with button ids, a MyEditTextView under
 * et_batch_num, and tv_num and tv_num_change text views, all under a LinearLayoutCompat root.
 * inflate inflates and optionally attaches the layout, then bind resolves the five children in a
 * fixed order; the first absent one ends the lookups and is named in a thrown
 * NullPointerException.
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
import com.dorrora.maintain.widget.MyEditTextView;

public final class ItemStockBatchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btn_add and btn_del are typed as AppCompatTextView, so the layout's views under those ids must
   * be text views or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final MyEditTextView etBatchNum;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumChange;

  private ItemStockBatchAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDel,
      @NonNull MyEditTextView etBatchNum, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumChange) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.etBatchNum = etBatchNum;
    this.tvNum = tvNum;
    this.tvNumChange = tvNumChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation, so the root passed to bind is the inflated
    // LinearLayoutCompat whether or not it joins the parent.
    View root = inflater.inflate(R.layout.item_stock_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBatchAddBinding bind(@NonNull View rootView) {
    int id;
    // The order btn_add, btn_del, et_batch_num, tv_num, tv_num_change sets which id the message
    // names; a layout missing both et_batch_num and tv_num reports et_batch_num.
    missingId: {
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

      id = R.id.et_batch_num;
      MyEditTextView etBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (etBatchNum == null) {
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

      return new ItemStockBatchAddBinding((LinearLayoutCompat) rootView, btnAdd, btnDel, etBatchNum,
          tvNum, tvNumChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
