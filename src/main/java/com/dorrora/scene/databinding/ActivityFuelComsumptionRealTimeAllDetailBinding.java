/*
 * Gives typed access to the views of the activity_fuel_comsumption_real_time_all_detail layout.
 * inflate creates the layout and always ends in bind, and bind is the only path to the private
 * constructor. It looks up eleven required children in a fixed order, and only when all of them
 * were found does it return a binding whose public fields are all non-null. When one is missing it
 * throws a NullPointerException naming the first absent id in that order, rather than returning a
 * partial binding.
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

public final class ActivityFuelComsumptionRealTimeAllDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAcc;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llKm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvAccTime;

  @NonNull
  public final AppCompatTextView tvAvgOil;

  @NonNull
  public final AppCompatTextView tvHourOil;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvTotalAddOil;

  @NonNull
  public final AppCompatTextView tvTotalCostOil;

  /**
   * Private, so the non-null guarantee of the fields rests on bind having found all eleven
   * children.
   */
  private ActivityFuelComsumptionRealTimeAllDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAcc, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llKm, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView tvAccTime,
      @NonNull AppCompatTextView tvAvgOil, @NonNull AppCompatTextView tvHourOil,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvTotalAddOil,
      @NonNull AppCompatTextView tvTotalCostOil) {
    this.rootView = rootView;
    this.llAcc = llAcc;
    this.llInfo = llInfo;
    this.llKm = llKm;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAccTime = tvAccTime;
    this.tvAvgOil = tvAvgOil;
    this.tvHourOil = tvHourOil;
    this.tvMil = tvMil;
    this.tvTotalAddOil = tvTotalAddOil;
    this.tvTotalCostOil = tvTotalCostOil;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelComsumptionRealTimeAllDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelComsumptionRealTimeAllDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is passed so the inflater can generate
    // layout params for the root, and attaching happens only below, when requested. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fuel_comsumption_real_time_all_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, the root is already in parent at this point, so a failure in
    // bind leaves it there.
    return bind(root);
  }

  @NonNull
  public static ActivityFuelComsumptionRealTimeAllDetailBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out at once, so later ids are not searched. For instance, a layout
    // without ll_km stops here with id equal to R.id.ll_km, and none of the later ids is looked
    // up.
    missingId: {
      id = R.id.ll_acc;
      LinearLayoutCompat llAcc = ViewBindings.findChildViewById(rootView, id);
      if (llAcc == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayoutCompat llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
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

      id = R.id.tv_acc_time;
      AppCompatTextView tvAccTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTime == null) {
        break missingId;
      }

      id = R.id.tv_avg_oil;
      AppCompatTextView tvAvgOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_hour_oil;
      AppCompatTextView tvHourOil = ViewBindings.findChildViewById(rootView, id);
      if (tvHourOil == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_total_add_oil;
      AppCompatTextView tvTotalAddOil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAddOil == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_oil;
      AppCompatTextView tvTotalCostOil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostOil == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast happens here, after the
      // lookups.
      return new ActivityFuelComsumptionRealTimeAllDetailBinding((LinearLayoutCompat) rootView,
          llAcc, llInfo, llKm, rvList, srlRefresh, tvAccTime, tvAvgOil, tvHourOil, tvMil,
          tvTotalAddOil, tvTotalCostOil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
