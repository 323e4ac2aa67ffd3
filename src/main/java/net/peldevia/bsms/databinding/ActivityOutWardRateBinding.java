/*
 * Binds the activity_out_ward_rate layout: a LinearLayout root with a BarChart from the
 * MPAndroidChart library and eight TextViews in value and mark pairs, for attendance, car count,
 * running cars and month. inflate builds the tree and calls bind. bind resolves all nine children
 * by id, in declaration order. It returns a binding with every field set or throws naming the
 * first view it could not find.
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

/**
 * Nine public final views plus the private root; after construction none can be null or
 * reassigned.
 */
public final class ActivityOutWardRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final TextView tvAttendanceAll;

  @NonNull
  public final TextView tvAttendanceAllMark;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarNumMark;

  @NonNull
  public final TextView tvCarRunNum;

  @NonNull
  public final TextView tvCarRunNumMark;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthMark;

  /**
   * Private; only bind calls it, and only after all nine lookups succeed.
   */
  private ActivityOutWardRateBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart1,
      @NonNull TextView tvAttendanceAll, @NonNull TextView tvAttendanceAllMark,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarNumMark, @NonNull TextView tvCarRunNum,
      @NonNull TextView tvCarRunNumMark, @NonNull TextView tvMonth, @NonNull TextView tvMonthMark) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.tvAttendanceAll = tvAttendanceAll;
    this.tvAttendanceAllMark = tvAttendanceAllMark;
    this.tvCarNum = tvCarNum;
    this.tvCarNumMark = tvCarNumMark;
    this.tvCarRunNum = tvCarRunNum;
    this.tvCarRunNumMark = tvCarRunNumMark;
    this.tvMonth = tvMonth;
    this.tvMonthMark = tvMonthMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutWardRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutWardRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; with true, inflate would return
    // the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_out_ward_rate, parent, false);
    // A non-null parent is required whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutWardRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the failing view; if
    // only tv_month_mark is absent, the first eight lookups pass and id ends as
    // R.id.tv_month_mark.
    missingId: {
      id = R.id.chart1;
      // findChildViewById searches below the root, not the root itself; a match of a type other
      // than BarChart throws ClassCastException here instead of returning null.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.tv_attendance_all;
      TextView tvAttendanceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceAll == null) {
        break missingId;
      }

      id = R.id.tv_attendance_all_mark;
      TextView tvAttendanceAllMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceAllMark == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num_mark;
      TextView tvCarNumMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumMark == null) {
        break missingId;
      }

      id = R.id.tv_car_run_num;
      TextView tvCarRunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRunNum == null) {
        break missingId;
      }

      id = R.id.tv_car_run_num_mark;
      TextView tvCarRunNumMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRunNumMark == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_mark;
      TextView tvMonthMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMark == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityOutWardRateBinding((LinearLayout) rootView, chart1, tvAttendanceAll,
          tvAttendanceAllMark, tvCarNum, tvCarNumMark, tvCarRunNum, tvCarRunNumMark, tvMonth,
          tvMonthMark);
    }
    // Only a break reaches here; the message holds a name such as <package>:id/tv_month_mark
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
