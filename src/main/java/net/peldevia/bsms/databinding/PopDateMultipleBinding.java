/*
 * Binds the pop_date_multiple layout, whose root is a RelativeLayout, to fourteen typed view
 * fields. The inflate methods build the tree and pass its root to bind, which resolves each
 * required id under it in turn. Only when all fourteen resolve does bind cast the root and call
 * the private constructor. Because every field is filled only through that path, a binding in hand
 * always has all of its views, and a layout lacking one fails at bind time with the missing
 * resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class PopDateMultipleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers get the layout-specific type without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSelectDays;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Only located here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView planTimeCalender;

  @NonNull
  public final TextView planTimeTxtStart;

  @NonNull
  public final TextView planTimeTxtStop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndDateFor;

  @NonNull
  public final TextView tvStartDateFor;

  private PopDateMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCalendar, @NonNull ImageView ivReturn, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSelectDays, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWeek, @NonNull RecyclerView planTimeCalender,
      @NonNull TextView planTimeTxtStart, @NonNull TextView planTimeTxtStop,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirmed, @NonNull TextView tvDays,
      @NonNull TextView tvEndDateFor, @NonNull TextView tvStartDateFor) {
    this.rootView = rootView;
    this.flCalendar = flCalendar;
    this.ivReturn = ivReturn;
    this.llDate = llDate;
    this.llSelectDays = llSelectDays;
    this.llTitle = llTitle;
    this.llWeek = llWeek;
    this.planTimeCalender = planTimeCalender;
    this.planTimeTxtStart = planTimeTxtStart;
    this.planTimeTxtStop = planTimeTxtStop;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
    this.tvDays = tvDays;
    this.tvEndDateFor = tvEndDateFor;
    this.tvStartDateFor = tvStartDateFor;
  }

  /**
   * Same object that was passed to bind, cast once there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static PopDateMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root even when a
    // parent is given, so bind searches the right tree; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.pop_date_multiple, parent, false);
    // When true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateMultipleBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The first lookup that fails breaks out with id still set to that view's id. For example, a
    // missing ll_week leaves id equal to R.id.ll_week, and the views found before it are
    // discarded.
    missingId: {
      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_select_days;
      LinearLayout llSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDays == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.plan_time_calender;
      RecyclerView planTimeCalender = ViewBindings.findChildViewById(rootView, id);
      if (planTimeCalender == null) {
        break missingId;
      }

      id = R.id.plan_time_txt_start;
      TextView planTimeTxtStart = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtStart == null) {
        break missingId;
      }

      id = R.id.plan_time_txt_stop;
      TextView planTimeTxtStop = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtStop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirmed;
      TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_end_date_for;
      TextView tvEndDateFor = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateFor == null) {
        break missingId;
      }

      id = R.id.tv_start_date_for;
      TextView tvStartDateFor = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateFor == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PopDateMultipleBinding((RelativeLayout) rootView, flCalendar, ivReturn, llDate,
          llSelectDays, llTitle, llWeek, planTimeCalender, planTimeTxtStart, planTimeTxtStop,
          tvCancel, tvConfirmed, tvDays, tvEndDateFor, tvStartDateFor);
    }
    // getResourceName gives the id's full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the caller with no binding at all; nothing is partly constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
