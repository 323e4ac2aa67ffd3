/*
 * Inflates or wraps the fragment_oil_day layout and exposes its LinearLayoutCompat root and ten
 * child views: two LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout and six
 * AppCompatTextView fields. Both inflate overloads end in bind. bind resolves the children one by
 * one and then either builds the instance through the private constructor or throws, naming the
 * first missing id. FragmentOilMonthBinding uses the same ids and fields and differs only in the
 * layout it inflates, so views must be moved in both layouts to keep the two classes
 * interchangeable in shape.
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

public final class FragmentOilDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHour;

  @NonNull
  public final LinearLayoutCompat llKm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvAccAvg;

  @NonNull
  public final AppCompatTextView tvAverageOil;

  @NonNull
  public final AppCompatTextView tvCarUnit;

  @NonNull
  public final AppCompatTextView tvOilCost;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  private FragmentOilDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHour, @NonNull LinearLayoutCompat llKm,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvAccAvg, @NonNull AppCompatTextView tvAverageOil,
      @NonNull AppCompatTextView tvCarUnit, @NonNull AppCompatTextView tvOilCost,
      @NonNull AppCompatTextView tvUnit1, @NonNull AppCompatTextView tvUnit2) {
    this.rootView = rootView;
    this.llHour = llHour;
    this.llKm = llKm;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAccAvg = tvAccAvg;
    this.tvAverageOil = tvAverageOil;
    this.tvCarUnit = tvCarUnit;
    this.tvOilCost = tvOilCost;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The root then carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing the parent still lets the root get layout parameters built
    // for that container before it is added below.
    View root = inflater.inflate(R.layout.fragment_oil_day, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilDayBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left early it names the view that was
    // missing.
    int id;
    // A null from any lookup breaks out of this block and skips the remaining ones. For example,
    // if ll_hour and ll_km exist but rv_list does not, id ends as R.id.rv_list and the seven views
    // after it are never searched for.
    missingId: {
      id = R.id.ll_hour;
      LinearLayoutCompat llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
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

      id = R.id.tv_acc_avg;
      AppCompatTextView tvAccAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAccAvg == null) {
        break missingId;
      }

      id = R.id.tv_average_oil;
      AppCompatTextView tvAverageOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageOil == null) {
        break missingId;
      }

      id = R.id.tv_car_unit;
      AppCompatTextView tvCarUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarUnit == null) {
        break missingId;
      }

      id = R.id.tv_oil_cost;
      AppCompatTextView tvOilCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOilCost == null) {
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

      return new FragmentOilDayBinding((LinearLayoutCompat) rootView, llHour, llKm, rvList,
          srlRefresh, tvAccAvg, tvAverageOil, tvCarUnit, tvOilCost, tvUnit1, tvUnit2);
    }
    // Resolves the id to its full resource name, for rv_list one ending in id/rv_list, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
