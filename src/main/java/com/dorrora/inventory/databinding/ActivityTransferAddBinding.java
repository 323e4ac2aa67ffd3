/*
 * Provides typed access to the transfer add screen: a LinearLayoutCompat root holding thirteen
 * required children, among them two edit fields, two RecyclerViews, three LinearLayoutCompat
 * containers, one image view and five text views. Callers obtain an instance only through inflate
 * or bind, since the constructor is private. inflate creates the tree from
 * R.layout.activity_transfer_add and forwards its root to bind, which checks every id in
 * declaration order and throws as soon as one is absent, so a returned binding always has all
 * thirteen references filled.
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

/**
 * A view binding for the layout file "activity_transfer_add.xml". An instance of this class
 * containing references to views in inflated layout is returned by the static "inflate" methods.
 */
public final class ActivityTransferAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  /**
   * Despite the btn prefix this is a LinearLayoutCompat, as is btnSelectGoods, so code using it
   * gets a layout container, not a Button.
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
   * Separate from rvPic below; the two lists are looked up by distinct ids and share nothing in
   * this class.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvWarehouseIn;

  @NonNull
  public final AppCompatTextView tvWarehouseOut;

  private ActivityTransferAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull LinearLayoutCompat btnGoodsScan,
      @NonNull AppCompatImageView btnScanCode, @NonNull LinearLayoutCompat btnSelectGoods,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llTotal, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvWarehouseIn,
      @NonNull AppCompatTextView tvWarehouseOut) {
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
    this.tvTotalPrice = tvTotalPrice;
    this.tvWarehouseIn = tvWarehouseIn;
    this.tvWarehouseOut = tvWarehouseOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from one, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the call still returns the inflated root itself, the view bind expects.
    View root = inflater.inflate(R.layout.activity_transfer_add, parent, false);
    if (attachToParent) {
      // Precondition: parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in the order below; for a tree lacking both rv_pic and tv_total_price,
   * the search stops at rv_pic, so only that id appears in the exception and the later ones are
   * never searched.
   */
  @NonNull
  public static ActivityTransferAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_in;
      AppCompatTextView tvWarehouseIn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseIn == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_out;
      AppCompatTextView tvWarehouseOut = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseOut == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must itself be a LinearLayoutCompat; a view
      // of another class reaches this line only to fail with ClassCastException.
      return new ActivityTransferAddBinding((LinearLayoutCompat) rootView, btnCommit, btnGoodsScan,
          btnScanCode, btnSelectGoods, etCode, etRemark, llTotal, rvGoods, rvPic, tvGoodsNum,
          tvTotalPrice, tvWarehouseIn, tvWarehouseOut);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // expands it to the full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
