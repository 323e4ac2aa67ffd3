/*
 * Inflates or binds the item_month_attendance_detail layout and keeps typed references to its root
 * and nine child views, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind; bind can also be called directly on a
 * root inflated elsewhere. bind looks up the children in field order, stops at the first one it
 * cannot find, and reports that id in a NullPointerException. All references are final and set
 * once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * 月考勤 已考勤明细 item
 */
public final class ItemMonthAttendanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArr;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final AppCompatTextView tvAccTimes;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvIdleTimes;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStopTime;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private ItemMonthAttendanceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArr, @NonNull LinearLayoutCompat llInfo,
      @NonNull AppCompatTextView tvAccTimes, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvIdleTimes, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStopTime) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.llInfo = llInfo;
    this.tvAccTimes = tvAccTimes;
    this.tvDate = tvDate;
    this.tvIdleTimes = tvIdleTimes;
    this.tvMil = tvMil;
    this.tvRate = tvRate;
    this.tvStartTime = tvStartTime;
    this.tvStopTime = tvStopTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the item root and not the parent.
    // A non-null parent still lets the inflater build layout params from it, and the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_month_attendance_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthAttendanceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that was not
    // found. For example, if tv_date is absent, ivArr, llInfo and tvAccTimes are found, the fourth
    // check breaks, and id still holds R.id.tv_date.
    missingId: {
      id = R.id.iv_arr;
      AppCompatImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_acc_times;
      AppCompatTextView tvAccTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTimes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_idle_times;
      AppCompatTextView tvIdleTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimes == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      AppCompatTextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root passed to bind must be a
      // LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemMonthAttendanceDetailBinding((LinearLayoutCompat) rootView, ivArr, llInfo,
          tvAccTimes, tvDate, tvIdleTimes, tvMil, tvRate, tvStartTime, tvStopTime);
    }
    // Turns the integer id into its full resource name, in package:type/entry form, so the message
    // ends with id/tv_date instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
