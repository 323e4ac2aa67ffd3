/*
 * Wraps the inflated item_warehousing_detail layout and keeps direct references to its two image
 * views and eight text views, so callers avoid repeated id lookups. Both inflate overloads lead
 * into bind. Bind resolves every child id in a fixed order and only then runs the private
 * constructor. A binding can only be built through bind, so every public field is non-null once an
 * instance exists. The first absent id stops construction with an exception. getRoot returns the
 * top-level ConstraintLayout that the caller must place in a hierarchy or return from an adapter.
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

public final class ItemWarehousingDetailBinding implements ViewBinding {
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

  private ItemWarehousingDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemWarehousingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching. Attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_warehousing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the view that was
    // not found, ready for the error path after the block.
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

      // Reached only after all ten lookups succeed, which is why the constructor can take every
      // reference as non-null.
      return new ItemWarehousingDetailBinding((ConstraintLayout) rootView, arrow, img, tvCarType,
          tvGoodsCode, tvGoodsName, tvInvalid, tvNum, tvOnePrice, tvSerial, tvTotalPrice);
    }
    // Example: if arrow, img and tv_car_type are found but tv_goods_code is absent, id still holds
    // R.id.tv_goods_code and the message carries its full resource name. The views after it are
    // never checked, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
