/*
 * Inflates or binds the item_month_attendance_not layout and keeps its ConstraintLayout root and
 * two text views, tvCarNum and tvDays. Both inflate overloads pass the new tree to bind, which
 * finds tv_car_num, then tv_days, and fails at the first one that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * 月考勤 未考勤车辆 item
 */
public final class ItemMonthAttendanceNotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDays;

  private ItemMonthAttendanceNotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDays) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthAttendanceNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthAttendanceNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, addView attaches the
    // root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_month_attendance_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthAttendanceNotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If tv_car_num is missing, the block breaks before tv_days is searched, so the error names
    // only tv_car_num.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemMonthAttendanceNotBinding((ConstraintLayout) rootView, tvCarNum, tvDays);
    }
    // Used only after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
