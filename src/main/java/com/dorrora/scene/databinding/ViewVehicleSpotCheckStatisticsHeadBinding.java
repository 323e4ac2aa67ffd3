/*
 * Binds the view_vehicle_spot_check_statistics_head layout, a LinearLayoutCompat root holding a
 * CombinedChart from MPAndroidChart and a RecyclerView. The inflate overloads create the tree and
 * hand its root to bind. bind finds both children and stores them with the root in an immutable
 * holder, which callers configure through the public fields.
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

import com.dorrora.scene.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class ViewVehicleSpotCheckStatisticsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final RecyclerView rvNum;

  private ViewVehicleSpotCheckStatisticsHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CombinedChart chart, @NonNull RecyclerView rvNum) {
    this.rootView = rootView;
    this.chart = chart;
    this.rvNum = rvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleSpotCheckStatisticsHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleSpotCheckStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is a separate step, so bind
    // always receives the root.
    View root = inflater.inflate(R.layout.view_vehicle_spot_check_statistics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleSpotCheckStatisticsHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The chart is searched first, so if both children are absent the message names chart and
    // rv_num is never checked.
    missingId: {
      id = R.id.chart;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      return new ViewVehicleSpotCheckStatisticsHeadBinding((LinearLayoutCompat) rootView, chart,
          rvNum);
    }
    // getResourceName turns the failing ID into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
