/*
 * Holds typed references for the activity_month_attendance_home layout: a back button, a
 * CalendarDateView, a tips image, a nested LinearLayoutCompat header, a RecyclerView and seven
 * text views, all under a LinearLayoutCompat root. Callers either inflate the layout or pass an
 * existing root to bind; both routes reach bind, which finds the twelve children by id and builds
 * the instance only if all are present. The root is obtained by a cast, not a lookup, while the
 * header of the same class is found by id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.calendar.common.CalendarDateView;

import net.peldevia.bsms.R;

/**
 * 月考勤主页
 */
public final class ActivityMonthAttendanceHomeBinding implements ViewBinding {
  /**
   * Distinct from llHead even though both are LinearLayoutCompat; getRoot returns this one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Bound as CalendarDateView, so the view with id calendarView must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarDateView calendarView;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvAttendanceNot;

  @NonNull
  public final AppCompatTextView tvAttendanceNum;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumTips;

  @NonNull
  public final AppCompatTextView tvRate;

  private ActivityMonthAttendanceHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CalendarDateView calendarView,
      @NonNull AppCompatImageView imgTips, @NonNull LinearLayoutCompat llHead,
      @NonNull RecyclerView rvFunc, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvAttendanceNot, @NonNull AppCompatTextView tvAttendanceNum,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumTips, @NonNull AppCompatTextView tvRate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.calendarView = calendarView;
    this.imgTips = imgTips;
    this.llHead = llHead;
    this.rvFunc = rvFunc;
    this.titleView = titleView;
    this.tvAttendanceNot = tvAttendanceNot;
    this.tvAttendanceNum = tvAttendanceNum;
    this.tvMonth = tvMonth;
    this.tvNum = tvNum;
    this.tvNumTips = tvNumTips;
    this.tvRate = tvRate;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, narrowing the View return type of the
   * ViewBinding interface.
   */
  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_month_attendance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthAttendanceHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so after a break it names the first view in this order
    // that is absent.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarDateView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      // The lookup searches the views beneath rootView, so this finds the nested header layout
      // rather than the root.
      id = R.id.ll_head;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_attendance_not;
      AppCompatTextView tvAttendanceNot = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceNot == null) {
        break missingId;
      }

      id = R.id.tv_attendance_num;
      AppCompatTextView tvAttendanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceNum == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tips;
      AppCompatTextView tvNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTips == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityMonthAttendanceHomeBinding((LinearLayoutCompat) rootView, btnBack,
          calendarView, imgTips, llHead, rvFunc, titleView, tvAttendanceNot, tvAttendanceNum,
          tvMonth, tvNum, tvNumTips, tvRate);
    }
    // Example: if btn_back is found but calendarView is not, id still holds R.id.calendarView and
    // the message ends with package:id/calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
