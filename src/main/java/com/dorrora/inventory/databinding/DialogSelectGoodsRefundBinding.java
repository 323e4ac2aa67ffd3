/*
 * Binds the children of the dialog_select_goods_refund layout to typed, final fields. Compared
 * with the goods-out binding, it has no btnDelete and no etTotalPrice, which leaves sixteen
 * children. inflate creates the view tree, and bind looks up each required child in a fixed order,
 * throwing on the first one not found. Only when every lookup succeeds does bind call the private
 * constructor, which stores the FrameLayout root and each child once.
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
 * No public constructor exists, so bind is the only way to obtain an instance, and every field it
 * holds is non-null.
 */
public final class DialogSelectGoodsRefundBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSerial;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * etDealMoney and etOnePrice are the only MyEditTextView fields. The rest are AppCompat text or
   * image views and LinearLayoutCompat containers.
   */
  @NonNull
  public final MyEditTextView etDealMoney;

  @NonNull
  public final MyEditTextView etOnePrice;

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

  private DialogSelectGoodsRefundBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSerial,
      @NonNull AppCompatTextView btnSure, @NonNull MyEditTextView etDealMoney,
      @NonNull MyEditTextView etOnePrice, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgCollect, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llSerial, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvGoodsCode,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvInNum,
      @NonNull AppCompatTextView tvSerial, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSerial = btnSerial;
    this.btnSure = btnSure;
    this.etDealMoney = etDealMoney;
    this.etOnePrice = etOnePrice;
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
    // Same reference passed to bind; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_select_goods_refund, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after attaching, so a missing child throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsRefundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and lands on the exception code, with id
    // naming the lookup that failed.
    missingId: {
      // Checks run in this sequence and halt at the first miss, so with several children absent
      // only the earliest in this order appears in the message.
      id = R.id.btn_close;
      // The search covers descendants of the root, not the root itself, and yields null when
      // nothing matches.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The cast holds only if the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException after every child was found.
      return new DialogSelectGoodsRefundBinding((FrameLayout) rootView, btnClose, btnSerial, btnSure,
          etDealMoney, etOnePrice, img, imgCollect, llCollect, llSerial, tvCarType, tvCollect,
          tvGoodsCode, tvGoodsName, tvInNum, tvSerial, tvStock);
    }
    // For example, if ll_serial is missing, the eight lookups before it succeed, id equals
    // R.id.ll_serial at the break, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
