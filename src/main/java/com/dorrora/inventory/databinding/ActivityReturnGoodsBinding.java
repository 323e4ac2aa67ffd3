/*
 * Binds the activity_return_goods layout to fifteen typed view references: two AppCompatEditText
 * inputs, two image views, a ConstraintLayout, a RecyclerView and nine text views. inflate builds
 * the tree from the layout resource and passes it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find. Only when all fifteen are present does it
 * call the private constructor, so a returned binding never holds a null view. Code that fills or
 * reads the screen uses the public final fields, which stay pointed at the views found at bind
 * time.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivityReturnGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView btnScanCode;

  /**
   * A ConstraintLayout bound as a whole, separate from the text views found by their own ids.
   */
  @NonNull
  public final ConstraintLayout ctlGoods;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Bound only as a RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvInTime;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOnePrice;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Takes views in the same order bind finds them. Adding a view to the layout binding means
   * adding a parameter, a field assignment and a lookup step in matching positions.
   */
  private ActivityReturnGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView btnScanCode,
      @NonNull ConstraintLayout ctlGoods, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvInTime,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOnePrice,
      @NonNull AppCompatTextView tvSupplierName, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnScanCode = btnScanCode;
    this.ctlGoods = ctlGoods;
    this.etCode = etCode;
    this.etRemark = etRemark;
    this.img = img;
    this.rvPic = rvPic;
    this.tvCarType = tvCarType;
    this.tvGoodsName = tvGoodsName;
    this.tvInTime = tvInTime;
    this.tvNum = tvNum;
    this.tvOnePrice = tvOnePrice;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Any attaching happens below through addView, so bind
    // always runs on a finished tree, whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_return_goods, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen steps writes id before its lookup. If only tv_warehouse_name is missing,
    // the fourteen earlier lookups succeed, the last one breaks, and id is R.id.tv_warehouse_name.
    // If the first missing view is btn_scan_code, the remaining thirteen are skipped.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan_code;
      // The generic lookup result is cast to the declared type. A view with this id that is not an
      // AppCompatImageView throws ClassCastException here, not the missing-view exception.
      AppCompatImageView btnScanCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.ctl_goods;
      ConstraintLayout ctlGoods = ViewBindings.findChildViewById(rootView, id);
      if (ctlGoods == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      // The search starts from rootView, so views inside ctlGoods or other containers are still
      // found by id.
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      AppCompatTextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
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

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat, even after every child lookup has passed.
      return new ActivityReturnGoodsBinding((LinearLayoutCompat) rootView, btnSave, btnScanCode,
          ctlGoods, etCode, etRemark, img, rvPic, tvCarType, tvGoodsName, tvInTime, tvNum,
          tvOnePrice, tvSupplierName, tvTotalPrice, tvWarehouseName);
    }
    // Converts the integer id left by the break into its package:type/entry resource name, so the
    // error names the view's id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
