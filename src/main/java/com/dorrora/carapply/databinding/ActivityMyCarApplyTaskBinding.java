/*
 * Gives typed access to the fourteen required children of the activity_my_car_apply_task layout
 * under a LinearLayoutCompat root. They include a CalendarView from the haibin calendar library, a
 * ScheduleInfoView from the shared widget package, image and container views with a btn prefix,
 * and several text views. Inflation and direct binding both pass through bind. bind fills the
 * references in ID order and either returns a complete instance or throws for the first missing
 * one.
 */
package com.dorrora.carapply.databinding;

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

import com.dorrora.carapply.R;
import com.dorrora.common.widget.ScheduleInfoView;
import com.haibin.calendarview.CalendarView;

public final class ActivityMyCarApplyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The btn prefix says nothing about type: btnBack, btnNext and btnUp are image views, btnDoing,
   * btnHave and btnWait are LinearLayoutCompat containers, and btnTask is a text view.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnDoing;

  @NonNull
  public final LinearLayoutCompat btnHave;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatTextView btnTask;

  @NonNull
  public final AppCompatImageView btnUp;

  @NonNull
  public final LinearLayoutCompat btnWait;

  /**
   * Imported from com.haibin.calendarview, not android.widget. The layout must use that library
   * class at R.id.calendarView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ScheduleInfoView sivInfoView;

  @NonNull
  public final AppCompatTextView tvDoing;

  @NonNull
  public final AppCompatTextView tvHave;

  @NonNull
  public final AppCompatTextView tvJobDate;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWait;

  private ActivityMyCarApplyTaskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat btnDoing,
      @NonNull LinearLayoutCompat btnHave, @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatTextView btnTask, @NonNull AppCompatImageView btnUp,
      @NonNull LinearLayoutCompat btnWait, @NonNull CalendarView calendarView,
      @NonNull ScheduleInfoView sivInfoView, @NonNull AppCompatTextView tvDoing,
      @NonNull AppCompatTextView tvHave, @NonNull AppCompatTextView tvJobDate,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvWait) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDoing = btnDoing;
    this.btnHave = btnHave;
    this.btnNext = btnNext;
    this.btnTask = btnTask;
    this.btnUp = btnUp;
    this.btnWait = btnWait;
    this.calendarView = calendarView;
    this.sivInfoView = sivInfoView;
    this.tvDoing = tvDoing;
    this.tvHave = tvHave;
    this.tvJobDate = tvJobDate;
    this.tvTips = tvTips;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarApplyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarApplyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_car_apply_task, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarApplyTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Traced example: if calendar_view is present under its ID but calendarView lookup returns
    // null, id equals R.id.calendarView at the break. The seven btn lookups before it have already
    // run, and the six lookups from siv_info_view through tv_wait never run.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_doing;
      LinearLayoutCompat btnDoing = ViewBindings.findChildViewById(rootView, id);
      if (btnDoing == null) {
        break missingId;
      }

      id = R.id.btn_have;
      LinearLayoutCompat btnHave = ViewBindings.findChildViewById(rootView, id);
      if (btnHave == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_task;
      AppCompatTextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.btn_up;
      AppCompatImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      LinearLayoutCompat btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.siv_info_view;
      ScheduleInfoView sivInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sivInfoView == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      AppCompatTextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tv_have;
      AppCompatTextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      AppCompatTextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Arguments follow the field order, so a reordering or insertion must be mirrored in the
      // constructor signature and its assignments.
      return new ActivityMyCarApplyTaskBinding((LinearLayoutCompat) rootView, btnBack, btnDoing,
          btnHave, btnNext, btnTask, btnUp, btnWait, calendarView, sivInfoView, tvDoing, tvHave,
          tvJobDate, tvTips, tvWait);
    }
    // The int ID is turned into its resource name so the exception message is readable; no binding
    // object exists at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
