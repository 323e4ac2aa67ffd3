/*
 * Wraps the view_month_attendance_detail_head layout, a LinearLayoutCompat root holding one
 * CalendarView from the haibin calendar library. inflate builds the tree and hands its root to
 * bind, which finds the calendar by id and returns a binding, or throws naming the id if the
 * calendar is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;

import net.peldevia.bsms.R;

/**
 * Holds a single child, so bind has one lookup and one way to fail.
 */
public final class ViewMonthAttendanceDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView calendarView;

  private ViewMonthAttendanceDetailHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthAttendanceDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthAttendanceDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so a null parent is only allowed when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.view_month_attendance_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthAttendanceDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id stays R.id.calendarView and the break leads to the exception
      // naming it.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ViewMonthAttendanceDetailHeadBinding((LinearLayoutCompat) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
