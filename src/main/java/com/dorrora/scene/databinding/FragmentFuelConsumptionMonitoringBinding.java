/*
 * Binds the views of R.layout.fragment_fuel_consumption_monitoring to typed, final fields. The
 * public inflate methods build the view tree and pass its root to bind. bind looks up a LineChart,
 * two LinearLayoutCompat containers and twenty-nine AppCompatTextView children by resource id, in
 * a fixed order, and stops at the first id it cannot find. In that case it throws a
 * NullPointerException naming the missing id, so a binding object exists only when every view was
 * present. Callers reach the top-level container through getRoot and the children through the
 * public fields, which never change after construction.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentFuelConsumptionMonitoringBinding implements ViewBinding {
  /**
   * Holds the inflated root itself, cast to LinearLayoutCompat in bind, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, it is non-null because bind calls the constructor only
   * after every lookup has succeeded.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llOil;

  @NonNull
  public final AppCompatTextView tvAccTime;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDhTimes;

  @NonNull
  public final AppCompatTextView tvEndPlace;

  @NonNull
  public final AppCompatTextView tvFdOil;

  @NonNull
  public final AppCompatTextView tvHjAvg;

  @NonNull
  public final AppCompatTextView tvHjKm;

  @NonNull
  public final AppCompatTextView tvHjOil;

  @NonNull
  public final AppCompatTextView tvIdleOil;

  @NonNull
  public final AppCompatTextView tvIdleTimes;

  @NonNull
  public final AppCompatTextView tvKcAvg;

  @NonNull
  public final AppCompatTextView tvKcKm;

  @NonNull
  public final AppCompatTextView tvKcOil;

  @NonNull
  public final AppCompatTextView tvLogDate;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvOilCost;

  @NonNull
  public final AppCompatTextView tvStartPlace;

  @NonNull
  public final AppCompatTextView tvTheDayBefore;

  @NonNull
  public final AppCompatTextView tvTheDayNext;

  @NonNull
  public final AppCompatTextView tvTips07;

  @NonNull
  public final AppCompatTextView tvTips08;

  @NonNull
  public final AppCompatTextView tvTips09;

  @NonNull
  public final AppCompatTextView tvTips10;

  @NonNull
  public final AppCompatTextView tvTips11;

  @NonNull
  public final AppCompatTextView tvTips12;

  @NonNull
  public final AppCompatTextView tvZhAvg;

  @NonNull
  public final AppCompatTextView tvZhKm;

  @NonNull
  public final AppCompatTextView tvZhOil;

  /**
   * Private, so bind is the only way in and every instance holds views that were already checked.
   * Most parameters share the type AppCompatTextView, so swapping two arguments at the call site
   * would still compile but bind the wrong views; the call in bind must keep this parameter order.
   */
  private FragmentFuelConsumptionMonitoringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llOil, @NonNull AppCompatTextView tvAccTime,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDhTimes, @NonNull AppCompatTextView tvEndPlace,
      @NonNull AppCompatTextView tvFdOil, @NonNull AppCompatTextView tvHjAvg,
      @NonNull AppCompatTextView tvHjKm, @NonNull AppCompatTextView tvHjOil,
      @NonNull AppCompatTextView tvIdleOil, @NonNull AppCompatTextView tvIdleTimes,
      @NonNull AppCompatTextView tvKcAvg, @NonNull AppCompatTextView tvKcKm,
      @NonNull AppCompatTextView tvKcOil, @NonNull AppCompatTextView tvLogDate,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvOilCost,
      @NonNull AppCompatTextView tvStartPlace, @NonNull AppCompatTextView tvTheDayBefore,
      @NonNull AppCompatTextView tvTheDayNext, @NonNull AppCompatTextView tvTips07,
      @NonNull AppCompatTextView tvTips08, @NonNull AppCompatTextView tvTips09,
      @NonNull AppCompatTextView tvTips10, @NonNull AppCompatTextView tvTips11,
      @NonNull AppCompatTextView tvTips12, @NonNull AppCompatTextView tvZhAvg,
      @NonNull AppCompatTextView tvZhKm, @NonNull AppCompatTextView tvZhOil) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llDate = llDate;
    this.llOil = llOil;
    this.tvAccTime = tvAccTime;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDhTimes = tvDhTimes;
    this.tvEndPlace = tvEndPlace;
    this.tvFdOil = tvFdOil;
    this.tvHjAvg = tvHjAvg;
    this.tvHjKm = tvHjKm;
    this.tvHjOil = tvHjOil;
    this.tvIdleOil = tvIdleOil;
    this.tvIdleTimes = tvIdleTimes;
    this.tvKcAvg = tvKcAvg;
    this.tvKcKm = tvKcKm;
    this.tvKcOil = tvKcOil;
    this.tvLogDate = tvLogDate;
    this.tvMil = tvMil;
    this.tvOilCost = tvOilCost;
    this.tvStartPlace = tvStartPlace;
    this.tvTheDayBefore = tvTheDayBefore;
    this.tvTheDayNext = tvTheDayNext;
    this.tvTips07 = tvTips07;
    this.tvTips08 = tvTips08;
    this.tvTips09 = tvTips09;
    this.tvTips10 = tvTips10;
    this.tvTips11 = tvTips11;
    this.tvTips12 = tvTips12;
    this.tvZhAvg = tvZhAvg;
    this.tvZhKm = tvZhKm;
    this.tvZhOil = tvZhOil;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayoutCompat, so callers get
   * the container type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFuelConsumptionMonitoringBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent supplies layout params for the root, and attachToParent
   * decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentFuelConsumptionMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_fuel_consumption_monitoring, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView does not change the result, since lookups search only the
    // subtree under root.
    return bind(root);
  }

  /**
   * Fails fast instead of returning a partial binding. The order of the lookups below only decides
   * which id is reported when several are absent; the first missing one in this order wins.
   */
  @NonNull
  public static FragmentFuelConsumptionMonitoringBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.line_chart;
      // findChildViewById returns null when no view with this id is found under rootView, and the
      // check below turns that into a break.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_oil;
      LinearLayoutCompat llOil = ViewBindings.findChildViewById(rootView, id);
      if (llOil == null) {
        break missingId;
      }

      id = R.id.tv_acc_time;
      AppCompatTextView tvAccTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dh_times;
      AppCompatTextView tvDhTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDhTimes == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      AppCompatTextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_fd_oil;
      AppCompatTextView tvFdOil = ViewBindings.findChildViewById(rootView, id);
      if (tvFdOil == null) {
        break missingId;
      }

      id = R.id.tv_hj_avg;
      AppCompatTextView tvHjAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvHjAvg == null) {
        break missingId;
      }

      id = R.id.tv_hj_km;
      AppCompatTextView tvHjKm = ViewBindings.findChildViewById(rootView, id);
      if (tvHjKm == null) {
        break missingId;
      }

      id = R.id.tv_hj_oil;
      AppCompatTextView tvHjOil = ViewBindings.findChildViewById(rootView, id);
      if (tvHjOil == null) {
        break missingId;
      }

      id = R.id.tv_idle_oil;
      AppCompatTextView tvIdleOil = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleOil == null) {
        break missingId;
      }

      id = R.id.tv_idle_times;
      AppCompatTextView tvIdleTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimes == null) {
        break missingId;
      }

      id = R.id.tv_kc_avg;
      AppCompatTextView tvKcAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvKcAvg == null) {
        break missingId;
      }

      id = R.id.tv_kc_km;
      AppCompatTextView tvKcKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKcKm == null) {
        break missingId;
      }

      id = R.id.tv_kc_oil;
      AppCompatTextView tvKcOil = ViewBindings.findChildViewById(rootView, id);
      if (tvKcOil == null) {
        break missingId;
      }

      id = R.id.tv_log_date;
      AppCompatTextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_oil_cost;
      AppCompatTextView tvOilCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOilCost == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      AppCompatTextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_the_day_before;
      AppCompatTextView tvTheDayBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTheDayBefore == null) {
        break missingId;
      }

      id = R.id.tv_the_day_next;
      AppCompatTextView tvTheDayNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTheDayNext == null) {
        break missingId;
      }

      id = R.id.tv_tips_07;
      AppCompatTextView tvTips07 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips07 == null) {
        break missingId;
      }

      id = R.id.tv_tips_08;
      AppCompatTextView tvTips08 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips08 == null) {
        break missingId;
      }

      id = R.id.tv_tips_09;
      AppCompatTextView tvTips09 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips09 == null) {
        break missingId;
      }

      id = R.id.tv_tips_10;
      AppCompatTextView tvTips10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips10 == null) {
        break missingId;
      }

      id = R.id.tv_tips_11;
      AppCompatTextView tvTips11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips11 == null) {
        break missingId;
      }

      id = R.id.tv_tips_12;
      AppCompatTextView tvTips12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips12 == null) {
        break missingId;
      }

      id = R.id.tv_zh_avg;
      AppCompatTextView tvZhAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvZhAvg == null) {
        break missingId;
      }

      id = R.id.tv_zh_km;
      AppCompatTextView tvZhKm = ViewBindings.findChildViewById(rootView, id);
      if (tvZhKm == null) {
        break missingId;
      }

      id = R.id.tv_zh_oil;
      AppCompatTextView tvZhOil = ViewBindings.findChildViewById(rootView, id);
      if (tvZhOil == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException even when all children were found. The arguments follow the
      // constructor's parameter order.
      return new FragmentFuelConsumptionMonitoringBinding((LinearLayoutCompat) rootView, lineChart,
          llDate, llOil, tvAccTime, tvAddress, tvDate, tvDhTimes, tvEndPlace, tvFdOil, tvHjAvg,
          tvHjKm, tvHjOil, tvIdleOil, tvIdleTimes, tvKcAvg, tvKcKm, tvKcOil, tvLogDate, tvMil,
          tvOilCost, tvStartPlace, tvTheDayBefore, tvTheDayNext, tvTips07, tvTips08, tvTips09,
          tvTips10, tvTips11, tvTips12, tvZhAvg, tvZhKm, tvZhOil);
    }
    // Turns the numeric id into its full resource name. For example, if tv_zh_oil is the first
    // absent view, id still equals R.id.tv_zh_oil and the name ends in ":id/tv_zh_oil" after the
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see the same exception type
    // as for a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
