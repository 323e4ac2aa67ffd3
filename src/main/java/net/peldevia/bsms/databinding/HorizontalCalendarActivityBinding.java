/*
 * Connects the horizontal_calendar_activity resource to typed view references. inflate builds the
 * tree and passes it to bind. bind looks up a CalendarDateView and three TextViews in a fixed
 * order and stores them, with the LinearLayout root, in final fields. Any missing id makes bind
 * throw instead of returning a partial binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.calendar.common.CalendarDateView;

import net.peldevia.bsms.R;

public final class HorizontalCalendarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CalendarDateView, so the view found under calendarView must be of that class or a
   * subclass; the generic lookup casts it on assignment.
   */
  @NonNull
  public final CalendarDateView calendarView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvJobDate;

  @NonNull
  public final TextView tvQty;

  private HorizontalCalendarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDateView calendarView, @NonNull TextView tvCarNum,
      @NonNull TextView tvJobDate, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvCarNum = tvCarNum;
    this.tvJobDate = tvJobDate;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching by hand afterward keeps the inflated
    // root as the object passed to bind. Passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.horizontal_calendar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first failure, so when several ids are missing, the earliest in this
      // order is the one reported.
      id = R.id.calendarView;
      CalendarDateView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      TextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and runs only after all four views have been found.
      return new HorizontalCalendarActivityBinding((LinearLayout) rootView, calendarView, tvCarNum,
          tvJobDate, tvQty);
    }
    // Because id was set just before the failed lookup, a missing tv_qty gives a message ending in
    // id/tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
