/*
 * Builds an object of typed references to the thirteen named child views of the goods edit layout.
 * Both inflate methods create the layout and end in bind; bind can also take a view that was
 * already inflated. bind looks up each id under the root and throws at the first one it cannot
 * find. Only when every lookup succeeds does it call the private constructor. Every field is final
 * and set once, and getRoot hands back the top view to use as screen content.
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

public final class ActivityFixedAssetsGoodsEditBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed view to LinearLayoutCompat, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field comes from a lookup that bind has already checked for null, so none of
   * them is null once an instance exists.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final LinearLayoutCompat btnPic;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etGoodsName;

  @NonNull
  public final AppCompatEditText etGoodsType;

  @NonNull
  public final AppCompatEditText etInPrice;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView imgGoods;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final AppCompatTextView tvGoodsClassify;

  @NonNull
  public final AppCompatTextView tvGoodsSupplier;

  @NonNull
  public final AppCompatTextView tvGoodsUnit;

  /**
   * Private, and it only stores references without checking them, so the null checks done in bind
   * are what keep the fields non-null.
   */
  private ActivityFixedAssetsGoodsEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull LinearLayoutCompat btnPic,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSwitch,
      @NonNull AppCompatEditText etGoodsName, @NonNull AppCompatEditText etGoodsType,
      @NonNull AppCompatEditText etInPrice, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatImageView imgGoods, @NonNull LinearLayoutCompat llStatus,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsSupplier,
      @NonNull AppCompatTextView tvGoodsUnit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPic = btnPic;
    this.btnSave = btnSave;
    this.cbSwitch = cbSwitch;
    this.etGoodsName = etGoodsName;
    this.etGoodsType = etGoodsType;
    this.etInPrice = etInPrice;
    this.etRemark = etRemark;
    this.imgGoods = imgGoods;
    this.llStatus = llStatus;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsSupplier = tvGoodsSupplier;
    this.tvGoodsUnit = tvGoodsUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root layout params are not applied, and the caller must
    // place the returned root in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // id is declared before this block so that, after a break, it still holds the id whose lookup
    // returned null, and the code after the block can name it.
    missingId: {
      // The order of lookups is fixed: if et_goods_name is absent, id holds R.id.et_goods_name at
      // the break and the eight lookups after it never run.
      id = R.id.btn_delete;
      // The view with this id must be an AppCompatImageView; findChildViewById returns the
      // declared type, so a view of another type throws ClassCastException on this assignment.
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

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

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      AppCompatEditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_type;
      AppCompatEditText etGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsType == null) {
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

      id = R.id.img_goods;
      AppCompatImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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

      // Reached only when all thirteen lookups returned a view.
      return new ActivityFixedAssetsGoodsEditBinding((LinearLayoutCompat) rootView, btnDelete,
          btnPic, btnSave, cbSwitch, etGoodsName, etGoodsType, etInPrice, etRemark, imgGoods,
          llStatus, tvGoodsClassify, tvGoodsSupplier, tvGoodsUnit);
    }
    // Converts the numeric id into its full resource name, so the message names the absent view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so no caller ever gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
