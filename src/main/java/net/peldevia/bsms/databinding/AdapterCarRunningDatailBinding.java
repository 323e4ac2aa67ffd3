/*
 * Holds the seven text views of the adapter_car_running_datail layout under a FrameLayout root,
 * mixing plain TextView and AppCompatTextView fields as the layout declares them. Callers inflate
 * or bind once and then read the public final fields. bind checks the ids one after another and
 * throws NullPointerException naming the first absent view. Because the field types come from the
 * layout, a mismatch between the XML and these declared types surfaces as a cast failure during
 * bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterCarRunningDatailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAccOffTime;

  @NonNull
  public final TextView tvAccOnTime;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterCarRunningDatailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAccOffTime, @NonNull TextView tvAccOnTime,
      @NonNull AppCompatTextView tvAverage, @NonNull TextView tvEndAddress,
      @NonNull AppCompatTextView tvMil, @NonNull TextView tvStartAddress,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvAccOffTime = tvAccOffTime;
    this.tvAccOnTime = tvAccOnTime;
    this.tvAverage = tvAverage;
    this.tvEndAddress = tvEndAddress;
    this.tvMil = tvMil;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarRunningDatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarRunningDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; passing false there and calling addView
    // separately gives the same result, with the root added as the parent's last child.
    View root = inflater.inflate(R.layout.adapter_car_running_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarRunningDatailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      // Order matters only for the error: if tv_acc_off_time and tv_mil were both absent, the
      // message names tv_acc_off_time, because the first failed lookup breaks out of the block.
      id = R.id.tv_acc_off_time;
      TextView tvAccOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOffTime == null) {
        break missingId;
      }

      id = R.id.tv_acc_on_time;
      TextView tvAccOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOnTime == null) {
        break missingId;
      }

      id = R.id.tv_average;
      // findChildViewById casts without checking, so a view with id tv_average that is not an
      // AppCompatTextView throws ClassCastException here instead of taking the missing-view path.
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast to FrameLayout fails if the
      // layout's root element changes type.
      return new AdapterCarRunningDatailBinding((FrameLayout) rootView, tvAccOffTime, tvAccOnTime,
          tvAverage, tvEndAddress, tvMil, tvStartAddress, tvTime);
    }
    // id was last set to the lookup that returned null, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
