/*
 * Holds typed, non-null references to the fuel consumption monitoring layout: its root
 * LinearLayoutCompat, three LinearLayoutCompat containers, a refresh container, a RecyclerView and
 * five text views. Both inflate overloads inflate the layout and pass the resulting root to bind.
 * bind is the only path to an instance: it looks up each child by id in a fixed order and throws
 * on the first one absent. Every field is final, so a binding always describes the view tree it
 * was built from.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFuelConsumptionMonitoringBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayoutCompat, and the value getRoot returns; it is not
   * one of the id lookups.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnOilAvg;

  @NonNull
  public final LinearLayoutCompat btnOilCost;

  @NonNull
  public final LinearLayoutCompat btnTotalAddOil;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvOilAvg;

  @NonNull
  public final AppCompatTextView tvOilCost;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTotalAddOil;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null
   * there.
   */
  private ActivityFuelConsumptionMonitoringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnOilAvg, @NonNull LinearLayoutCompat btnOilCost,
      @NonNull LinearLayoutCompat btnTotalAddOil, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvOilAvg, @NonNull AppCompatTextView tvOilCost,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTotalAddOil) {
    this.rootView = rootView;
    this.btnOilAvg = btnOilAvg;
    this.btnOilCost = btnOilCost;
    this.btnTotalAddOil = btnTotalAddOil;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.tvNotice = tvNotice;
    this.tvOilAvg = tvOilAvg;
    this.tvOilCost = tvOilCost;
    this.tvTips = tvTips;
    this.tvTotalAddOil = tvTotalAddOil;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build layout params for it, and attaching is
    // done just below.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_monitoring, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent = true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and lands on the error path with id still naming
    // the view that was not found; reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.btn_oil_avg;
      // findChildViewById searches only descendants, through each child's findViewById, so
      // rootView itself never matches, and a root that is not a ViewGroup gives null here at the
      // first lookup.
      LinearLayoutCompat btnOilAvg = ViewBindings.findChildViewById(rootView, id);
      if (btnOilAvg == null) {
        break missingId;
      }

      id = R.id.btn_oil_cost;
      LinearLayoutCompat btnOilCost = ViewBindings.findChildViewById(rootView, id);
      if (btnOilCost == null) {
        break missingId;
      }

      id = R.id.btn_total_add_oil;
      LinearLayoutCompat btnTotalAddOil = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalAddOil == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_oil_avg;
      AppCompatTextView tvOilAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvOilAvg == null) {
        break missingId;
      }

      id = R.id.tv_oil_cost;
      AppCompatTextView tvOilCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOilCost == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_add_oil;
      AppCompatTextView tvTotalAddOil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAddOil == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // LinearLayoutCompat, even when every child was found.
      return new ActivityFuelConsumptionMonitoringBinding((LinearLayoutCompat) rootView, btnOilAvg,
          btnOilCost, btnTotalAddOil, refreshLayout, rvMenu, tvNotice, tvOilAvg, tvOilCost, tvTips,
          tvTotalAddOil);
    }
    // getResourceName gives a name of the form package:id/entry; for example, if tv_tips and
    // tv_total_add_oil are both missing, the checks pass up to tv_oil_cost, break at tv_tips, and
    // only id/tv_tips appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
