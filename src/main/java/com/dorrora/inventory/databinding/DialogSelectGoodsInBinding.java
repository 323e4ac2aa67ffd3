/*
 * Binds the children of the dialog_select_goods_in layout to typed, final fields so callers reach
 * each view without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child below the root, stops at the first one absent, and only
 * then builds the instance through the private constructor. The root must be a FrameLayout, and
 * every field is assigned once at construction and never changes.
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
 * Holds the root and seventeen children. The constructor is private, so instances come only from
 * bind, and every instance has had all of its lookups succeed.
 */
public final class DialogSelectGoodsInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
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
   * etOnePrice and etTotalPrice are the only MyEditTextView fields here. Every other child is an
   * AppCompat widget or a LinearLayoutCompat.
   */
  @NonNull
  public final MyEditTextView etOnePrice;

  @NonNull
  public final MyEditTextView etTotalPrice;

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

  private DialogSelectGoodsInBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSerial, @NonNull AppCompatTextView btnSure,
      @NonNull MyEditTextView etOnePrice, @NonNull MyEditTextView etTotalPrice,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgCollect,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llSerial,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvGoodsCode, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvInNum, @NonNull AppCompatTextView tvSerial,
      @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSerial = btnSerial;
    this.btnSure = btnSure;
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
    // Returns the same FrameLayout reference that bind received.
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's own root. parent is still passed so the root receives layout
    // params that match it.
    View root = inflater.inflate(R.layout.dialog_select_goods_in, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsInBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the exception
    // code, with id still holding the failing id. The block never ends normally; its last
    // statement returns.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. When several children are
      // absent, only the first in this order is reported.
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when no match exists or the root is not a ViewGroup.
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

      id = R.id.et_one_price;
      MyEditTextView etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      MyEditTextView etTotalPrice = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new DialogSelectGoodsInBinding((FrameLayout) rootView, btnClose, btnDelete, btnSerial,
          btnSure, etOnePrice, etTotalPrice, img, imgCollect, llCollect, llSerial, tvCarType,
          tvCollect, tvGoodsCode, tvGoodsName, tvInNum, tvSerial, tvStock);
    }
    // Reached only through a break. For example, if btn_sure is absent, btn_close, btn_delete and
    // btn_serial are found first, id equals R.id.btn_sure at the break, and that resource's name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
