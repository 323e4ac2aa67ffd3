/*
 * Inflates activity_chart_test and binds its LinearLayoutCompat root to an MPAndroidChart
 * HorizontalBarChart and CombinedChart. inflate produces the tree, and bind resolves both charts
 * by id, returning a binding only when both are found and otherwise throwing with the first
 * missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import net.peldevia.bsms.R;

public final class ActivityChartTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final CombinedChart chart1;

  private ActivityChartTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalBarChart chart, @NonNull CombinedChart chart1) {
    this.rootView = rootView;
    this.chart = chart;
    this.chart1 = chart1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chart_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.chart;
      HorizontalBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Checked after chart, so when both charts are missing the exception names chart, not
      // chart1.
      id = R.id.chart1;
      CombinedChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a LinearLayoutCompat, or
      // ClassCastException is thrown.
      return new ActivityChartTestBinding((LinearLayoutCompat) rootView, chart, chart1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
