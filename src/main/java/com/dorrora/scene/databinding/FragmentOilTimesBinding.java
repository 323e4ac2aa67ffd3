/*
 * Inflates the fragment_oil_times layout, looks up ten child views by id and keeps typed
 * references to them beside the root LinearLayoutCompat. Both inflate overloads end in bind, which
 * is the only caller of the private constructor, so a returned instance always holds all ten views
 * non-null. bind checks the views in a fixed order and stops at the first absent one. That absent
 * view becomes a NullPointerException whose message names its resource.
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

public final class FragmentOilTimesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to this
   * type, so a root of any other class fails with ClassCastException.
   */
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

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentOilTimesBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentOilTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout parameters from, so the root's
    // layout_ attributes from the XML are dropped; adding the root later with addView gives it the
    // container's default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attachToRoot true the inflater returns the
    // parent rather than the layout root, and bind needs the layout root; passing parent still
    // lets its layout parameters be built from the XML.
    View root = inflater.inflate(R.layout.fragment_oil_times, parent, false);
    // attachToParent true needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilTimesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // Example: if ll_hour is found but ll_km is not, id is left as R.id.ll_km, the later eight
      // lookups are skipped and the message names ll_km.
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

      return new FragmentOilTimesBinding((LinearLayoutCompat) rootView, llHour, llKm, rvList,
          srlRefresh, tvAccAvg, tvAverageOil, tvCarUnit, tvOilCost, tvUnit1, tvUnit2);
    }
    // getResourceName gives the full package:type/entry form, so the message reads Missing
    // required view with ID: followed by the package name and :id/ll_km.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
