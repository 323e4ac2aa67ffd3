/*
 * Holds typed references to the monitoring list layout: a LinearLayoutCompat container, a
 * RecyclerView, a refresh container and three SelectDownView widgets under a LinearLayoutCompat
 * root. The inflate overloads build the view tree and hand its root to bind. bind fills every
 * field or throws, so callers never see a partly bound instance.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFuelConsumptionMonitoringListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDate;

  /**
   * Only bind calls this, after all six children were found non-null.
   */
  private ActivityFuelConsumptionMonitoringListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownDate) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDate = sunDownDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is this layout's root and not the parent, which
    // bind needs to search; attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_monitoring_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in this order; the first null breaks out with id set, so the order decides
    // which missing view the error names.
    missingId: {
      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      // findChildViewById is generic and the result is cast on assignment, so a view under this id
      // of some type other than SelectDownView throws ClassCastException rather than being
      // reported as missing.
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new ActivityFuelConsumptionMonitoringListBinding((LinearLayoutCompat) rootView,
          llOperation, rvList, srlRefresh, sunDownCar, sunDownCarGroup, sunDownDate);
    }
    // For example, with sun_down_car absent, the first three checks pass, id keeps
    // R.id.sun_down_car, and the message ends with id/sun_down_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
