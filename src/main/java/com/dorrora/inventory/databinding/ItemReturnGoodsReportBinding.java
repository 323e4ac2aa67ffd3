/*
 * Binds the item_return_goods_report layout to seventeen child views: three image views, one
 * nested LinearLayoutCompat and thirteen text views covering goods, supplier, warehouse, prices,
 * dates, refund figures, order number, operator and remarks. The root is a LinearLayoutCompat. The
 * inflate overloads create the hierarchy and hand it to bind, which looks up every child by ID and
 * creates the binding only when all seventeen are present. Every public field is therefore
 * non-null once an instance exists, and getRoot returns the view to add to a parent.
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

public final class ItemReturnGoodsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnEdit and btnImg are typed as AppCompatImageView, so callers attach click handling to image
   * views rather than to Button widgets.
   */
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final AppCompatImageView img;

  /**
   * llPic is a child group found by ID inside the root and is a different object from rootView,
   * even though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvOnePrice;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvPz;

  @NonNull
  public final AppCompatTextView tvRefundDate;

  @NonNull
  public final AppCompatTextView tvRefundNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  private ItemReturnGoodsReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatImageView btnImg,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvOnePrice,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvPz, @NonNull AppCompatTextView tvRefundDate,
      @NonNull AppCompatTextView tvRefundNum, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSupplierName, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnImg = btnImg;
    this.img = img;
    this.llPic = llPic;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvOnePrice = tvOnePrice;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOrderNum = tvOrderNum;
    this.tvPz = tvPz;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundNum = tvRefundNum;
    this.tvRemark = tvRemark;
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
  public static ItemReturnGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnGoodsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so a given parent only provides layout params. The root
    // is added separately when attachToParent is true, and if parent is null in that case addView
    // throws.
    View root = inflater.inflate(R.layout.item_return_goods_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnGoodsReportBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in a fixed order: the image views first, then llPic, then the text
    // views in alphabetical order of their IDs. The first child not found breaks out of this block
    // with id still set to its ID, and none of the later lookups run. For example, if every view
    // up to tv_pz is found but tv_refund_date is absent, the exception names tv_refund_date, and
    // tv_refund_num through tv_warehouse_name are never searched.
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      // The ID img is also used in the item_inventory_fun_2 layout. Because findChildViewById
      // searches only under rootView, the two lookups do not interfere.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // llPic is fetched as a LinearLayoutCompat through the generic findChildViewById, so a view
      // of a different class under this ID would fail with a ClassCastException rather than being
      // reported as missing.
      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      AppCompatTextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_opera_person;
      AppCompatTextView tvOperaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaPerson == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      AppCompatTextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_refund_date;
      AppCompatTextView tvRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      AppCompatTextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      // Reached only after all seventeen children are found. The argument order must match the
      // constructor's parameter order, and the cast requires the root to be a LinearLayoutCompat,
      // or a ClassCastException is thrown.
      return new ItemReturnGoodsReportBinding((LinearLayoutCompat) rootView, btnEdit, btnImg, img,
          llPic, tvDate, tvDetail, tvGoodsName, tvOnePrice, tvOperaPerson, tvOrderNum, tvPz,
          tvRefundDate, tvRefundNum, tvRemark, tvSupplierName, tvTotalPrice, tvWarehouseName);
    }
    // The failed ID is turned into its full resource name so the NullPointerException says which
    // view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
