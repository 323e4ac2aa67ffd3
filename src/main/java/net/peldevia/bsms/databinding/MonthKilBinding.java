/*
 * Binds the month_kil layout, a LinearLayout root, to six typed views: five TextViews and one
 * ImageView. inflate builds the tree, and bind looks up each id in turn. bind returns a binding
 * only when all six exist, and otherwise throws a NullPointerException that names the first
 * missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class MonthKilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null after construction, which only bind performs, once all six
   * lookups have passed.
   */
  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceDay;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvWorkDay;

  private MonthKilBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull ImageView ivArr, @NonNull TextView tvAttendance, @NonNull TextView tvAttendanceDay,
      @NonNull TextView tvMil, @NonNull TextView tvWorkDay) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.ivArr = ivArr;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceDay = tvAttendanceDay;
    this.tvMil = tvMil;
    this.tvWorkDay = tvWorkDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthKilBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthKilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute LayoutParams. Attaching happens in the next step,
    // which dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.month_kil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthKilBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      // tv_attendance and tv_attendance_day are distinct ids with separate checks; if the second
      // is missing while the first exists, bind reports tv_attendance_day.
      id = R.id.tv_attendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_attendance_day;
      TextView tvAttendanceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceDay == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_work_day;
      TextView tvWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDay == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new MonthKilBinding((LinearLayout) rootView, carNum, ivArr, tvAttendance,
          tvAttendanceDay, tvMil, tvWorkDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
