/*
 * Gives typed access to the views of the activity_car_working_detail layout: a CombinedChart,
 * three LinearLayoutCompat containers and thirteen AppCompatTextView fields. inflate builds the
 * tree from the resource and passes its root to bind. bind looks up the seventeen child ids in
 * field order and builds one instance through the private constructor only if all are present. The
 * caller holds the result, and its public final fields never change after construction. The first
 * id found absent ends binding with a NullPointerException that names it.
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
import com.github.mikephil.charting.charts.CombinedChart;

public final class ActivityCarWorkingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * CombinedChart comes from the MPAndroidChart library; this class only holds the reference and
   * sets no data or styling on it.
   */
  @NonNull
  public final CombinedChart chart;

  /**
   * llMil, llOil and llOilAvg are typed as LinearLayoutCompat, so their layout entries must use
   * that class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llMil;

  @NonNull
  public final LinearLayoutCompat llOil;

  @NonNull
  public final LinearLayoutCompat llOilAvg;

  @NonNull
  public final AppCompatTextView tvAvgOil;

  @NonNull
  public final AppCompatTextView tvEmptyMil;

  @NonNull
  public final AppCompatTextView tvEmptyMilRate;

  @NonNull
  public final AppCompatTextView tvEmptyOil;

  @NonNull
  public final AppCompatTextView tvGoodsMil;

  @NonNull
  public final AppCompatTextView tvGoodsOil;

  @NonNull
  public final AppCompatTextView tvTimeRange;

  /**
   * The six tvTips fields map one to one onto the ids tv_tips_07 through tv_tips_12.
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

  /**
   * Private, so bind is the only way to create an instance; arguments arrive in the same order as
   * the lookups there.
   */
  private ActivityCarWorkingDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CombinedChart chart, @NonNull LinearLayoutCompat llMil,
      @NonNull LinearLayoutCompat llOil, @NonNull LinearLayoutCompat llOilAvg,
      @NonNull AppCompatTextView tvAvgOil, @NonNull AppCompatTextView tvEmptyMil,
      @NonNull AppCompatTextView tvEmptyMilRate, @NonNull AppCompatTextView tvEmptyOil,
      @NonNull AppCompatTextView tvGoodsMil, @NonNull AppCompatTextView tvGoodsOil,
      @NonNull AppCompatTextView tvTimeRange, @NonNull AppCompatTextView tvTips07,
      @NonNull AppCompatTextView tvTips08, @NonNull AppCompatTextView tvTips09,
      @NonNull AppCompatTextView tvTips10, @NonNull AppCompatTextView tvTips11,
      @NonNull AppCompatTextView tvTips12) {
    this.rootView = rootView;
    this.chart = chart;
    this.llMil = llMil;
    this.llOil = llOil;
    this.llOilAvg = llOilAvg;
    this.tvAvgOil = tvAvgOil;
    this.tvEmptyMil = tvEmptyMil;
    this.tvEmptyMilRate = tvEmptyMilRate;
    this.tvEmptyOil = tvEmptyOil;
    this.tvGoodsMil = tvGoodsMil;
    this.tvGoodsOil = tvGoodsOil;
    this.tvTimeRange = tvTimeRange;
    this.tvTips07 = tvTips07;
    this.tvTips08 = tvTips08;
    this.tvTips09 = tvTips09;
    this.tvTips10 = tvTips10;
    this.tvTips11 = tvTips11;
    this.tvTips12 = tvTips12;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWorkingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWorkingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView itself, so the parent supplies layout params while
    // attachToParent true still requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_working_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWorkingDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps to the throw, with id holding the failed lookup. Checks stop at the first
    // failure, so if both tv_empty_oil and tv_tips_09 are absent, only tv_empty_oil is reported;
    // tv_tips_09 surfaces on the next run once that is fixed.
    missingId: {
      id = R.id.chart;
      // The assignment casts the found view to CombinedChart, so an id present on another widget
      // class throws ClassCastException here instead of breaking out.
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_mil;
      LinearLayoutCompat llMil = ViewBindings.findChildViewById(rootView, id);
      if (llMil == null) {
        break missingId;
      }

      id = R.id.ll_oil;
      LinearLayoutCompat llOil = ViewBindings.findChildViewById(rootView, id);
      if (llOil == null) {
        break missingId;
      }

      id = R.id.ll_oil_avg;
      LinearLayoutCompat llOilAvg = ViewBindings.findChildViewById(rootView, id);
      if (llOilAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_oil;
      AppCompatTextView tvAvgOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_empty_mil;
      AppCompatTextView tvEmptyMil = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMil == null) {
        break missingId;
      }

      id = R.id.tv_empty_mil_rate;
      AppCompatTextView tvEmptyMilRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMilRate == null) {
        break missingId;
      }

      id = R.id.tv_empty_oil;
      AppCompatTextView tvEmptyOil = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOil == null) {
        break missingId;
      }

      id = R.id.tv_goods_mil;
      AppCompatTextView tvGoodsMil = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMil == null) {
        break missingId;
      }

      id = R.id.tv_goods_oil;
      AppCompatTextView tvGoodsOil = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOil == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      AppCompatTextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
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

      // All seventeen references are non-null at this point; the root cast requires the layout's
      // top element to be a LinearLayoutCompat.
      return new ActivityCarWorkingDetailBinding((LinearLayoutCompat) rootView, chart, llMil, llOil,
          llOilAvg, tvAvgOil, tvEmptyMil, tvEmptyMilRate, tvEmptyOil, tvGoodsMil, tvGoodsOil,
          tvTimeRange, tvTips07, tvTips08, tvTips09, tvTips10, tvTips11, tvTips12);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies which
    // layout id was absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
