/*
 * Inflates or wraps the calendar_activity layout and exposes its LinearLayout root and nine child
 * views as final fields. Each inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the new root to bind. Callers holding an already inflated view can call bind
 * directly. bind looks up every required child by id in a fixed order and builds the object only
 * once all are found, so a returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.calendar.common.CalendarDateView;

import net.peldevia.bsms.R;

public final class CalendarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarDateView calendarView;

  @NonNull
  public final FrameLayout flDateNext;

  @NonNull
  public final FrameLayout flDatePre;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvJobDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  private CalendarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDateView calendarView, @NonNull FrameLayout flDateNext,
      @NonNull FrameLayout flDatePre, @NonNull RelativeLayout topBar, @NonNull TextView tvCarNum,
      @NonNull TextView tvGetMoney, @NonNull TextView tvJobDate, @NonNull TextView tvPrice,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.flDateNext = flDateNext;
    this.flDatePre = flDatePre;
    this.topBar = topBar;
    this.tvCarNum = tvCarNum;
    this.tvGetMoney = tvGetMoney;
    this.tvJobDate = tvJobDate;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent is still passed so the root can take layout params from it.
    View root = inflater.inflate(R.layout.calendar_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves id set to the view that failed. For
    // example, if tv_car_num is absent after the first four views were found, the message ends in
    // a name of the form package:id/tv_car_num.
    missingId: {
      id = R.id.calendarView;
      // The lookup searches the descendants of rootView, not rootView itself. A view with this id
      // but of another class fails with ClassCastException here rather than taking the null path.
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

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      TextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view handed to bind is a LinearLayout.
      return new CalendarActivityBinding((LinearLayout) rootView, calendarView, flDateNext,
          flDatePre, topBar, tvCarNum, tvGetMoney, tvJobDate, tvPrice, tvQty);
    }
    // getResourceName turns the numeric id into a readable name for the message, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
