/*
 * Lets callers reach the two image views and seven text views of the item_goods_select row through
 * typed final fields instead of repeated id lookups. inflate builds the view tree and hands it to
 * bind, or a caller can pass an existing tree straight to bind. bind resolves the nine children in
 * declaration order and wraps them with the ConstraintLayout root. If a child cannot be found,
 * bind throws a NullPointerException that names the first missing id. The references are set once
 * in the constructor and never change.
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

public final class ItemGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsNum1;

  @NonNull
  public final AppCompatTextView tvInPrice;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  private ItemGoodsSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvGoodsCode, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvGoodsNum1,
      @NonNull AppCompatTextView tvInPrice, @NonNull AppCompatTextView tvSalePrice) {
    this.rootView = rootView;
    this.img = img;
    this.imgStatus = imgStatus;
    this.tvCarType = tvCarType;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNum1 = tvGoodsNum1;
    this.tvInPrice = tvInPrice;
    this.tvSalePrice = tvSalePrice;
  }

  /**
   * Returns the root already narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater size the root's layout params
    // for that parent but defers attaching to the next step, so bind sees the same root in both
    // cases.
    View root = inflater.inflate(R.layout.item_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first failure, so views after it are not checked at all.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      AppCompatTextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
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

      id = R.id.tv_goods_num_1;
      AppCompatTextView tvGoodsNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum1 == null) {
        break missingId;
      }

      id = R.id.tv_in_price;
      AppCompatTextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      AppCompatTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the named-id error.
      return new ItemGoodsSelectBinding((ConstraintLayout) rootView, img, imgStatus, tvCarType,
          tvGoodsCode, tvGoodsName, tvGoodsNum, tvGoodsNum1, tvInPrice, tvSalePrice);
    }
    // Reached only through a break. For example, if img and img_status resolve but tv_car_type
    // does not, id still holds R.id.tv_car_type, and its full resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
