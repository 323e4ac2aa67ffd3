/*
 * Inflates or wraps the fragment_oil_month layout and exposes its LinearLayoutCompat root plus ten
 * typed child views as final fields. The two inflate overloads both funnel into bind. bind fetches
 * each child by id in a fixed order and builds the instance through the private constructor only
 * when every one was found; otherwise it throws, naming the first absent id. The ids and fields
 * match FragmentOilDayBinding one for one, so the same view-handling code shape applies to either
 * binding, and only the layout resource differs.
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

public final class FragmentOilMonthBinding implements ViewBinding {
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

  private FragmentOilMonthBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentOilMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the inflated root has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. The parent serves only
    // to build matching layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_oil_month, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilMonthBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still holds the failing id when the block is left early.
    int id;
    // Any lookup that returns null breaks out of this labelled block, so later views are not
    // searched. For example, if only tv_unit_2 is absent, all nine earlier lookups succeed and id
    // is left as R.id.tv_unit_2.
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

      return new FragmentOilMonthBinding((LinearLayoutCompat) rootView, llHour, llKm, rvList,
          srlRefresh, tvAccAvg, tvAverageOil, tvCarUnit, tvOilCost, tvUnit1, tvUnit2);
    }
    // Maps the id to its full resource name, ending in id/tv_unit_2 in that example, so the thrown
    // message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
