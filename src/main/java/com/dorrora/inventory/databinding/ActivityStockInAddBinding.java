/*
 * Inflates the activity_stock_in_add layout and holds typed references to fourteen of its views
 * next to the LinearLayoutCompat root. These include two RecyclerViews (rv_goods, rv_pic), two
 * editable fields (et_code, et_remark), several text views, LinearLayoutCompat containers and an
 * image view. Either inflate overload passes the root to bind, which resolves the views one by one
 * in a fixed order. The private constructor is called only after all fourteen are found. The first
 * missing id stops the sequence with a NullPointerException naming that resource, so a partly
 * filled binding is never returned.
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

public final class ActivityStockInAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  /**
   * btnGoodsScan and btnSelectGoods are LinearLayoutCompat containers, so the views under those
   * ids must be LinearLayoutCompat or a subclass. Any other type fails the assignment in bind with
   * a ClassCastException.
   */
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

  /**
   * The two RecyclerViews are separate fields looked up by separate ids, rv_goods and rv_pic. Each
   * needs its own adapter and layout manager from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvInTime;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  private ActivityStockInAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull LinearLayoutCompat btnGoodsScan,
      @NonNull AppCompatImageView btnScanCode, @NonNull LinearLayoutCompat btnSelectGoods,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llTotal, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvGoodsNum, @NonNull AppCompatTextView tvInTime,
      @NonNull AppCompatTextView tvSupplierName, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvWarehouseName) {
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
    this.tvGoodsNum = tvGoodsNum;
    this.tvInTime = tvInTime;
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
  public static ActivityStockInAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the root is neither
    // attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, which bind
    // needs to cast; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_stock_in_add, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the fourteen checks jump straight past the constructor to the
    // exception, with id holding the last id tried. For example, if every view through et_remark
    // is found but ll_total is not, the block exits with id equal to R.id.ll_total.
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

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      AppCompatTextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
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

      // Reached only when all fourteen lookups returned non-null. The root cast throws a
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityStockInAddBinding((LinearLayoutCompat) rootView, btnCommit, btnGoodsScan,
          btnScanCode, btnSelectGoods, etCode, etRemark, llTotal, rvGoods, rvPic, tvGoodsNum, tvInTime,
          tvSupplierName, tvTotalPrice, tvWarehouseName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
