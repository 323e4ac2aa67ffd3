/*
 * Holds typed references to the real-time fuel consumption layout: a text view, a
 * LinearLayoutCompat container, a RecyclerView, a refresh container, four SelectDownView widgets
 * and seven more text views, plus the root itself. inflate builds the view tree and bind looks up
 * fifteen children by id in a fixed order, throwing on the first one absent. The root
 * LinearLayoutCompat is held in two fields, the private rootView behind getRoot and the public
 * root, which are always the same object. All fields are final and non-null once bind returns.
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

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFuelConsumptionRealTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecalculate;

  @NonNull
  public final LinearLayoutCompat llOperation;

  /**
   * Not found by id: bind stores the root view itself here, so root == rootView for every
   * instance.
   */
  @NonNull
  public final LinearLayoutCompat root;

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
  public final AppCompatTextView tvAddFuel;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvCarUnit;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalRun;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  /**
   * Seventeen arguments, matched by position to the call in bind; swapping two of the same type,
   * such as tvUnit1 and tvUnit2, would compile and silently wire the wrong views.
   */
  private ActivityFuelConsumptionRealTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecalculate, @NonNull LinearLayoutCompat llOperation,
      @NonNull LinearLayoutCompat root, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownFilter, @NonNull AppCompatTextView tvAddFuel,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvCarUnit,
      @NonNull AppCompatTextView tvTotalCost, @NonNull AppCompatTextView tvTotalRun,
      @NonNull AppCompatTextView tvUnit1, @NonNull AppCompatTextView tvUnit2) {
    this.rootView = rootView;
    this.btnRecalculate = btnRecalculate;
    this.llOperation = llOperation;
    this.root = root;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDate = sunDownDate;
    this.sunDownFilter = sunDownFilter;
    this.tvAddFuel = tvAddFuel;
    this.tvAvg = tvAvg;
    this.tvCarUnit = tvCarUnit;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalRun = tvTotalRun;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller places the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs;
    // passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_real_time, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionRealTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in order; the first null breaks out with id naming that view, and only
    // when all succeed does control reach the constructor.
    missingId: {
      id = R.id.btn_recalculate;
      // findChildViewById checks only descendants, through each child's findViewById, so a root
      // that is not a ViewGroup returns null on this first lookup and R.id.btn_recalculate is
      // reported.
      AppCompatTextView btnRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalculate == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      // Taken from rootView directly and leaving id as it was; a root of a different type throws
      // ClassCastException here, after btn_recalculate and ll_operation were found but before any
      // later lookup.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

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

      id = R.id.tv_add_fuel;
      // Each result is cast to the declared type on assignment, so a view of another type under
      // one of these ids throws ClassCastException instead of breaking out.
      AppCompatTextView tvAddFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFuel == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_car_unit;
      AppCompatTextView tvCarUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_run;
      AppCompatTextView tvTotalRun = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRun == null) {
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

      // The cast yields the same reference already stored in root.
      return new ActivityFuelConsumptionRealTimeBinding((LinearLayoutCompat) rootView, btnRecalculate,
          llOperation, root, rvList, srlRefresh, sunDownCar, sunDownCarGroup, sunDownDate,
          sunDownFilter, tvAddFuel, tvAvg, tvCarUnit, tvTotalCost, tvTotalRun, tvUnit1, tvUnit2);
    }
    // getResourceName gives package:id/entry; for example, if tv_unit_1 and tv_unit_2 are both
    // absent, every check through tv_total_run passes, the break comes at tv_unit_1, and the
    // message ends with id/tv_unit_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
