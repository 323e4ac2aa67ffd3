/*
 * Holds typed references to the ten child views of the item_month_attendance layout under a plain
 * LinearLayout root. The children mix platform TextView and ImageView types with AppCompat types.
 * Both inflate overloads build the tree and pass its root to bind. bind finds every child, throws
 * on the first one absent, and is the only caller of the private constructor. The references are
 * final, so a binding always describes the tree it was built from.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * Implements ViewBinding so that generic code can get the row through getRoot; the root field
 * stays private.
 */
public final class ItemMonthAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final AppCompatTextView tvAccTimes;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceDay;

  @NonNull
  public final AppCompatTextView tvIdleTimes;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final TextView tvWorkDay;

  /**
   * Private, so instances come only from bind, which passes views it has already found non-null.
   */
  private ItemMonthAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull ImageView ivArr, @NonNull LinearLayoutCompat llInfo,
      @NonNull AppCompatTextView tvAccTimes, @NonNull TextView tvAttendance,
      @NonNull TextView tvAttendanceDay, @NonNull AppCompatTextView tvIdleTimes,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvRate,
      @NonNull TextView tvWorkDay) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.ivArr = ivArr;
    this.llInfo = llInfo;
    this.tvAccTimes = tvAccTimes;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceDay = tvAttendanceDay;
    this.tvIdleTimes = tvIdleTimes;
    this.tvMil = tvMil;
    this.tvRate = tvRate;
    this.tvWorkDay = tvWorkDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout attributes on the root without a container to build
    // LayoutParams against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that afterwards, and the parent is still passed so
    // the root gets matching LayoutParams. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_month_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, from car_num to tv_work_day, and stop at the first absent view:
    // if car_num and iv_arr are found but ll_info is not, id holds R.id.ll_info and the message
    // ends in id/ll_info.
    missingId: {
      id = R.id.car_num;
      // Each lookup is cast to its field's declared type, so a view that is found but of another
      // class throws ClassCastException here, not the missing-view NullPointerException.
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_work_day;
      TextView tvWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDay == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the cast needs the root to be a LinearLayout,
      // and a LinearLayoutCompat or other type throws ClassCastException.
      return new ItemMonthAttendanceBinding((LinearLayout) rootView, carNum, ivArr, llInfo,
          tvAccTimes, tvAttendance, tvAttendanceDay, tvIdleTimes, tvMil, tvRate, tvWorkDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
