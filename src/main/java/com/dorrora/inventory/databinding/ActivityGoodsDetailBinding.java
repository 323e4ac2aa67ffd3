/*
 * Gives typed access to the views of the activity_goods_detail layout, twenty-three children below
 * a LinearLayoutCompat root. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up every child by id, in alphabetical order of field name, and builds the binding
 * through the private constructor only when all are present. The first absent id stops the search
 * and is reported by name in a NullPointerException. Once built, the binding is immutable and
 * getRoot returns the root all lookups were made under.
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

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgCollect;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llWarehouse;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvGoodsClassify;

  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsNumLow;

  @NonNull
  public final AppCompatTextView tvGoodsSupplier;

  @NonNull
  public final AppCompatTextView tvGoodsUnit;

  @NonNull
  public final AppCompatTextView tvInPrice;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSale;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  @NonNull
  public final View viewWarehouse;

  /**
   * Private and called only from bind, after every argument has been checked for null. Argument
   * order matches both the field order and the lookup order, so a new view must be added
   * consistently in all three places and in the constructor call inside bind.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgCollect,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llWarehouse,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCarTypeTips,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsCode,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvGoodsNumLow, @NonNull AppCompatTextView tvGoodsSupplier,
      @NonNull AppCompatTextView tvGoodsUnit, @NonNull AppCompatTextView tvInPrice,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvSale,
      @NonNull AppCompatTextView tvSalePrice, @NonNull AppCompatTextView tvWarehouse,
      @NonNull View viewWarehouse) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.img = img;
    this.imgCollect = imgCollect;
    this.llCollect = llCollect;
    this.llWarehouse = llWarehouse;
    this.tvCarType = tvCarType;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvCollect = tvCollect;
    this.tvDay = tvDay;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumLow = tvGoodsNumLow;
    this.tvGoodsSupplier = tvGoodsSupplier;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvInPrice = tvInPrice;
    this.tvRemark = tvRemark;
    this.tvSale = tvSale;
    this.tvSalePrice = tvSalePrice;
    this.tvWarehouse = tvWarehouse;
    this.viewWarehouse = viewWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes unapplied, so the root gets
    // no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so root is the layout's own root and never the
    // parent. The parent, when given, only lets the inflater build layout parameters for the root.
    // Attaching happens by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after addView, so a layout lacking a required child throws while its root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The block is left at the first null and id keeps that lookup's id. If tv_day is absent, the
    // nine earlier lookups from btn_delete to tv_collect succeed and the report names tv_day, even
    // if later ids such as tv_remark are absent too.
    missingId: {
      id = R.id.btn_delete;
      // A view with this id but another class throws ClassCastException at this assignment rather
      // than being reported as missing.
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      id = R.id.ll_warehouse;
      LinearLayoutCompat llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      // tv_car_type and tv_car_type_tips are looked up separately and both are required; neither
      // may be left out of the layout.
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

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_classify;
      AppCompatTextView tvGoodsClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsClassify == null) {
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

      // tv_goods_num_low is checked after tv_goods_num, since the order is alphabetical by field
      // name.
      id = R.id.tv_goods_num_low;
      AppCompatTextView tvGoodsNumLow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumLow == null) {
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

      id = R.id.tv_in_price;
      AppCompatTextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      AppCompatTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      AppCompatTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.view_warehouse;
      // The last lookup: once it passes, all twenty-three children exist and the binding can be
      // built.
      View viewWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (viewWarehouse == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityGoodsDetailBinding((LinearLayoutCompat) rootView, btnDelete, btnEdit, img,
          imgCollect, llCollect, llWarehouse, tvCarType, tvCarTypeTips, tvCollect, tvDay,
          tvGoodsClassify, tvGoodsCode, tvGoodsName, tvGoodsNum, tvGoodsNumLow, tvGoodsSupplier,
          tvGoodsUnit, tvInPrice, tvRemark, tvSale, tvSalePrice, tvWarehouse, viewWarehouse);
    }
    // Turns the id left behind by the failed lookup into its package:type/entry resource name, so
    // the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
