/*
 * Binds six views of view_month_attendance_head under a LinearLayoutCompat root: an
 * AppCompatTextView, an EditText and four TextViews. inflate turns the layout into a view tree and
 * passes its root to bind. bind looks up btnSearch, etCarNum, tvAttendanceAll, tvCar, tvCarAll and
 * tvTotalCarTips in that order and stores them in final fields. The first lookup that returns null
 * ends the search with a NullPointerException naming that id, so callers either get a binding with
 * every field set or no binding at all.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ViewMonthAttendanceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final TextView tvAttendanceAll;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarAll;

  @NonNull
  public final TextView tvTotalCarTips;

  /**
   * tvAttendanceAll, tvCar, tvCarAll and tvTotalCarTips are all TextView, so only the argument
   * order at the constructor call in bind keeps each one on its matching field.
   */
  private ViewMonthAttendanceHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull EditText etCarNum,
      @NonNull TextView tvAttendanceAll, @NonNull TextView tvCar, @NonNull TextView tvCarAll,
      @NonNull TextView tvTotalCarTips) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.tvAttendanceAll = tvAttendanceAll;
    this.tvCar = tvCar;
    this.tvCarAll = tvCarAll;
    this.tvTotalCarTips = tvTotalCarTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthAttendanceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthAttendanceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params, and the returned
    // View is the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_month_attendance_head, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; that case requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthAttendanceHeadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Only one missing view is ever reported. For example, if both tv_car and tv_car_all are
    // absent, the exception names tv_car, because it is checked first and the block exits there.
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.tv_attendanceAll;
      TextView tvAttendanceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceAll == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_all;
      TextView tvCarAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAll == null) {
        break missingId;
      }

      id = R.id.tv_total_car_tips;
      TextView tvTotalCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCarTips == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ViewMonthAttendanceHeadBinding((LinearLayoutCompat) rootView, btnSearch, etCarNum,
          tvAttendanceAll, tvCar, tvCarAll, tvTotalCarTips);
    }
    // id holds the id of the lookup that broke out; getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
