/*
 * Lets callers reach the two image views and seven text views of the item_inventory_flow row
 * through typed final fields. inflate builds the tree and passes it to bind, or callers can bind
 * an existing tree directly. bind resolves icon_next, img, then the text views in field order. It
 * wraps them with the ConstraintLayout root, or throws a NullPointerException naming the first id
 * it cannot find. The instance holds only these references and does not change them after
 * construction.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemInventoryFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconNext;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvInvalid;

  @NonNull
  public final AppCompatTextView tvPriceDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Private, so instances come only from bind, which passes the nine views after confirming that
   * none is null.
   */
  private ItemInventoryFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconNext, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvInvalid,
      @NonNull AppCompatTextView tvPriceDate, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.img = img;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvInvalid = tvInvalid;
    this.tvPriceDate = tvPriceDate;
    this.tvStatus = tvStatus;
    this.tvWarehouseName = tvWarehouseName;
  }

  /**
   * Returns the root typed as ConstraintLayout, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root is returned detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params while deferring the attach keeps the root that reaches bind
    // the same whether or not it gets attached.
    View root = inflater.inflate(R.layout.item_inventory_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryFlowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so ids after a failure are not
      // examined.
      id = R.id.icon_next;
      AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // If tv_invalid is absent, the six lookups before it succeed, the break leaves the block
      // with id set to R.id.tv_invalid, and the thrown message names tv_invalid; tv_price_date,
      // tv_status and tv_warehouse_name are never checked.
      id = R.id.tv_invalid;
      AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_price_date;
      AppCompatTextView tvPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a different root type throws ClassCastException
      // here instead of the named-id error.
      return new ItemInventoryFlowBinding((ConstraintLayout) rootView, iconNext, img, tvDate,
          tvGoodsName, tvGoodsNum, tvInvalid, tvPriceDate, tvStatus, tvWarehouseName);
    }
    // Only reachable through a break, so id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
