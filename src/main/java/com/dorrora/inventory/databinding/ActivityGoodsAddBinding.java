/*
 * Wraps the activity_goods_add layout in an object with twenty-six typed view fields plus its
 * LinearLayoutCompat root, so screen code reaches buttons, check boxes, edit texts and labels
 * without its own id lookups. Both inflate overloads lead to bind, the only code that calls the
 * private constructor. bind resolves each id in field order and returns a binding only when every
 * view exists. At the first absent view it stops and throws a NullPointerException carrying that
 * view's resource name, so a layout that drops or renames any of these ids fails at bind time
 * rather than on later use.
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

public final class ActivityGoodsAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed through getRoot; every other field is a
   * descendant of it, because bind searches only below this view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as LinearLayoutCompat, so the view under btn_pic must be that class or a subclass,
   * and only container methods are available without a cast.
   */
  @NonNull
  public final LinearLayoutCompat btnPic;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final AppCompatTextView btnSetStock;

  /**
   * The three check boxes use the platform android.widget.CheckBox rather than an AppCompat type,
   * so the views under these ids must be CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox cbBatchNumber;

  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final CheckBox cbSerialNumber;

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

  /**
   * Declared as plain View, so any view class under the line id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llGoodsNum;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvGoodsClassify;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsSupplier;

  @NonNull
  public final AppCompatTextView tvGoodsUnit;

  @NonNull
  public final AppCompatTextView tvInPriceTips;

  @NonNull
  public final AppCompatTextView tvSellPriceTips;

  /**
   * Arguments arrive in the same order as the lookups in bind and the field declarations; the
   * constructor stores them without checks and relies on bind's null tests.
   */
  private ActivityGoodsAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnPic, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView btnScan, @NonNull AppCompatTextView btnSetStock,
      @NonNull CheckBox cbBatchNumber, @NonNull CheckBox cbCollect,
      @NonNull CheckBox cbSerialNumber, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etDay, @NonNull AppCompatEditText etGoodsCode,
      @NonNull AppCompatEditText etGoodsName, @NonNull AppCompatEditText etGoodsNumLow,
      @NonNull AppCompatEditText etInPrice, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatEditText etSalePrice, @NonNull AppCompatImageView imgGoods,
      @NonNull View line, @NonNull LinearLayoutCompat llGoodsNum,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCarTypeTips,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvGoodsSupplier, @NonNull AppCompatTextView tvGoodsUnit,
      @NonNull AppCompatTextView tvInPriceTips, @NonNull AppCompatTextView tvSellPriceTips) {
    this.rootView = rootView;
    this.btnPic = btnPic;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.btnSetStock = btnSetStock;
    this.cbBatchNumber = cbBatchNumber;
    this.cbCollect = cbCollect;
    this.cbSerialNumber = cbSerialNumber;
    this.etCode = etCode;
    this.etDay = etDay;
    this.etGoodsCode = etGoodsCode;
    this.etGoodsName = etGoodsName;
    this.etGoodsNumLow = etGoodsNumLow;
    this.etInPrice = etInPrice;
    this.etRemark = etRemark;
    this.etSalePrice = etSalePrice;
    this.imgGoods = imgGoods;
    this.line = line;
    this.llGoodsNum = llGoodsNum;
    this.tvCarType = tvCarType;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSupplier = tvGoodsSupplier;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvInPriceTips = tvInPriceTips;
    this.tvSellPriceTips = tvSellPriceTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind requires; with
    // true, inflate would return parent, and the root cast in bind would apply to the container
    // instead.
    View root = inflater.inflate(R.layout.activity_goods_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAddBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // First of twenty-six lookups; ids are tried in the field order declared above, which
      // decides which absence is reported when several are missing.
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

      id = R.id.btn_set_stock;
      AppCompatTextView btnSetStock = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStock == null) {
        break missingId;
      }

      id = R.id.cb_batch_number;
      // A view under cb_batch_number of a class other than CheckBox throws ClassCastException here
      // rather than the NullPointerException below, since the target type drives the generic
      // lookup.
      CheckBox cbBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbBatchNumber == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.cb_serial_number;
      CheckBox cbSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbSerialNumber == null) {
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

      id = R.id.line;
      // The only lookup whose target is plain View, so no class mismatch can occur at this step,
      // only absence.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_goods_num;
      // A match must be a LinearLayoutCompat or a subclass, just as for btn_pic.
      LinearLayoutCompat llGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsNum == null) {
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

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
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

      // Reached only after all twenty-six lookups succeed; the cast of rootView needs the layout's
      // top view to be a LinearLayoutCompat, else it throws ClassCastException.
      return new ActivityGoodsAddBinding((LinearLayoutCompat) rootView, btnPic, btnSave, btnScan,
          btnSetStock, cbBatchNumber, cbCollect, cbSerialNumber, etCode, etDay, etGoodsCode,
          etGoodsName, etGoodsNumLow, etInPrice, etRemark, etSalePrice, imgGoods, line,
          llGoodsNum, tvCarType, tvCarTypeTips, tvGoodsClassify, tvGoodsNum, tvGoodsSupplier,
          tvGoodsUnit, tvInPriceTips, tvSellPriceTips);
    }
    // Runs only after a break, so id names the first missing view; for a layout lacking both
    // tv_goods_unit and tv_sell_price_tips, the message ends in id/tv_goods_unit and
    // tv_sell_price_tips is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
