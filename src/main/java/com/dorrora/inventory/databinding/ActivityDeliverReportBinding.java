/*
 * Binds the deliver report screen: a LinearLayoutCompat root containing a filter button and label,
 * a goods-name field with its search button, an operation row, three SelectDownView drop-downs,
 * and a RecyclerView inside a SmartRefreshLayout. inflate builds the view tree and passes its root
 * to bind. bind resolves ten children in declaration order and either returns a binding holding
 * all of them or throws a NullPointerException naming the first missing one. Callers get every
 * view as a final, non-null field and need no findViewById calls of their own.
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

public final class ActivityDeliverReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  @NonNull
  public final SelectDownView sunDownGoods;

  @NonNull
  public final SelectDownView sunDownOperaTime;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final AppCompatTextView tvFilter;

  private ActivityDeliverReportBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityDeliverReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens afterwards, so the
    // returned view is the layout's root in both cases. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_deliver_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The labelled block turns each failed lookup into a jump past the constructor. For example,
    // if the first six views exist but sun_down_goods does not, id equals R.id.sun_down_goods when
    // control leaves, and sun_down_opera_time and later views are never searched.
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
      // The lookup's result is cast to the declared type, so a view of another class under
      // sun_down_goods fails here with ClassCastException instead of reaching the missing-view
      // path.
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

      // The root cast is unchecked, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even after all ten lookups pass.
      return new ActivityDeliverReportBinding((LinearLayoutCompat) rootView, btnFilter, btnSearch,
          etGoodsName, llOperation, recyclerView, refreshLayout, sunDownGoods, sunDownOperaTime,
          sunDownTime, tvFilter);
    }
    // Converts the int id to its readable resource name so the message tells which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
