/*
 * Binds the dialog_date_double layout and exposes its children as public final fields: four
 * AppCompatTextView, six WheelView from the com.contrarywind library, two plain View and two
 * nested LinearLayoutCompat. bind resolves all 14 IDs in field order. Because inflate routes
 * through bind, both ways of creating an instance enforce the same requirement that every child
 * exists. Nothing beyond these references is stored.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.contrarywind.view.WheelView;

public final class DialogDateDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Declared as plain View, so bind accepts any view type under this ID; only its presence is
   * checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed LinearLayoutCompat like the root but obtained by ID lookup, so a view with this ID of
   * some other type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayoutCompat timepicker;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final WheelView year;

  /**
   * Private; the only caller is bind, which passes the 14 children already null-checked, in the
   * same order as the fields.
   */
  private DialogDateDoubleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat llDay, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayoutCompat timepicker,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvStart,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.day = day;
    this.hour = hour;
    this.line1 = line1;
    this.line2 = line2;
    this.llDay = llDay;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself. When attachToParent
    // is set, parent must be non-null because the root is then added with addView.
    View root = inflater.inflate(R.layout.dialog_date_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateDoubleBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayoutCompat llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayoutCompat timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several arguments
      // share a type, for example the six WheelView ones, so a swap would still compile and bind
      // the wrong wheel to a field.
      return new DialogDateDoubleBinding((LinearLayoutCompat) rootView, btnCancel, btnSure, day,
          hour, line1, line2, llDay, min, month, second, timepicker, tvEnd, tvStart, year);
    }
    // For example, if the layout lacks the year wheel, every earlier lookup succeeds and the last
    // one breaks with id = R.id.year. The exception text then ends with that ID's resource name,
    // of the form package:id/year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
