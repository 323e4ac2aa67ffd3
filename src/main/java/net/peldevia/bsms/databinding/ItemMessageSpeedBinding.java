/*
 * Binds the item_message_speed layout: a plain LinearLayout root holding five TextViews and one
 * CustomTextView. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * the six views by id in a fixed order and builds the binding only when every one is found. The
 * first missing view ends the lookup with a NullPointerException carrying that view's resource
 * name, so later ids are never checked.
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

import brameTra.widget.CustomTextView;

import net.peldevia.bsms.R;

public final class ItemMessageSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDate;

  /**
   * This is the only field of a custom type. findChildViewById returns it as CustomTextView
   * through generic inference, so a view with this id of another class throws ClassCastException
   * at its assignment in bind.
   */
  @NonNull
  public final CustomTextView tvElectricianState;

  @NonNull
  public final TextView tvFenceName;

  @NonNull
  public final TextView tvSpeed;

  private ItemMessageSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCar, @NonNull TextView tvDate,
      @NonNull CustomTextView tvElectricianState, @NonNull TextView tvFenceName,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvDate = tvDate;
    this.tvElectricianState = tvElectricianState;
    this.tvFenceName = tvFenceName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so bind always gets the inflated root itself;
    // passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_message_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSpeedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup stores its id first so the code after the block can report it. For example, if
    // only tv_speed is missing, the five earlier views are found and id ends as R.id.tv_speed.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_electrician_state;
      CustomTextView tvElectricianState = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricianState == null) {
        break missingId;
      }

      id = R.id.tv_fence_name;
      TextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMessageSpeedBinding((LinearLayout) rootView, tvAddress, tvCar, tvDate,
          tvElectricianState, tvFenceName, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
