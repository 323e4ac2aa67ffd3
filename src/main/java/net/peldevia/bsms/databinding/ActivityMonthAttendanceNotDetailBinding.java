/*
 * Gives typed access to the six required views of the activity_month_attendance_not_detail layout,
 * among them a CalendarView from an external library and two text views. Both inflate overloads
 * end in bind, which is also the entry point for a root inflated elsewhere. An instance exists
 * only once every lookup has succeeded, so its public final fields are never null.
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

import com.haibin.calendarview.CalendarView;

import net.peldevia.bsms.R;

public final class ActivityMonthAttendanceNotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCurrentMonth;

  @NonNull
  public final AppCompatImageView btnLastMonth;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatTextView tvNotAttend;

  @NonNull
  public final AppCompatTextView tvShow;

  /**
   * Only bind calls this constructor. It stores the references without checking them and relies on
   * the null checks bind has already made.
   */
  private ActivityMonthAttendanceNotDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCurrentMonth, @NonNull AppCompatImageView btnLastMonth,
      @NonNull AppCompatImageView btnNextMonth, @NonNull CalendarView calendarView,
      @NonNull AppCompatTextView tvNotAttend, @NonNull AppCompatTextView tvShow) {
    this.rootView = rootView;
    this.btnCurrentMonth = btnCurrentMonth;
    this.btnLastMonth = btnLastMonth;
    this.btnNextMonth = btnNextMonth;
    this.calendarView = calendarView;
    this.tvNotAttend = tvNotAttend;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthAttendanceNotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // hierarchy or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthAttendanceNotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_month_attendance_not_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthAttendanceNotDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of a nested if chain. Each null result breaks out with id
    // still holding the ID just tried, and the lookups after it are skipped.
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first is
      // reported. For instance, if btn_current_month and tv_show are both absent, the error names
      // btn_current_month.
      id = R.id.btn_current_month;
      AppCompatTextView btnCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentMonth == null) {
        break missingId;
      }

      id = R.id.btn_last_month;
      AppCompatImageView btnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_not_attend;
      AppCompatTextView tvNotAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAttend == null) {
        break missingId;
      }

      id = R.id.tv_show;
      AppCompatTextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ActivityMonthAttendanceNotDetailBinding((LinearLayoutCompat) rootView,
          btnCurrentMonth, btnLastMonth, btnNextMonth, calendarView, tvNotAttend, tvShow);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into a readable name
    // for the message, and the failure is thrown as NullPointerException rather than returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
