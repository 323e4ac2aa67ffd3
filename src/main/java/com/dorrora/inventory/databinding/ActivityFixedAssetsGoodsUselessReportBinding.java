/*
 * Builds an object of typed references to nine named child views of the useless report layout.
 * These include search controls, a list inside a refresh container, and status, time and warehouse
 * SelectDownView filters. Both inflate methods create the layout and call bind, and bind also
 * accepts a view that was already inflated. bind looks up the ids in a fixed order, throws at the
 * first one that is missing, and calls the private constructor only when all are present. The
 * fields are final and set once, and getRoot returns the top view.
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

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFixedAssetsGoodsUselessReportBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayoutCompat, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field has been checked for null in bind before construction, so none is null
   * in an existing instance.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etGoods;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  /**
   * Private, so bind's checks cannot be bypassed; it only stores the references it is given.
   */
  private ActivityFixedAssetsGoodsUselessReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etGoods, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownStatus, @NonNull SelectDownView sunDownTime,
      @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etGoods = etGoods;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownStatus = sunDownStatus;
    this.sunDownTime = sunDownTime;
    this.sunDownWarehouse = sunDownWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are dropped, and the caller must put the
    // returned view into a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent; attaching is then
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_useless_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // id is kept outside the block so that, after any break, it names the view whose lookup
    // returned null.
    missingId: {
      // Example: if sun_down_status, the seventh lookup, returns null, id is R.id.sun_down_status,
      // and the time and warehouse lookups never run.
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_goods;
      AppCompatEditText etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.sun_down_warehouse;
      SelectDownView sunDownWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (sunDownWarehouse == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new ActivityFixedAssetsGoodsUselessReportBinding((LinearLayoutCompat) rootView, btnAdd,
          btnSearch, etGoods, llOperation, recyclerView, refreshLayout, sunDownStatus, sunDownTime,
          sunDownWarehouse);
    }
    // The resource name is resolved only on this failure path, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
