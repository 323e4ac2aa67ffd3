/*
 * Wraps the view tree inflated from the item_stock_detail_head layout and exposes its image view
 * and seven text views as final fields, so callers set content without repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every child by id in a fixed order and builds an
 * instance only when all eight are found; otherwise it throws. The constructor is private, so
 * every instance comes from bind and holds only views it has already checked. No state is kept
 * beyond these references, and getRoot returns the root layout for a caller to place.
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

public final class ItemStockDetailHeadBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the given root to that class, so a layout whose
   * root is another class fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These public views are each null-checked in bind before the constructor runs, so readers can
   * use them directly.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvCarType;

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

  private ItemStockDetailHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNumber, @NonNull AppCompatTextView tvOnePrice,
      @NonNull AppCompatTextView tvStockNum, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tvCarType = tvCarType;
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
  public static ItemStockDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving it to the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false leaves
    // attaching to the step below, so the same bind call runs either way.
    View root = inflater.inflate(R.layout.item_stock_detail_head, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; addView puts the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockDetailHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one in this
      // sequence is reported.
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

      // Reached only when all eight lookups returned non-null views.
      return new ItemStockDetailHeadBinding((LinearLayoutCompat) rootView, img, tvCarType,
          tvGoodsClassify, tvGoodsName, tvGoodsNumber, tvOnePrice, tvStockNum, tvTotalPrice);
    }
    // For example, if img and tv_car_type resolve but tv_goods_classify does not, id still holds
    // R.id.tv_goods_classify here, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
