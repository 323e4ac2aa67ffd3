/*
 * Binds the children of the dialog_select_goods_out layout to typed, final fields, in the same way
 * as the goods-in binding but with one more field. It adds etDealMoney, and its etTotalPrice is a
 * plain AppCompatTextView, not an editable MyEditTextView. The inflate overloads create the tree
 * and hand its root to bind, which checks every required child in order, throws on the first
 * absent one, and otherwise calls the private constructor. The root must be a FrameLayout, and
 * fields never change after construction.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;
import com.dorrora.maintain.widget.MyEditTextView;

/**
 * Holds the root plus eighteen children. Only bind creates instances, so a returned binding always
 * has every field non-null.
 */
public final class DialogSelectGoodsOutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSerial;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * etDealMoney and etOnePrice are the two MyEditTextView fields in this binding.
   */
  @NonNull
  public final MyEditTextView etDealMoney;

  @NonNull
  public final MyEditTextView etOnePrice;

  /**
   * Despite its prefix, this field is an AppCompatTextView. The matching lookup in bind uses the
   * same type, and a view of an incompatible class fails at that lookup's assignment.
   */
  @NonNull
  public final AppCompatTextView etTotalPrice;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgCollect;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llSerial;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvInNum;

  @NonNull
  public final AppCompatTextView tvSerial;

  @NonNull
  public final AppCompatTextView tvStock;

  private DialogSelectGoodsOutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSerial, @NonNull AppCompatTextView btnSure,
      @NonNull MyEditTextView etDealMoney, @NonNull MyEditTextView etOnePrice,
      @NonNull AppCompatTextView etTotalPrice, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgCollect, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llSerial, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvGoodsCode,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvInNum,
      @NonNull AppCompatTextView tvSerial, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSerial = btnSerial;
    this.btnSure = btnSure;
    this.etDealMoney = etDealMoney;
    this.etOnePrice = etOnePrice;
    this.etTotalPrice = etTotalPrice;
    this.img = img;
    this.imgCollect = imgCollect;
    this.llCollect = llCollect;
    this.llSerial = llSerial;
    this.tvCarType = tvCarType;
    this.tvCollect = tvCollect;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsName = tvGoodsName;
    this.tvInNum = tvInNum;
    this.tvSerial = tvSerial;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root reference held since construction.
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. A caller that later adds the root to a container
    // must supply layout params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root and not the parent. Passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_select_goods_out, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsOutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from any check leaves the block with id set to the lookup that failed. Success exits
    // only through the return at the end.
    missingId: {
      // The order of these lookups decides which id is reported when more than one child is
      // missing.
      id = R.id.btn_close;
      // Each lookup searches below the root only. A null result means no descendant has this id or
      // the root has no children to search.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_serial;
      AppCompatTextView btnSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnSerial == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // This lookup sits between btn_sure and et_one_price, so a missing et_deal_money is reported
      // only after the four buttons are found.
      id = R.id.et_deal_money;
      MyEditTextView etDealMoney = ViewBindings.findChildViewById(rootView, id);
      if (etDealMoney == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      MyEditTextView etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      AppCompatTextView etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_collect;
      AppCompatImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_serial;
      LinearLayoutCompat llSerial = ViewBindings.findChildViewById(rootView, id);
      if (llSerial == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tv_in_num;
      AppCompatTextView tvInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      AppCompatTextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root element is one. Otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new DialogSelectGoodsOutBinding((FrameLayout) rootView, btnClose, btnDelete, btnSerial,
          btnSure, etDealMoney, etOnePrice, etTotalPrice, img, imgCollect, llCollect, llSerial,
          tvCarType, tvCollect, tvGoodsCode, tvGoodsName, tvInNum, tvSerial, tvStock);
    }
    // For example, if only et_total_price is absent, the six earlier lookups pass, id holds
    // R.id.et_total_price, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's resource name, so the absent child can
    // be identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
