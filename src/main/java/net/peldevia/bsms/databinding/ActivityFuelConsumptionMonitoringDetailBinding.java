/*
 * Holds typed references to the views of the activity_fuel_consumption_monitoring_detail layout: a
 * LineChart, a LinearLayoutCompat and twenty-eight AppCompatTextView fields, all under a
 * LinearLayoutCompat root. A caller can inflate the layout with either inflate overload, and both
 * end in bind, or it can pass an already inflated view straight to bind. bind resolves all thirty
 * child ids in a fixed order. It either builds the object with every view found or throws on the
 * first one it cannot find, so a returned instance never holds a null field. The fields are final
 * and are set once, in the private constructor, and nothing changes them after that.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import net.peldevia.bsms.R;

public final class ActivityFuelConsumptionMonitoringDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the view it receives
   * to LinearLayoutCompat, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Chart view from the MPAndroidChart library; this class only holds the reference, so feeding it
   * data, axes and styling is left to the code that uses the binding.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat llOil;

  @NonNull
  public final AppCompatTextView tvAccTime;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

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

  /**
   * tvTips07 through tvTips12 are six separate fields, each bound to its own id from tv_tips_07 to
   * tv_tips_12; there is no array, so code that updates all of them has to name each one.
   */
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
   * Private, so instances come only from bind, which checks every argument before calling it. Most
   * parameters share the type AppCompatTextView, so the order here and in the call in bind must
   * match: a swap would still compile but would wire the wrong view to a field.
   */
  private ActivityFuelConsumptionMonitoringDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayoutCompat llOil,
      @NonNull AppCompatTextView tvAccTime, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDhTimes, @NonNull AppCompatTextView tvEndPlace,
      @NonNull AppCompatTextView tvFdOil, @NonNull AppCompatTextView tvHjAvg,
      @NonNull AppCompatTextView tvHjKm, @NonNull AppCompatTextView tvHjOil,
      @NonNull AppCompatTextView tvIdleOil, @NonNull AppCompatTextView tvIdleTimes,
      @NonNull AppCompatTextView tvKcAvg, @NonNull AppCompatTextView tvKcKm,
      @NonNull AppCompatTextView tvKcOil, @NonNull AppCompatTextView tvLogDate,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvOilCost,
      @NonNull AppCompatTextView tvStartPlace, @NonNull AppCompatTextView tvTips07,
      @NonNull AppCompatTextView tvTips08, @NonNull AppCompatTextView tvTips09,
      @NonNull AppCompatTextView tvTips10, @NonNull AppCompatTextView tvTips11,
      @NonNull AppCompatTextView tvTips12, @NonNull AppCompatTextView tvZhAvg,
      @NonNull AppCompatTextView tvZhKm, @NonNull AppCompatTextView tvZhOil) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llOil = llOil;
    this.tvAccTime = tvAccTime;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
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
   * Narrows the View return type of ViewBinding.getRoot to the concrete LinearLayoutCompat; this
   * is the view a caller shows or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container; the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityFuelConsumptionMonitoringDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionMonitoringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attachToRoot is
    // always false. Attaching is done by hand below, because LayoutInflater returns the parent
    // rather than the inflated root when it attaches, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_monitoring_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of this layout, or a view with the same children: all thirty ids must
   * resolve, each to an instance of its field's type, or the method throws instead of returning.
   */
  @NonNull
  public static ActivityFuelConsumptionMonitoringDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The block's last statement returns, so control leaves the block after it only through a
    // break, with id still holding the lookup that failed. Example: if tv_dh_times is absent, the
    // six lookups before it succeed and the seventh breaks. The message then reads Missing
    // required view with ID: followed by a name of the form package:id/tv_dh_times.
    missingId: {
      id = R.id.line_chart;
      // findChildViewById has a generic return type, so the cast to LineChart happens in this
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than breaking out.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Views already found are dropped with their local variables when a later lookup breaks: no
      // partial binding is returned, and missing ids after the first are never reported.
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

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even after all thirty lookups have succeeded.
      return new ActivityFuelConsumptionMonitoringDetailBinding((LinearLayoutCompat) rootView,
          lineChart, llOil, tvAccTime, tvAddress, tvCarNum, tvDate, tvDhTimes, tvEndPlace, tvFdOil,
          tvHjAvg, tvHjKm, tvHjOil, tvIdleOil, tvIdleTimes, tvKcAvg, tvKcKm, tvKcOil, tvLogDate,
          tvMil, tvOilCost, tvStartPlace, tvTips07, tvTips08, tvTips09, tvTips10, tvTips11,
          tvTips12, tvZhAvg, tvZhKm, tvZhOil);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so callers of bind and inflate need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
