/*
 * Binds the fragment_avg_expend layout, which holds one BarChart from the MPAndroidChart library
 * and nine TextViews under a plain LinearLayout root. The inflate methods build the view tree and
 * pass its root to bind. bind finds the ten views by id in a fixed order and returns an instance
 * only when all are present; otherwise it throws, naming the first missing id. Filling the chart
 * with data and setting the text views' text are left to callers.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import net.peldevia.bsms.R;

public final class FragmentAvgExpendBinding implements ViewBinding {
  /**
   * Unlike the LinearLayoutCompat roots of the subcategory bindings, this root is a framework
   * LinearLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final TextView tvAvgGas;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthGasAvg;

  @NonNull
  public final TextView tvMonthGasAvgMark;

  @NonNull
  public final TextView tvMonthGasMax;

  @NonNull
  public final TextView tvMonthGasMaxMark;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvRiseMark;

  private FragmentAvgExpendBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart1,
      @NonNull TextView tvAvgGas, @NonNull TextView tvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthGasAvg, @NonNull TextView tvMonthGasAvgMark,
      @NonNull TextView tvMonthGasMax, @NonNull TextView tvMonthGasMaxMark, @NonNull TextView tvRise,
      @NonNull TextView tvRiseMark) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.tvAvgGas = tvAvgGas;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvMonthGasAvg = tvMonthGasAvg;
    this.tvMonthGasAvgMark = tvMonthGasAvgMark;
    this.tvMonthGasMax = tvMonthGasMax;
    this.tvMonthGasMaxMark = tvMonthGasMaxMark;
    this.tvRise = tvRise;
    this.tvRiseMark = tvRiseMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params until the caller adds it to a container.
   */
  @NonNull
  public static FragmentAvgExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvgExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_avg_expend, parent, false);
    // addView runs only when attaching is requested, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvgExpendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart1;
      // The view with id chart1 must be a BarChart or a subclass; any other class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.tv_avg_gas;
      TextView tvAvgGas = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgGas == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_gas_avg;
      TextView tvMonthGasAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGasAvg == null) {
        break missingId;
      }

      id = R.id.tv_month_gas_avg_mark;
      TextView tvMonthGasAvgMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGasAvgMark == null) {
        break missingId;
      }

      id = R.id.tv_month_gas_max;
      TextView tvMonthGasMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGasMax == null) {
        break missingId;
      }

      id = R.id.tv_month_gas_max_mark;
      TextView tvMonthGasMaxMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGasMaxMark == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.tv_rise_mark;
      TextView tvRiseMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseMark == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, which is what lets every field
      // be declared @NonNull.
      return new FragmentAvgExpendBinding((LinearLayout) rootView, chart1, tvAvgGas, tvDate,
          tvMonth, tvMonthGasAvg, tvMonthGasAvgMark, tvMonthGasMax, tvMonthGasMaxMark, tvRise,
          tvRiseMark);
    }
    // Example: if tv_rise is missing, the eight earlier lookups succeed, id is left at
    // R.id.tv_rise, and the message ends with id/tv_rise; tv_rise_mark is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
