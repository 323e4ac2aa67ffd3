/*
 * Gives typed access to the views of the activity_fuel_consumption_index_car_detail layout: eight
 * required children, including a plain TextView at btn_setting, a SmartRefreshLayout and a
 * RecyclerView. inflate always hands the new root to bind, which looks up the children in a fixed
 * order and builds the binding only when all eight were found. The first missing id ends in a
 * NullPointerException naming it.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFuelConsumptionIndexCarDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayoutCompat after every
   * child lookup succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvFuelSave;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  private ActivityFuelConsumptionIndexCarDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSetting, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView tvAvg,
      @NonNull AppCompatTextView tvFuelSave, @NonNull AppCompatTextView tvTotalCost,
      @NonNull AppCompatTextView tvUnit1, @NonNull AppCompatTextView tvUnit2) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAvg = tvAvg;
    this.tvFuelSave = tvFuelSave;
    this.tvTotalCost = tvTotalCost;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionIndexCarDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no layout params from a container and is
    // not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionIndexCarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only provides layout params for the root here. Attaching is left to the
    // step below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_index_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionIndexCarDetailBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Example: when btn_setting, rv_list and srl_refresh are found but tv_avg is not, the break
    // leaves id as R.id.tv_avg, and the four remaining ids are not searched.
    missingId: {
      id = R.id.btn_setting;
      // Typed as TextView, unlike the AppCompatTextView fields. The variable's type decides the
      // cast applied to the lookup result, so a view of an unrelated class under btn_setting gives
      // a ClassCastException.
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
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

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_fuel_save;
      AppCompatTextView tvFuelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelSave == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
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

      return new ActivityFuelConsumptionIndexCarDetailBinding((LinearLayoutCompat) rootView,
          btnSetting, rvList, srlRefresh, tvAvg, tvFuelSave, tvTotalCost, tvUnit1, tvUnit2);
    }
    // Only reached through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
