/*
 * Wraps the item_delivery_detail layout, a ConstraintLayout root holding two image views and eight
 * text views, in one object of fixed, non-null references. Callers either inflate the layout
 * through the inflate overloads or hand an existing root view to bind. Both paths end in bind,
 * which looks up each child by id in a fixed order and either builds the binding or throws.
 * Because the constructor is private, every instance has passed those checks, so no field needs a
 * null test.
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

public final class ItemDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvInvalid;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOnePrice;

  @NonNull
  public final AppCompatTextView tvSerial;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Private so that only bind can build an instance, after each argument has been checked for
   * null.
   */
  private ItemDeliveryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvGoodsCode,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvInvalid,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOnePrice,
      @NonNull AppCompatTextView tvSerial, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.img = img;
    this.tvCarType = tvCarType;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsName = tvGoodsName;
    this.tvInvalid = tvInvalid;
    this.tvNum = tvNum;
    this.tvOnePrice = tvOnePrice;
    this.tvSerial = tvSerial;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent supplies layout parameters to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only lends layout parameters. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first child not
    // found and skips all later lookups. For example, if arrow and img are found but tv_car_type
    // is not, the exception names tv_car_type, and tv_goods_code onward are never searched.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.tv_invalid;
      AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      AppCompatTextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      AppCompatTextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root of the layout is not a ConstraintLayout.
      return new ItemDeliveryDetailBinding((ConstraintLayout) rootView, arrow, img, tvCarType,
          tvGoodsCode, tvGoodsName, tvInvalid, tvNum, tvOnePrice, tvSerial, tvTotalPrice);
    }
    // Turns the numeric id into its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
