/*
 * Wraps the adapter_car_running_datail_2 layout, a FrameLayout root holding one ImageView and
 * three TextViews, so callers reach those views through final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves every child by id once and stops at the first
 * one absent. After construction the root and all fields stay fixed for the life of the object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterCarRunningDatail2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final TextView tvAccOffTime;

  @NonNull
  public final TextView tvAccOnTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each view was
   * found.
   */
  private AdapterCarRunningDatail2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivArr,
      @NonNull TextView tvAccOffTime, @NonNull TextView tvAccOnTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.tvAccOffTime = tvAccOffTime;
    this.tvAccOnTime = tvAccOnTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarRunningDatail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarRunningDatail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are built; attaching always happens in
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_car_running_datail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarRunningDatail2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both iv_arr and tv_time were absent, the exception
      // would name iv_arr.
      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException rather than
      // the missing-view exception below.
      return new AdapterCarRunningDatail2Binding((FrameLayout) rootView, ivArr, tvAccOffTime,
          tvAccOnTime, tvTime);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
