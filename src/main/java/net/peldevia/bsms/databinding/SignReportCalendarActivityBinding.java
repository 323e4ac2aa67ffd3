/*
 * Holds typed references to the views of the sign_report_calendar_activity layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up eleven views below that root by id, in a fixed order, then hands them and the root to the
 * private constructor. The fields are final and set only in that constructor, so a binding always
 * points at the tree it was bound to. If any id is not found, bind throws and returns no partly
 * filled binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.calendar.common.CalendarDateView;
import brameTra.widget.AutoListViewWithScrollView;

import net.peldevia.bsms.R;

public final class SignReportCalendarActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarDateView calendarView;

  @NonNull
  public final FrameLayout flDateNext;

  @NonNull
  public final FrameLayout flDatePre;

  @NonNull
  public final AutoListViewWithScrollView list;

  @NonNull
  public final LinearLayout llDateReport;

  @NonNull
  public final LinearLayout llMonthReport;

  @NonNull
  public final LinearLayout llNoSignInToday;

  @NonNull
  public final LinearLayout llSignInToday;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvJobDate;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private SignReportCalendarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDateView calendarView, @NonNull FrameLayout flDateNext,
      @NonNull FrameLayout flDatePre, @NonNull AutoListViewWithScrollView list,
      @NonNull LinearLayout llDateReport, @NonNull LinearLayout llMonthReport,
      @NonNull LinearLayout llNoSignInToday, @NonNull LinearLayout llSignInToday,
      @NonNull RecyclerView rcList, @NonNull RelativeLayout topBar, @NonNull TextView tvJobDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.flDateNext = flDateNext;
    this.flDatePre = flDatePre;
    this.list = list;
    this.llDateReport = llDateReport;
    this.llMonthReport = llMonthReport;
    this.llNoSignInToday = llNoSignInToday;
    this.llSignInToday = llSignInToday;
    this.rcList = rcList;
    this.topBar = topBar;
    this.tvJobDate = tvJobDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignReportCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to resolve against, and the
    // root stays detached until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignReportCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params and the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.sign_report_calendar_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignReportCalendarActivityBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, so the return at
    // the end runs only when all eleven lookups succeed.
    missingId: {
      id = R.id.calendarView;
      CalendarDateView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_date_next;
      FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
      if (flDateNext == null) {
        break missingId;
      }

      id = R.id.fl_date_pre;
      FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
      if (flDatePre == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListViewWithScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_date_report;
      LinearLayout llDateReport = ViewBindings.findChildViewById(rootView, id);
      if (llDateReport == null) {
        break missingId;
      }

      id = R.id.ll_month_report;
      LinearLayout llMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (llMonthReport == null) {
        break missingId;
      }

      id = R.id.ll_no_sign_in_today;
      LinearLayout llNoSignInToday = ViewBindings.findChildViewById(rootView, id);
      if (llNoSignInToday == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_today;
      LinearLayout llSignInToday = ViewBindings.findChildViewById(rootView, id);
      if (llSignInToday == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      TextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SignReportCalendarActivityBinding((LinearLayout) rootView, calendarView,
          flDateNext, flDatePre, list, llDateReport, llMonthReport, llNoSignInToday, llSignInToday,
          rcList, topBar, tvJobDate);
    }
    // Reached only through a break. For example, if rc_list is absent after the first eight
    // lookups succeed, id is R.id.rc_list, getResourceName turns it into its full resource name
    // for the message, and top_bar and tv_job_date are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
