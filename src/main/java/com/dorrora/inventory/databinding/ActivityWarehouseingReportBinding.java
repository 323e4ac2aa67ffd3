/*
 * Exposes the warehouseing report layout as a LinearLayoutCompat root plus ten typed children: two
 * LinearLayoutCompat containers, a goods name edit field, two text views, a RecyclerView, a
 * SmartRefreshLayout and three SelectDownView widgets. inflate produces the tree and hands its
 * root to bind, which looks up every id in declaration order and throws at the first absent one,
 * so a returned binding never holds a null field.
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

/**
 * A view binding for the layout file "activity_warehouseing_report.xml". An instance of this class
 * containing references to views in inflated layout is returned by the static "inflate" methods.
 */
public final class ActivityWarehouseingReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnFilter is a LinearLayoutCompat container, while tvFilter below is a separate text view
   * found by its own id.
   */
  @NonNull
  public final LinearLayoutCompat btnFilter;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etGoodsName;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three SelectDownView fields come from the common widget package; each must resolve to that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectDownView sunDownGoods;

  @NonNull
  public final SelectDownView sunDownOperaTime;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final AppCompatTextView tvFilter;

  private ActivityWarehouseingReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnFilter, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etGoodsName, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownGoods, @NonNull SelectDownView sunDownOperaTime,
      @NonNull SelectDownView sunDownTime, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.etGoodsName = etGoodsName;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownGoods = sunDownGoods;
    this.sunDownOperaTime = sunDownOperaTime;
    this.sunDownTime = sunDownTime;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayoutCompat, not the parent;
    // the parent only lends layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_warehouseing_report, parent, false);
    // Attaching needs a non-null parent; with the one-argument inflate this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten checks run in order; a layout missing sun_down_opera_time passes the first seven, exits
   * with id set to R.id.sun_down_opera_time, and never searches for sun_down_time or tv_filter.
   */
  @NonNull
  public static ActivityWarehouseingReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      id = R.id.et_goods_name;
      AppCompatEditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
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
      SelectDownView sunDownGoods = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGoods == null) {
        break missingId;
      }

      id = R.id.sun_down_opera_time;
      SelectDownView sunDownOperaTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownOperaTime == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Every child is already non-null here; the remaining requirement is the cast, which needs
      // rootView to be a LinearLayoutCompat.
      return new ActivityWarehouseingReportBinding((LinearLayoutCompat) rootView, btnFilter,
          btnSearch, etGoodsName, llOperation, recyclerView, refreshLayout, sunDownGoods,
          sunDownOperaTime, sunDownTime, tvFilter);
    }
    // id keeps the last value set before the break, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
