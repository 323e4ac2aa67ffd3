/*
 * Binds the fixed-asset goods add form: a LinearLayoutCompat root with delete, picture and save
 * controls, four edit fields, a goods image, and three text views. Both inflate overloads create
 * the tree and hand its root to bind, which looks up eleven children in the order the fields are
 * declared. bind calls the private constructor only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first child it missed, so a half-built binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivityFixedAssetsGoodsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final LinearLayoutCompat btnPic;

  @NonNull
  public final AppCompatTextView btnSave;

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
  public final AppCompatTextView tvGoodsClassify;

  @NonNull
  public final AppCompatTextView tvGoodsSupplier;

  @NonNull
  public final AppCompatTextView tvGoodsUnit;

  private ActivityFixedAssetsGoodsAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull LinearLayoutCompat btnPic,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etGoodsName,
      @NonNull AppCompatEditText etGoodsType, @NonNull AppCompatEditText etInPrice,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatImageView imgGoods,
      @NonNull AppCompatTextView tvGoodsClassify, @NonNull AppCompatTextView tvGoodsSupplier,
      @NonNull AppCompatTextView tvGoodsUnit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPic = btnPic;
    this.btnSave = btnSave;
    this.etGoodsName = etGoodsName;
    this.etGoodsType = etGoodsType;
    this.etInPrice = etInPrice;
    this.etRemark = etRemark;
    this.imgGoods = imgGoods;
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
  public static ActivityFixedAssetsGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with a null parent: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the view passed to bind is
    // always the layout's root and never the parent. A true flag with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is set before every lookup so it always names the view that failed. With btn_delete,
    // btn_pic and btn_save present but et_goods_name absent, the block breaks with id equal to
    // R.id.et_goods_name and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_delete;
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

      // A lookup that finds a view of another class under this id throws ClassCastException at the
      // assignment rather than taking the missing-view path.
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

      // Every argument is non-null here, matching the @NonNull fields. The root is cast unchecked,
      // so a root that is not a LinearLayoutCompat throws ClassCastException.
      return new ActivityFixedAssetsGoodsAddBinding((LinearLayoutCompat) rootView, btnDelete, btnPic,
          btnSave, etGoodsName, etGoodsType, etInPrice, etRemark, imgGoods, tvGoodsClassify,
          tvGoodsSupplier, tvGoodsUnit);
    }
    // Resolving the id to its name uses the root's Resources. An id absent from them would make
    // getResourceName throw Resources.NotFoundException instead of the intended
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
