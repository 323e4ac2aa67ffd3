/*
 * Gives typed access to the views of the activity_stock_out_add layout, so callers read fields
 * instead of searching the view tree. Callers either call inflate, which builds the layout and
 * passes its root to bind, or call bind on a root they already hold. bind finds all fourteen child
 * views by id and only then calls the private constructor. Every field and the root are set once,
 * and none is null, because bind rejects any missing view before construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivityStockOutAddBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * LinearLayoutCompat, so the layout's outer element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final LinearLayoutCompat btnGoodsScan;

  @NonNull
  public final AppCompatImageView btnScanCode;

  @NonNull
  public final LinearLayoutCompat btnSelectGoods;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llTotal;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvOutTime;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityStockOutAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull LinearLayoutCompat btnGoodsScan,
      @NonNull AppCompatImageView btnScanCode, @NonNull LinearLayoutCompat btnSelectGoods,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llTotal, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvOutTime,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGoodsScan = btnGoodsScan;
    this.btnScanCode = btnScanCode;
    this.btnSelectGoods = btnSelectGoods;
    this.etCode = etCode;
    this.etRemark = etRemark;
    this.llTotal = llTotal;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvCustomerName = tvCustomerName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOutTime = tvOutTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockOutAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root comes back detached and the caller must
    // add it to a container; with no parent, the root's own layout_ attributes have nothing to
    // build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockOutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater can make layout params suited to
    // parent while still returning the inflated root rather than parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_stock_out_add, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockOutAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if btn_commit is found but btn_goods_scan is not, the second check breaks with
    // id holding btn_goods_scan. The remaining twelve views are never searched, so only the first
    // missing view is named even when several are absent.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_goods_scan;
      LinearLayoutCompat btnGoodsScan = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsScan == null) {
        break missingId;
      }

      id = R.id.btn_scan_code;
      AppCompatImageView btnScanCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.btn_select_goods;
      LinearLayoutCompat btnSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGoods == null) {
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

      id = R.id.ll_total;
      LinearLayoutCompat llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      AppCompatTextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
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

      // Reached only after all fourteen lookups succeed; the cast throws a ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ActivityStockOutAddBinding((LinearLayoutCompat) rootView, btnCommit, btnGoodsScan,
          btnScanCode, btnSelectGoods, etCode, etRemark, llTotal, rvGoods, rvPic, tvCustomerName,
          tvGoodsNum, tvOutTime, tvTotalPrice, tvWarehouseName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.dorrora.inventory:id/et_code, so the message names the view instead of printing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than return null, so a caller never receives a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
