/*
 * Inflates or wraps the fragment_oil_real_time layout and exposes its LinearLayoutCompat root plus
 * nine child views: an MPAndroidChart LineChart, a LinearLayoutCompat and eight AppCompatTextView
 * fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. Because the
 * constructor is private and reached only after all lookups succeed, every field of a returned
 * instance is non-null.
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

public final class FragmentOilRealTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLogDate;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTheDayBefore;

  @NonNull
  public final AppCompatTextView tvTheDayNext;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private, so callers must go through inflate or bind, which run the null checks before
   * construction.
   */
  private FragmentOilRealTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart chart, @NonNull LinearLayoutCompat llDate,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvLogDate,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvTheDayBefore, @NonNull AppCompatTextView tvTheDayNext,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.chart = chart;
    this.llDate = llDate;
    this.tvAddress = tvAddress;
    this.tvLogDate = tvLogDate;
    this.tvRate = tvRate;
    this.tvSpeed = tvSpeed;
    this.tvTheDayBefore = tvTheDayBefore;
    this.tvTheDayNext = tvTheDayNext;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is left without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case. The parent, when given, is used only for its layout
    // parameters, and the view is added to it below if requested.
    View root = inflater.inflate(R.layout.fragment_oil_real_time, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent, and a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilRealTimeBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on an early exit it identifies the missing view.
    int id;
    // The first null lookup breaks out of this block, and the remaining views are not searched.
    // For example, if chart is missing, id stays R.id.chart and none of the nine lookups after it
    // run.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_log_date;
      AppCompatTextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FragmentOilRealTimeBinding((LinearLayoutCompat) rootView, chart, llDate,
          tvAddress, tvLogDate, tvRate, tvSpeed, tvTheDayBefore, tvTheDayNext, tvTime, tvValue);
    }
    // Converts the id to its full resource name, ending in id/chart in that example, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
