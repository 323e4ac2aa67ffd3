/*
 * Gives typed access to the views of the activity_fuel_consumption_index layout. It covers
 * twenty-one required children, including four SelectDownView widgets, a SmartRefreshLayout, a
 * RecyclerView and a set of text views. Both inflate overloads produce the root and delegate to
 * bind, so every binding comes out of bind. bind searches the children one id at a time in a fixed
 * order and builds the binding only after all twenty-one were found, so each public field is
 * non-null. A missing child stops the search and raises a NullPointerException naming its resource
 * id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFuelConsumptionIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat llKm;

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

  @NonNull
  public final SelectDownView sunDownFilter;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvAvgOil;

  @NonNull
  public final AppCompatTextView tvAvgTips;

  @NonNull
  public final AppCompatTextView tvFuelSave;

  @NonNull
  public final AppCompatTextView tvHourOil;

  @NonNull
  public final AppCompatTextView tvSaveOil;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalCostOil;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  /**
   * Private: the only caller is bind, which passes the root and the twenty-one children in
   * declaration order.
   */
  private ActivityFuelConsumptionIndexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSet, @NonNull ConstraintLayout cl3,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat llKm,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownFilter, @NonNull AppCompatTextView tvAvg,
      @NonNull AppCompatTextView tvAvgOil, @NonNull AppCompatTextView tvAvgTips,
      @NonNull AppCompatTextView tvFuelSave, @NonNull AppCompatTextView tvHourOil,
      @NonNull AppCompatTextView tvSaveOil, @NonNull AppCompatTextView tvTotalCost,
      @NonNull AppCompatTextView tvTotalCostOil, @NonNull AppCompatTextView tvUnit1,
      @NonNull AppCompatTextView tvUnit2) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.cl3 = cl3;
    this.ll1 = ll1;
    this.llKm = llKm;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDate = sunDownDate;
    this.sunDownFilter = sunDownFilter;
    this.tvAvg = tvAvg;
    this.tvAvgOil = tvAvgOil;
    this.tvAvgTips = tvAvgTips;
    this.tvFuelSave = tvFuelSave;
    this.tvHourOil = tvHourOil;
    this.tvSaveOil = tvSaveOil;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostOil = tvTotalCostOil;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout attributes on the root cannot be
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time, and parent, when given, is used only to generate
    // layout params for the root. The root is then added by hand if asked, and that step needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional addView, so a layout that lacks a child throws only after its root
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionIndexBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // The order below decides which id the error names when several views are missing. For
    // example, if btn_set is present but both cl_3 and tv_unit_2 are absent, the break at cl_3
    // leaves id equal to R.id.cl_3, and tv_unit_2 is never searched.
    missingId: {
      id = R.id.btn_set;
      // findChildViewById returns whatever type the receiving variable asks for. If the view under
      // btn_set were not an AppCompatTextView, bind would throw a ClassCastException here instead
      // of the missing-view message.
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayoutCompat llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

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

      id = R.id.sun_down_filter;
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_oil;
      AppCompatTextView tvAvgOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_avg_tips;
      AppCompatTextView tvAvgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTips == null) {
        break missingId;
      }

      id = R.id.tv_fuel_save;
      AppCompatTextView tvFuelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelSave == null) {
        break missingId;
      }

      id = R.id.tv_hour_oil;
      AppCompatTextView tvHourOil = ViewBindings.findChildViewById(rootView, id);
      if (tvHourOil == null) {
        break missingId;
      }

      id = R.id.tv_save_oil;
      AppCompatTextView tvSaveOil = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOil == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_oil;
      AppCompatTextView tvTotalCostOil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostOil == null) {
        break missingId;
      }

      id = R.id.tv_unit_1;
      AppCompatTextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit_2;
      AppCompatTextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups returned a view. The root is cast here, after the
      // children were found, so a wrong root type surfaces as a ClassCastException rather than the
      // missing-view error.
      return new ActivityFuelConsumptionIndexBinding((LinearLayoutCompat) rootView, btnSet, cl3,
          ll1, llKm, llOperation, rvList, srlRefresh, sunDownCar, sunDownCarGroup, sunDownDate,
          sunDownFilter, tvAvg, tvAvgOil, tvAvgTips, tvFuelSave, tvHourOil, tvSaveOil, tvTotalCost,
          tvTotalCostOil, tvUnit1, tvUnit2);
    }
    // The int id, which now points at the first missing child, is turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle an incomplete
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
