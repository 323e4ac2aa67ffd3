/*
 * Binds the views of the activity_month_attendance_not layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate, which builds the layout and hands
 * its new root to bind, or call bind directly on a root that is already inflated. bind looks up
 * six required children in a fixed order and builds the object only when all of them exist. The
 * first absent child ends the lookup with an exception that names it.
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

public final class ActivityMonthAttendanceNotBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMonthAttendanceNotBinding(@NonNull LinearLayoutCompat rootView,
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

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthAttendanceNotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to generate layout params
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthAttendanceNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attach is always false here, so
    // the call returns the layout's own root rather than the parent. That root is what bind needs.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_month_attendance_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthAttendanceNotBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast assumes the root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityMonthAttendanceNotBinding((LinearLayoutCompat) rootView, btnBack,
          btnCurrentMonth, btnLastMonth, btnNextMonth, refreshView, rvList);
    }
    // Example: if btn_back is found but btn_current_month is not, id equals R.id.btn_current_month
    // at the break, and the message ends with its full resource name, in
    // package:id/btn_current_month form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
