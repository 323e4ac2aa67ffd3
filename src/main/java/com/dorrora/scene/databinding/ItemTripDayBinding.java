/*
 * Binds the item_trip_day layout: a LinearLayoutCompat root, one nested LinearLayoutCompat with id
 * ll, and seven AppCompatTextView children. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks the eight ids in a fixed order and either returns a fully filled
 * instance or throws, naming the first id it could not find. Ids such as tv_car_num are int
 * constants shared across the whole project, but each lookup searches only this root's tree, so
 * the same id used in another layout does not interfere.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemTripDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the only child bound as a LinearLayoutCompat rather than a text view, so the view with
   * id ll must have that type or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  @NonNull
  public final AppCompatTextView tvWaitSpeed;

  /**
   * The constructor is private, so bind is the only way to make an instance, and it passes no null
   * values.
   */
  private ItemTripDayBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat ll,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotalMil, @NonNull AppCompatTextView tvTotalTime,
      @NonNull AppCompatTextView tvWaitSpeed) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvAverage = tvAverage;
    this.tvCarNum = tvCarNum;
    this.tvMil = tvMil;
    this.tvTime = tvTime;
    this.tvTotalMil = tvTotalMil;
    this.tvTotalTime = tvTotalTime;
    this.tvWaitSpeed = tvWaitSpeed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's XML layout_ attributes stay unapplied until the view gets a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; with attachToParent true, a null parent makes
    // the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_trip_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripDayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in "id".
    int id;
    missingId: {
      // The first check is ll, so a layout missing both ll and any text view reports ll.
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // Example: if tv_mil is absent, the lookups for ll, tv_average and tv_car_num succeed, the
      // fourth breaks with id equal to R.id.tv_mil, and that resource's name ends up in the
      // message.
      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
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

      id = R.id.tv_wait_speed;
      AppCompatTextView tvWaitSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSpeed == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found; a root of another type throws
      // ClassCastException.
      return new ItemTripDayBinding((LinearLayoutCompat) rootView, ll, tvAverage, tvCarNum, tvMil,
          tvTime, tvTotalMil, tvTotalTime, tvWaitSpeed);
    }
    // Only a break reaches this point; getResourceName expands the int id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
