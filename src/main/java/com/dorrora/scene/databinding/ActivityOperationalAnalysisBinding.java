/*
 * Holds typed references to the twelve views of the activity_operational_analysis layout under a
 * LinearLayoutCompat root, so callers reach them without their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each child by id, throws on the
 * first one absent, and only then calls the private constructor. Every public field is therefore
 * set once and is non-null for as long as a binding exists. getRoot hands back the same root view
 * that bind received.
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

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class ActivityOperationalAnalysisBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat because bind casts the passed view to that type;
   * callers read it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnJump;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final LinearLayoutCompat llOilAvg;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownCarType;

  @NonNull
  public final SelectDownView sunDownLine;

  @NonNull
  public final AppCompatTextView tvAvgChatOil;

  @NonNull
  public final AppCompatTextView tvCarNumbers;

  @NonNull
  public final AppCompatTextView tvEmptyChartRate;

  @NonNull
  public final AppCompatTextView tvOutputNum;

  @NonNull
  public final AppCompatTextView tvTimeRange;

  /**
   * Private, so bind is the only way in; it passes only views it has already checked for null and
   * stores them unchanged.
   */
  private ActivityOperationalAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnJump, @NonNull CombinedChart chart,
      @NonNull LinearLayoutCompat llOilAvg, @NonNull LinearLayoutCompat llOperation,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownCarType,
      @NonNull SelectDownView sunDownLine, @NonNull AppCompatTextView tvAvgChatOil,
      @NonNull AppCompatTextView tvCarNumbers, @NonNull AppCompatTextView tvEmptyChartRate,
      @NonNull AppCompatTextView tvOutputNum, @NonNull AppCompatTextView tvTimeRange) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.chart = chart;
    this.llOilAvg = llOilAvg;
    this.llOperation = llOperation;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownCarType = sunDownCarType;
    this.sunDownLine = sunDownLine;
    this.tvAvgChatOil = tvAvgChatOil;
    this.tvCarNumbers = tvCarNumbers;
    this.tvEmptyChartRate = tvEmptyChartRate;
    this.tvOutputNum = tvOutputNum;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes get no parent
    // LayoutParams; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; passing parent still lets it build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_operational_analysis, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOperationalAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The label lets any failed check skip past the return to the shared throw below; the return
    // is reached only when all twelve lookups found a view.
    missingId: {
      id = R.id.btn_jump;
      // findChildViewById searches beneath rootView, and its generic result is cast to the local's
      // declared type, so an id on a view of another class fails with ClassCastException rather
      // than the missing-view message.
      AppCompatTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.chart;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_oil_avg;
      LinearLayoutCompat llOilAvg = ViewBindings.findChildViewById(rootView, id);
      if (llOilAvg == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_car_type;
      SelectDownView sunDownCarType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarType == null) {
        break missingId;
      }

      id = R.id.sun_down_line;
      SelectDownView sunDownLine = ViewBindings.findChildViewById(rootView, id);
      if (sunDownLine == null) {
        break missingId;
      }

      id = R.id.tv_avg_chat_oil;
      AppCompatTextView tvAvgChatOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgChatOil == null) {
        break missingId;
      }

      id = R.id.tv_car_numbers;
      AppCompatTextView tvCarNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumbers == null) {
        break missingId;
      }

      id = R.id.tv_empty_chart_rate;
      AppCompatTextView tvEmptyChartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyChartRate == null) {
        break missingId;
      }

      id = R.id.tv_output_num;
      AppCompatTextView tvOutputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputNum == null) {
        break missingId;
      }

      // Last lookup; lookups run in field order, so if several ids are absent only the earliest of
      // them is reported.
      id = R.id.tv_time_range;
      AppCompatTextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayoutCompat; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityOperationalAnalysisBinding((LinearLayoutCompat) rootView, btnJump, chart,
          llOilAvg, llOperation, sunDownCarGroup, sunDownCarType, sunDownLine, tvAvgChatOil,
          tvCarNumbers, tvEmptyChartRate, tvOutputNum, tvTimeRange);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, e.g. a missing
    // tv_time_range is reported with a name ending in "id/tv_time_range" rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract, as no null binding is ever returned; concat joins
    // the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
