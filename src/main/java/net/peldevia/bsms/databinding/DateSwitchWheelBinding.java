/*
 * Turns an inflated date_switch_wheel layout into an object whose public final fields hold five
 * WheelView children and three TextView children. Callers either inflate the layout through one of
 * the inflate methods or pass an existing root to bind. Both routes end in bind, which looks up
 * each required child by id in a fixed order. It builds the object only when all eight children
 * are present. Instances share no state, and no field changes after construction.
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

import brameTra.widget.wheel.WheelView;

import net.peldevia.bsms.R;

/**
 * Instances exist only through bind, so every field is non-null once an instance is returned.
 */
public final class DateSwitchWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView yearWheel;

  /**
   * The constructor is private so that bind, after its null checks, is the only way to build an
   * instance.
   */
  private DateSwitchWheelBinding(@NonNull LinearLayout rootView, @NonNull WheelView dayWheel,
      @NonNull WheelView hourWheel, @NonNull WheelView minWheel, @NonNull WheelView monthWheel,
      @NonNull TextView tvPopCancel, @NonNull TextView tvPopOk, @NonNull TextView tvTitle,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.tvPopCancel = tvPopCancel;
    this.tvPopOk = tvPopOk;
    this.tvTitle = tvTitle;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout_ attributes on the XML root are therefore not turned into
   * layout params, and the root is left detached.
   */
  @NonNull
  public static DateSwitchWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSwitchWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Here parent only supplies layout params, and
    // attaching happens below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.date_switch_wheel, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSwitchWheelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the first required view
    // that was not found.
    int id;
    missingId: {
      id = R.id.day_wheel;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour_wheel;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min_wheel;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month_wheel;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_ok;
      TextView tvPopOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPopOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new DateSwitchWheelBinding((LinearLayout) rootView, dayWheel, hourWheel, minWheel,
          monthWheel, tvPopCancel, tvPopOk, tvTitle, yearWheel);
    }
    // Example: if day_wheel is found but hour_wheel is not, id still holds R.id.hour_wheel, and
    // the message ends with id/hour_wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
