/*
 * Gives typed access to the activity_month_attendance_day layout: back, previous-month and
 * next-month image views, a current-month text view, a SmartRefreshLayout and a RecyclerView under
 * a LinearLayoutCompat root. Both inflate overloads end in bind, which looks up the six children
 * by id and returns an instance only when every one exists. A missing child aborts binding with a
 * NullPointerException that carries its resource name, and a root of another class fails the cast
 * in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityMonthAttendanceDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCurrentMonth;

  @NonNull
  public final AppCompatImageView btnLastMonth;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  /**
   * Looked up as R.id.refreshView, unlike the snake_case ids of the other views, so the layout
   * must keep that exact id.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMonthAttendanceDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCurrentMonth,
      @NonNull AppCompatImageView btnLastMonth, @NonNull AppCompatImageView btnNextMonth,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCurrentMonth = btnCurrentMonth;
    this.btnLastMonth = btnLastMonth;
    this.btnNextMonth = btnNextMonth;
    this.refreshView = refreshView;
    this.rvList = rvList;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthAttendanceDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthAttendanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; attaching happens by hand below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_month_attendance_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthAttendanceDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that, after a break, it names the first view in this order
    // that is absent.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ActivityMonthAttendanceDayBinding((LinearLayoutCompat) rootView, btnBack,
          btnCurrentMonth, btnLastMonth, btnNextMonth, refreshView, rvList);
    }
    // For example, if every view up to btn_next_month is found but refreshView is not, the message
    // ends with package:id/refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
