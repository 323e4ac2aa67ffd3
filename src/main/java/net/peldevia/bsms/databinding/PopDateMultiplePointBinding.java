/*
 * Binds the pop_date_multiple_point layout to typed view references. Either inflate overload
 * inflates the layout, optionally attaches it to a parent and passes the root to bind. bind looks
 * up fifteen views by ID and hands them, with the root, to the private constructor. An instance
 * therefore exists only when every listed view was found; otherwise bind throws and nothing is
 * built. The root must be a RelativeLayout because bind casts it. The views stay in final public
 * fields for direct use as long as the binding is held.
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

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class PopDateMultiplePointBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * RelativeLayout rather than as a plain View.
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
   * The list widget found in the layout; this class sets no adapter or layout manager on it, so
   * whoever uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView planTimeCalender;

  @NonNull
  public final TextView planTimeTxtStart;

  @NonNull
  public final TextView planTimeTxtStop;

  @NonNull
  public final TabLayout tbl;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field really is
   * non-null as its annotation states.
   */
  private PopDateMultiplePointBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCalendar, @NonNull ImageView ivReturn, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSelectDays, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWeek, @NonNull RecyclerView planTimeCalender,
      @NonNull TextView planTimeTxtStart, @NonNull TextView planTimeTxtStop, @NonNull TabLayout tbl,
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
    this.tbl = tbl;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
    this.tvDays = tvDays;
    this.tvEndDateFor = tvEndDateFor;
    this.tvStartDateFor = tvStartDateFor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the view is returned detached.
   */
  @NonNull
  public static PopDateMultiplePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater while attach stays false, so the root gets layout parameters
   * generated by that parent without being added to it. Adding happens only when attachToParent is
   * true, so a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static PopDateMultiplePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_date_multiple_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is missing.
   * Before each lookup, id is set to that lookup's ID, so after an early exit it names the missing
   * view.
   */
  @NonNull
  public static PopDateMultiplePointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // error path below. The error path is reached only by such a break.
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

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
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

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new PopDateMultiplePointBinding((RelativeLayout) rootView, flCalendar, ivReturn,
          llDate, llSelectDays, llTitle, llWeek, planTimeCalender, planTimeTxtStart,
          planTimeTxtStop, tbl, tvCancel, tvConfirmed, tvDays, tvEndDateFor, tvStartDateFor);
    }
    // Example: if fl_calendar is found but iv_return is not, id still equals R.id.iv_return, so
    // the message ends with the full resource name of id/iv_return and points at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
