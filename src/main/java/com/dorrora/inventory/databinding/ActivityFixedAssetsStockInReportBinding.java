/*
 * Binds the activity_fixed_assets_stock_in_report layout, whose top view is a LinearLayoutCompat,
 * to ten typed fields: two buttons, an edit text, a container, a list with its refresh layout and
 * four SelectDownView widgets. Callers can inflate through either overload or wrap an existing
 * tree with bind, and every path ends in bind. It resolves the ids one by one and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find. No
 * field is null in a returned instance.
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

public final class ActivityFixedAssetsStockInReportBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot hands it out as the view to display or attach.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownSupplier;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  /**
   * Private, so only bind can create an instance, and only after checking every lookup; the
   * arguments are stored as given.
   */
  private ActivityFixedAssetsStockInReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etGoods, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownSupplier,
      @NonNull SelectDownView sunDownTime, @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etGoods = etGoods;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownDate = sunDownDate;
    this.sunDownSupplier = sunDownSupplier;
    this.sunDownTime = sunDownTime;
    this.sunDownWarehouse = sunDownWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsStockInReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the returned root
    // carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsStockInReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: with true, LayoutInflater would
    // return parent instead of the new root, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_fixed_assets_stock_in_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsStockInReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The ten lookups follow field order; the first failure breaks out of the labeled block with
      // id still set, and the remaining lookups are skipped.
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // The lookup's type comes from the assignment target, so the view under btn_search must be
      // an AppCompatTextView or this line throws ClassCastException.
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
      // If several descendants share the recyclerView id, the search returns the first one met in
      // child order.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_supplier;
      SelectDownView sunDownSupplier = ViewBindings.findChildViewById(rootView, id);
      if (sunDownSupplier == null) {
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

      // Every local here has passed its null check; the cast of rootView needs the layout's top
      // view to be a LinearLayoutCompat.
      return new ActivityFixedAssetsStockInReportBinding((LinearLayoutCompat) rootView, btnAdd,
          btnSearch, etGoods, llOperation, recyclerView, refreshLayout, sunDownDate,
          sunDownSupplier, sunDownTime, sunDownWarehouse);
    }
    // The labeled block ends only by return or break, so this runs only after a failed lookup; a
    // missing et_goods, for example, yields a message ending in id/et_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
