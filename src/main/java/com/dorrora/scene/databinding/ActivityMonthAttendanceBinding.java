/*
 * Holds typed references to the root LinearLayoutCompat of R.layout.activity_month_attendance and
 * 22 views beneath it. These include calendar widgets, a GroupRecyclerView inside a
 * SmartRefreshLayout, an EditText, image buttons and several text views. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each id in a fixed order and returns
 * a new instance only when none is missing. Otherwise it throws, naming the first absent id, so
 * every public field is non-null once an instance exists.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.GroupRecyclerView;
import com.dorrora.scene.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMonthAttendanceBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and used by bind as the view beneath which every id is
   * searched.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCurrentMonth;

  @NonNull
  public final FrameLayout btnExpand;

  @NonNull
  public final ImageView btnIdleTips;

  @NonNull
  public final AppCompatImageView btnLastMonth;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final ImageView btnRateTips;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final GroupRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvAttendanceAll;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarAll;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotalAcc;

  @NonNull
  public final TextView tvTotalCarTips;

  @NonNull
  public final TextView tvTotalIdle;

  @NonNull
  public final TextView tvTotalKm;

  /**
   * Private, so bind is the only way an instance comes into being, and it calls this only after
   * every lookup has returned a view.
   */
  private ActivityMonthAttendanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCurrentMonth, @NonNull FrameLayout btnExpand,
      @NonNull ImageView btnIdleTips, @NonNull AppCompatImageView btnLastMonth,
      @NonNull AppCompatImageView btnNextMonth, @NonNull ImageView btnRateTips,
      @NonNull AppCompatTextView btnSearch, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull EditText etCarNum,
      @NonNull AppCompatImageView imgArrow, @NonNull LinearLayoutCompat llList,
      @NonNull GroupRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TextView tvAttendanceAll, @NonNull TextView tvCar, @NonNull TextView tvCarAll,
      @NonNull TextView tvRate, @NonNull TextView tvTotalAcc, @NonNull TextView tvTotalCarTips,
      @NonNull TextView tvTotalIdle, @NonNull TextView tvTotalKm) {
    this.rootView = rootView;
    this.btnCurrentMonth = btnCurrentMonth;
    this.btnExpand = btnExpand;
    this.btnIdleTips = btnIdleTips;
    this.btnLastMonth = btnLastMonth;
    this.btnNextMonth = btnNextMonth;
    this.btnRateTips = btnRateTips;
    this.btnSearch = btnSearch;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.etCarNum = etCarNum;
    this.imgArrow = imgArrow;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvAttendanceAll = tvAttendanceAll;
    this.tvCar = tvCar;
    this.tvCarAll = tvCarAll;
    this.tvRate = tvRate;
    this.tvTotalAcc = tvTotalAcc;
    this.tvTotalCarTips = tvTotalCarTips;
    this.tvTotalIdle = tvTotalIdle;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root itself below, so bind gets the inflated
    // root rather than the parent. Passing null as parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_month_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws. It never returns an instance with some
   * views missing.
   */
  @NonNull
  public static ActivityMonthAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and left untouched by a break. When control leaves this
    // block early, id holds exactly the id that was not found, and the code after the block turns
    // it into the error message.
    missingId: {
      id = R.id.btn_current_month;
      // findChildViewById is generic, so assigning its result to a typed local checks the view's
      // class. If the layout declares a different view type for this id, a ClassCastException is
      // thrown here instead of the missing-view error.
      AppCompatTextView btnCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentMonth == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      FrameLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_idle_tips;
      ImageView btnIdleTips = ViewBindings.findChildViewById(rootView, id);
      if (btnIdleTips == null) {
        break missingId;
      }

      id = R.id.btn_last_month;
      AppCompatImageView btnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_rate_tips;
      ImageView btnRateTips = ViewBindings.findChildViewById(rootView, id);
      if (btnRateTips == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // These ids keep the layout's mixed spelling, such as calendarLayout beside
      // btn_current_month and tv_attendanceAll. Renaming an id in the layout changes the R.id name
      // this code refers to.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayoutCompat llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GroupRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_attendanceAll;
      TextView tvAttendanceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceAll == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If tv_car and tv_rate are both absent, the tv_car
      // check, the 16th of 22, breaks first: only tv_car is reported, and tv_rate's absence shows
      // up only after tv_car is restored.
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

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_total_acc;
      TextView tvTotalAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAcc == null) {
        break missingId;
      }

      id = R.id.tv_total_car_tips;
      TextView tvTotalCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCarTips == null) {
        break missingId;
      }

      id = R.id.tv_total_idle;
      TextView tvTotalIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIdle == null) {
        break missingId;
      }

      id = R.id.tv_total_km;
      TextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      // All 22 views are non-null here. The cast still needs the root to be a LinearLayoutCompat,
      // or a ClassCastException is thrown.
      return new ActivityMonthAttendanceBinding((LinearLayoutCompat) rootView, btnCurrentMonth,
          btnExpand, btnIdleTips, btnLastMonth, btnNextMonth, btnRateTips, btnSearch, calendarLayout,
          calendarView, etCarNum, imgArrow, llList, recyclerView, refreshView, tvAttendanceAll,
          tvCar, tvCarAll, tvRate, tvTotalAcc, tvTotalCarTips, tvTotalIdle, tvTotalKm);
    }
    // Converts the missing numeric id into its full resource name of the form package:id/entry,
    // for example ending in id/tv_car, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with a message naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
