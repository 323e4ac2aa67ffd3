/*
 * Binds the base report row layout: a LinearLayoutCompat root with an image view under btn_img, an
 * ll_pic container and ten text views from tv_data to tv_warehouse_name. inflate creates the views
 * and passes the root to bind, which finds all twelve children in order and calls the private
 * constructor only when none is missing. Every public field of a returned instance therefore
 * refers to a real view. A missing child stops binding with an exception naming its resource id.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemBaseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the framework ImageView, unlike the AppCompat text views around it; bind looks it up
   * first.
   */
  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvInvalid;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvPz;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Parameters follow the same order as the lookups in bind. A new view needs a field, a parameter
   * here, an assignment, and a matching lookup step in bind.
   */
  private ItemBaseReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnImg,
      @NonNull LinearLayoutCompat llPic, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvInvalid,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvPz, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSupplierName, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.llPic = llPic;
    this.tvData = tvData;
    this.tvGoodsNum = tvGoodsNum;
    this.tvInvalid = tvInvalid;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOrderNum = tvOrderNum;
    this.tvPz = tvPz;
    this.tvRemark = tvRemark;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from that parent yet stays
   * detached, so the caller must add it. With true it is appended to parent immediately.
   */
  @NonNull
  public static ItemBaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups from btn_img to tv_warehouse_name. The point where binding fails depends
   * on this order, since the first null ends the search.
   */
  @NonNull
  public static ItemBaseReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btn_img;
      ImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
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

      // Example: if everything up to tv_order_num is present but tv_pz is missing, the break
      // leaves id equal to R.id.tv_pz and the later views are never looked up.
      id = R.id.tv_pz;
      AppCompatTextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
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

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new ItemBaseReportBinding((LinearLayoutCompat) rootView, btnImg, llPic, tvData,
          tvGoodsNum, tvInvalid, tvOperaPerson, tvOrderNum, tvPz, tvRemark, tvSupplierName,
          tvTotalMoney, tvWarehouseName);
    }
    // Builds the message from the id's full resource name in package:type/entry form rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
