/*
 * Binds the activity_fixed_assets_stock_in_add layout, whose root is a LinearLayoutCompat, to
 * thirteen typed children: text views, an image view, two edit fields, two RecyclerViews and two
 * LinearLayoutCompat containers. The inflate overloads produce the view tree and delegate to bind.
 * Bind resolves every child by id in a fixed sequence and only then calls the private constructor,
 * so none of the fields on an instance is null. A layout lacking any of these ids fails in bind
 * with a NullPointerException carrying the resource name of the first id not found.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsStockInAddBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose declared type narrows ViewBinding's View to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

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
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvInTime;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  private ActivityFixedAssetsStockInAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatImageView btnScanCode,
      @NonNull LinearLayoutCompat btnSelectGoods, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etRemark, @NonNull LinearLayoutCompat llTotal,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvInTime, @NonNull AppCompatTextView tvSupplierName,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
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
  public static ActivityFixedAssetsStockInAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and the inflater has no parent from
    // which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsStockInAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for parent without adding
    // the view. The inflater then returns the new root rather than parent, so bind always receives
    // the layout's own root, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.activity_fixed_assets_stock_in_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsStockInAddBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run in this fixed order, and the first null ends the block with id still holding
    // that identifier, so the error names it. For example, with btn_commit, btn_scan_code and
    // btn_select_goods present but et_code absent, the message names et_code and the nine views
    // after it are never looked up.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById is generic, so the found view is cast to the declared type here. A view
      // with this id but another class ends bind with a ClassCastException rather than the
      // missing-view error.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      // Reached only when all thirteen lookups found a view; the cast to LinearLayoutCompat
      // requires the layout's top element to be one.
      return new ActivityFixedAssetsStockInAddBinding((LinearLayoutCompat) rootView, btnCommit,
          btnScanCode, btnSelectGoods, etCode, etRemark, llTotal, rvGoods, rvPic, tvGoodsNum,
          tvInTime, tvSupplierName, tvTotalPrice, tvWarehouseName);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
