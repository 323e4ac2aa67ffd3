/*
 * Binds the views of the fragment_fuel_comsumption_real_time_all layout to typed fields, so
 * callers reach each child view without their own lookups. Both inflate overloads build the
 * hierarchy and pass its root to bind. bind looks up every required child by id and either returns
 * a fully populated instance or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so any instance holds all eleven child views plus
 * the root.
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
 * The constructor is private, so instances come only from bind, and a partly filled binding cannot
 * exist.
 */
public final class FragmentFuelComsumptionRealTimeAllBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayoutCompat, so the layout's top element must have
   * that type or binding ends in a ClassCastException.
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
   * Stores the views without checks; bind has already confirmed that each one is non-null before
   * calling this.
   */
  private FragmentFuelComsumptionRealTimeAllBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentFuelComsumptionRealTimeAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the root element get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelComsumptionRealTimeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent. Attaching is then done by hand, which keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.fragment_fuel_comsumption_real_time_all, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelComsumptionRealTimeAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that failed. Example:
    // if ll_acc and ll_info are found but ll_km is not, id holds R.id.ll_km when the block exits.
    missingId: {
      id = R.id.ll_acc;
      // findChildViewById searches the views below rootView, not rootView itself, so each child
      // may sit at any depth under the root.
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

      // Reached only when all eleven lookups returned a view.
      return new FragmentFuelComsumptionRealTimeAllBinding((LinearLayoutCompat) rootView, llAcc,
          llInfo, llKm, rvList, srlRefresh, tvAccTime, tvAvgOil, tvHourOil, tvMil, tvTotalAddOil,
          tvTotalCostOil);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
