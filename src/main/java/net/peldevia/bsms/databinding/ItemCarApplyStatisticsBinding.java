/*
 * Binds a LinearLayoutCompat-rooted statistics row with six text views for apply users, car
 * numbers, drivers, month, use-car times and use-car users. Callers get an instance either from
 * inflate, which builds the layout and passes its root on, or from bind with an existing root.
 * bind looks up the six children in a fixed order and builds the object only when all are present.
 * Otherwise it throws one exception naming the first absent ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarApplyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvApplyUsers;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvDrivers;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvUseCarTimes;

  @NonNull
  public final AppCompatTextView tvUseCarUsers;

  private ItemCarApplyStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvApplyUsers, @NonNull AppCompatTextView tvCarNums,
      @NonNull AppCompatTextView tvDrivers, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvUseCarTimes, @NonNull AppCompatTextView tvUseCarUsers) {
    this.rootView = rootView;
    this.tvApplyUsers = tvApplyUsers;
    this.tvCarNums = tvCarNums;
    this.tvDrivers = tvDrivers;
    this.tvMonth = tvMonth;
    this.tvUseCarTimes = tvUseCarTimes;
    this.tvUseCarUsers = tvUseCarUsers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the row root instead of the parent, which bind
    // needs. A separate addView handles attachToParent, and a null parent with attachToParent true
    // reaches addView on null.
    View root = inflater.inflate(R.layout.item_car_apply_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyStatisticsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so a break carries the failing ID out of the
    // labeled block.
    int id;
    missingId: {
      // The six lookups run in this order, so if several views are missing only the earliest one
      // in this sequence appears in the error.
      id = R.id.tv_apply_users;
      AppCompatTextView tvApplyUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyUsers == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_drivers;
      AppCompatTextView tvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivers == null) {
        break missingId;
      }

      // tv_month is checked only after the first three text views have been found.
      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_use_car_times;
      AppCompatTextView tvUseCarTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCarTimes == null) {
        break missingId;
      }

      // Last required view; once it is found the constructor call below cannot be skipped.
      id = R.id.tv_use_car_users;
      AppCompatTextView tvUseCarUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCarUsers == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException even when all six children exist.
      return new ItemCarApplyStatisticsBinding((LinearLayoutCompat) rootView, tvApplyUsers,
          tvCarNums, tvDrivers, tvMonth, tvUseCarTimes, tvUseCarUsers);
    }
    // getResourceName gives the resource name of the failed ID, so the message names a view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
