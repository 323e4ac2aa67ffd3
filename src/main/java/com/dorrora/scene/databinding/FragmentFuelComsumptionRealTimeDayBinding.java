/*
 * Binds the views of the fragment_fuel_comsumption_real_time_day layout to typed fields, so
 * callers use them without calling findViewById themselves. inflate builds the hierarchy and hands
 * its root to bind. bind resolves each required child by id, then returns a complete instance or
 * throws with the name of the first id that had no view. Fields are final and assigned once in the
 * private constructor, so an existing binding always carries all eleven children and the root.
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

/**
 * Only bind can create instances, because the constructor is private, so every binding is
 * complete.
 */
public final class FragmentFuelComsumptionRealTimeDayBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, which requires the inflated layout's top element to be a
   * LinearLayoutCompat.
   */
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
   * Assigns the views unchecked; bind passes them in only after every lookup has succeeded.
   */
  private FragmentFuelComsumptionRealTimeDayBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentFuelComsumptionRealTimeDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelComsumptionRealTimeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. The manual
    // addView below then attaches that same root.
    View root = inflater.inflate(R.layout.fragment_fuel_comsumption_real_time_day, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this addView call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelComsumptionRealTimeDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it identifies the missing view. Example: with
    // ll_acc through srl_refresh present but tv_acc_time absent, id equals R.id.tv_acc_time at the
    // exit.
    missingId: {
      id = R.id.ll_acc;
      // The search covers descendants of rootView at any depth but not rootView itself.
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

      // Runs only after every one of the eleven lookups has found its view.
      return new FragmentFuelComsumptionRealTimeDayBinding((LinearLayoutCompat) rootView, llAcc,
          llInfo, llKm, rvList, srlRefresh, tvAccTime, tvAvgOil, tvHourOil, tvMil, tvTotalAddOil,
          tvTotalCostOil);
    }
    // Converts the int id into its package:type/name form for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
