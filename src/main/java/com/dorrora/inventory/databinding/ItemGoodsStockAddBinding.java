/*
 * Gives typed access to the three child views of the item_goods_stock_add row: one MyEditTextView
 * field and two text views under a LinearLayoutCompat root. inflate creates the tree and delegates
 * to bind. bind resolves et_goods_num, tv_goods_supplier and tv_warehouse in that order. It then
 * either builds the holder or throws with the resource name of the first id it could not find.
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

public final class ItemGoodsStockAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsSupplier;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  private ItemGoodsStockAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etGoodsNum, @NonNull AppCompatTextView tvGoodsSupplier,
      @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.etGoodsNum = etGoodsNum;
    this.tvGoodsSupplier = tvGoodsSupplier;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsStockAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps a single route into bind,
    // whether or not the caller wants it attached.
    View root = inflater.inflate(R.layout.item_goods_stock_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsStockAddBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_goods_num;
      // The result is assigned to a MyEditTextView, so the layout must declare that class (or a
      // subclass) for this id, or the assignment throws ClassCastException.
      MyEditTextView etGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_supplier;
      AppCompatTextView tvGoodsSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSupplier == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The root element must be a LinearLayoutCompat for this cast to succeed.
      return new ItemGoodsStockAddBinding((LinearLayoutCompat) rootView, etGoodsNum,
          tvGoodsSupplier, tvWarehouse);
    }
    // Only the first absent id is reported; if both text views are gone, the message names
    // tv_goods_supplier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
