/*
 * Binds the activity_return_goods_report layout to ten typed view references: a text input, two
 * LinearLayoutCompat containers, two text views, a RecyclerView, a SmartRefreshLayout and three
 * SelectDownView widgets. inflate builds the tree and hands it to bind, which checks each id in
 * turn and either returns a complete binding or throws a NullPointerException that names the first
 * absent id. The fields are public and final, so callers wire listeners and data onto them
 * directly after binding.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReturnGoodsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound as a LinearLayoutCompat, the same type as the root, so code treating it as a button
   * works on a layout container rather than a text view.
   */
  @NonNull
  public final LinearLayoutCompat btnFilter;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etOrderNum;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This and the next two fields share the SelectDownView type and differ only by id; each is
   * found by its own id lookup in bind.
   */
  @NonNull
  public final SelectDownView sunDownGoods;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * Private; bind is the only caller and passes views only after confirming that all ten are
   * present.
   */
  private ActivityReturnGoodsReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnFilter, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etOrderNum, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownGoods, @NonNull SelectDownView sunDownTime,
      @NonNull SelectDownView sunDownWarehouse, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.etOrderNum = etOrderNum;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownGoods = sunDownGoods;
    this.sunDownTime = sunDownTime;
    this.sunDownWarehouse = sunDownWarehouse;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent: nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes layout parameters until the
    // explicit addView runs.
    View root = inflater.inflate(R.layout.activity_return_goods_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order and stop at the first miss. If sun_down_time
    // is absent, the six lookups before it and sun_down_goods succeed, id ends as
    // R.id.sun_down_time, and sun_down_warehouse and tv_filter are never searched.
    missingId: {
      id = R.id.btn_filter;
      LinearLayoutCompat btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_order_num;
      AppCompatEditText etOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNum == null) {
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

      id = R.id.sun_down_goods;
      // The result is cast to SelectDownView. A view with this id but another class throws
      // ClassCastException here rather than reaching the missing-id path.
      SelectDownView sunDownGoods = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGoods == null) {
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

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only with all ten views non-null. The root must itself be a LinearLayoutCompat, or
      // this cast throws ClassCastException.
      return new ActivityReturnGoodsReportBinding((LinearLayoutCompat) rootView, btnFilter,
          btnSearch, etOrderNum, llOperation, recyclerView, refreshLayout, sunDownGoods,
          sunDownTime, sunDownWarehouse, tvFilter);
    }
    // Only the first missing id is reported, so fixing one layout error can reveal the next on a
    // later bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
