/*
 * Holds typed references to the views of the goods edit layout, built in one pass. Either inflate
 * overload creates the layout's view tree and hands its root to bind. bind looks up every required
 * child by resource ID in a fixed order and stops at the first absent one with a
 * NullPointerException naming that ID. An instance exists only after all lookups succeed, and all
 * fields are final, so it stays tied to the single view tree it was bound to.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after each of its 23 lookups has returned a view.
 */
public final class ActivityGoodsEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The declared type is what the view with ID btn_pic must be at runtime. findChildViewById's
   * generic result is assigned here unchecked, so a layout that uses a different class fails with
   * a ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayoutCompat btnPic;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final CheckBox cbStatus;

  /**
   * etCode and etGoodsCode are separate edit fields bound to different IDs (et_code and
   * et_goods_code), so text read from one is not mirrored in the other.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etDay;

  @NonNull
  public final AppCompatEditText etGoodsCode;

  @NonNull
  public final AppCompatEditText etGoodsName;

  @NonNull
  public final AppCompatEditText etGoodsNumLow;

  @NonNull
  public final AppCompatEditText etInPrice;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etSalePrice;

  @NonNull
  public final AppCompatImageView imgGoods;

  @NonNull
  public final AppCompatTextView tvBatchStatus;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvGoodsClassify;

  @NonNull
  public final AppCompatTextView tvGoodsSupplier;

  @NonNull
  public final AppCompatTextView tvGoodsUnit;

  @NonNull
  public final AppCompatTextView tvInPriceTips;

  @NonNull
  public final AppCompatTextView tvSellPriceTips;

  @NonNull
  public final AppCompatTextView tvSerialStatus;

  /**
   * Private, so bind is the only way in and its null checks are the only gate. Arguments are
   * positional and many share a type. Swapping two AppCompatEditText arguments in bind's call
   * would still compile but would attach fields to the wrong views.
   */
  private ActivityGoodsEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnPic, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView btnScan, @NonNull CheckBox cbCollect, @NonNull CheckBox cbStatus,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etDay,
      @NonNull AppCompatEditText etGoodsCode, @NonNull AppCompatEditText etGoodsName,
      @NonNull AppCompatEditText etGoodsNumLow, @NonNull AppCompatEditText etInPrice,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etSalePrice,
      @NonNull AppCompatImageView imgGoods, @NonNull AppCompatTextView tvBatchStatus,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCarTypeTips,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsSupplier,
      @NonNull AppCompatTextView tvGoodsUnit, @NonNull AppCompatTextView tvInPriceTips,
      @NonNull AppCompatTextView tvSellPriceTips, @NonNull AppCompatTextView tvSerialStatus) {
    this.rootView = rootView;
    this.btnPic = btnPic;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.cbCollect = cbCollect;
    this.cbStatus = cbStatus;
    this.etCode = etCode;
    this.etDay = etDay;
    this.etGoodsCode = etGoodsCode;
    this.etGoodsName = etGoodsName;
    this.etGoodsNumLow = etGoodsNumLow;
    this.etInPrice = etInPrice;
    this.etRemark = etRemark;
    this.etSalePrice = etSalePrice;
    this.imgGoods = imgGoods;
    this.tvBatchStatus = tvBatchStatus;
    this.tvCarType = tvCarType;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsSupplier = tvGoodsSupplier;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvInPriceTips = tvInPriceTips;
    this.tvSellPriceTips = tvSellPriceTips;
    this.tvSerialStatus = tvSerialStatus;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The inflater then has nothing to resolve the root's XML layout parameters
   * against, so this suits callers that install the root themselves.
   */
  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent then only
    // supplies layout parameters, and the call returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_goods_edit, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent throws a
    // NullPointerException at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one made by inflate. rootView
   * itself must be a LinearLayoutCompat, or the cast in the return throws after all lookups pass.
   */
  @NonNull
  public static ActivityGoodsEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // Any break skips the return, so control reaches the code after the block only when a lookup
    // failed, and id still holds the failing ID. Example: btn_pic found, btn_save absent → break
    // at the second check, id equals R.id.btn_save, and the message ends in
    // "<package>:id/btn_save".
    missingId: {
      id = R.id.btn_pic;
      LinearLayoutCompat btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      AppCompatImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_day;
      AppCompatEditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_goods_code;
      AppCompatEditText etGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsCode == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      AppCompatEditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_num_low;
      AppCompatEditText etGoodsNumLow = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNumLow == null) {
        break missingId;
      }

      id = R.id.et_in_price;
      AppCompatEditText etInPrice = ViewBindings.findChildViewById(rootView, id);
      if (etInPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_sale_price;
      AppCompatEditText etSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice == null) {
        break missingId;
      }

      id = R.id.img_goods;
      AppCompatImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_batch_status;
      AppCompatTextView tvBatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_type_tips;
      AppCompatTextView tvCarTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_goods_classify;
      AppCompatTextView tvGoodsClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsClassify == null) {
        break missingId;
      }

      id = R.id.tv_goods_supplier;
      AppCompatTextView tvGoodsSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSupplier == null) {
        break missingId;
      }

      id = R.id.tv_goods_unit;
      AppCompatTextView tvGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_in_price_tips;
      AppCompatTextView tvInPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_tips;
      AppCompatTextView tvSellPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_serial_status;
      AppCompatTextView tvSerialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialStatus == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found their views, in the same order as the constructor's
      // parameters.
      return new ActivityGoodsEditBinding((LinearLayoutCompat) rootView, btnPic, btnSave, btnScan,
          cbCollect, cbStatus, etCode, etDay, etGoodsCode, etGoodsName, etGoodsNumLow, etInPrice,
          etRemark, etSalePrice, imgGoods, tvBatchStatus, tvCarType, tvCarTypeTips, tvGoodsClassify,
          tvGoodsSupplier, tvGoodsUnit, tvInPriceTips, tvSellPriceTips, tvSerialStatus);
    }
    // Turns the numeric ID into its full resource name, so the error identifies the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
