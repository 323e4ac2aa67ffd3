/*
 * Binds the item_trip_time layout: a LinearLayoutCompat root with two AppCompatImageView children
 * and eleven AppCompatTextView children. Both inflate overloads inflate the layout and end in
 * bind, which can also be called on a root that is already inflated. bind looks up the thirteen
 * ids in a fixed order, builds the instance only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing id. Once built, the public fields are final and
 * non-null, so callers can use them without checks.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ItemTripTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnTipsEnd and btnTipsStart are typed as AppCompatImageView, so the views with ids
   * btn_tips_end and btn_tips_start must be of that class, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnTipsEnd;

  @NonNull
  public final AppCompatImageView btnTipsStart;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvEndPlace;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvStartPlace;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Only bind calls this, after all thirteen lookups have passed, so every argument is non-null.
   */
  private ItemTripTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnTipsEnd, @NonNull AppCompatImageView btnTipsStart,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvEndPlace,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvStartPlace, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTotalMil,
      @NonNull AppCompatTextView tvTotalTime) {
    this.rootView = rootView;
    this.btnTipsEnd = btnTipsEnd;
    this.btnTipsStart = btnTipsStart;
    this.tvAverage = tvAverage;
    this.tvCarNum = tvCarNum;
    this.tvDriver = tvDriver;
    this.tvEndPlace = tvEndPlace;
    this.tvEndTime = tvEndTime;
    this.tvMil = tvMil;
    this.tvStartPlace = tvStartPlace;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTotalMil = tvTotalMil;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no LayoutParams until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that addView below controls attachment; passing attachToParent true with
    // a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_trip_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripTimeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported even if several are
      // absent.
      id = R.id.btn_tips_end;
      AppCompatImageView btnTipsEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsEnd == null) {
        break missingId;
      }

      id = R.id.btn_tips_start;
      AppCompatImageView btnTipsStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsStart == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      // Example: without tv_driver, the lookups for btn_tips_end, btn_tips_start, tv_average and
      // tv_car_num succeed, the fifth breaks with id equal to R.id.tv_driver, and the error names
      // that resource.
      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      AppCompatTextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      AppCompatTextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root that is not a
      // LinearLayoutCompat throws ClassCastException, not the missing-view error.
      return new ItemTripTimeBinding((LinearLayoutCompat) rootView, btnTipsEnd, btnTipsStart,
          tvAverage, tvCarNum, tvDriver, tvEndPlace, tvEndTime, tvMil, tvStartPlace, tvStartTime,
          tvTime, tvTotalMil, tvTotalTime);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is what lets bind's @NonNull result hold, since no partly filled instance is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
