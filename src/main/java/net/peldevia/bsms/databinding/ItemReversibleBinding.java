/*
 * Binds the item_reversible layout, a FrameLayout root with an ImageView and five TextView
 * children that use the platform widget classes. The inflate overloads build the layout and pass
 * it to bind. Bind looks the children up in a fixed order and throws, naming the first one absent,
 * so a returned binding always has all six fields set.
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

public final class ItemReversibleBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartPlace;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  private ItemReversibleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArr,
      @NonNull TextView tvEndPlace, @NonNull TextView tvEndTime, @NonNull TextView tvStartPlace,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.tvEndPlace = tvEndPlace;
    this.tvEndTime = tvEndTime;
    this.tvStartPlace = tvStartPlace;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReversibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReversibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the layout params; the addView below attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reversible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReversibleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_arr, tv_end_place, tv_end_time, tv_start_place, tv_start_time,
    // tv_status, and each sets id first. For example, if only tv_status is missing, the first five
    // lookups succeed and the exception names tv_status. If iv_arr is missing, it is the only one
    // reported.
    missingId: {
      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root other than a FrameLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ItemReversibleBinding((FrameLayout) rootView, ivArr, tvEndPlace, tvEndTime,
          tvStartPlace, tvStartTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
