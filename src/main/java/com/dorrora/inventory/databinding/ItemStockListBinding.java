/*
 * Wraps the item_stock_list layout and exposes one image view and eight text views, including
 * tv_detail, as final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves each child by id in sequence and constructs the binding only once every lookup has
 * returned a view. The first missing id stops the sequence, and its resource name is reported in a
 * NullPointerException. Callers then fill the exposed views, and getRoot gives the root layout to
 * whatever container holds the row.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemStockListBinding implements ViewBinding {
  /**
   * Held as LinearLayoutCompat because bind casts the root to that class, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view is assigned once in the constructor after a successful lookup in bind, so
   * none is null.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvGoodsClassify;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNumber;

  @NonNull
  public final AppCompatTextView tvOnePrice;

  @NonNull
  public final AppCompatTextView tvStockNum;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private ItemStockListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNumber, @NonNull AppCompatTextView tvOnePrice,
      @NonNull AppCompatTextView tvStockNum, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tvCarType = tvCarType;
    this.tvDetail = tvDetail;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvOnePrice = tvOnePrice;
    this.tvStockNum = tvStockNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create fitting layout params; attaching is done
    // explicitly below so bind always sees the same root.
    View root = inflater.inflate(R.layout.item_stock_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the row is appended after the
      // parent's current children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these nine lookups decides which id is named when more than one is missing.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // tv_detail is checked third, so a layout without it fails here even if the later ids exist.
      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_classify;
      AppCompatTextView tvGoodsClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsClassify == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      AppCompatTextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      AppCompatTextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      AppCompatTextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Only reached after all nine views are found; the root cast assumes a LinearLayoutCompat
      // layout root.
      return new ItemStockListBinding((LinearLayoutCompat) rootView, img, tvCarType, tvDetail,
          tvGoodsClassify, tvGoodsName, tvGoodsNumber, tvOnePrice, tvStockNum, tvTotalPrice);
    }
    // For example, if the first six lookups succeed and tv_one_price is missing, id still equals
    // R.id.tv_one_price and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
