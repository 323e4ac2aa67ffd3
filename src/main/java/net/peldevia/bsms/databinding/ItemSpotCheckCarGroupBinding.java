/*
 * Inflates or wraps the item_spot_check_car_group layout and exposes two image views and a group
 * text view through final fields. Both inflate overloads route through bind. bind checks each
 * child in turn and returns a binding only once all three are present under a LinearLayout root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSpotCheckCarGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupCar;

  /**
   * Kept private, so no caller can build a binding with unchecked or null views.
   */
  private ItemSpotCheckCarGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull ImageView ivState, @NonNull TextView tvGroupCar) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.ivState = ivState;
    this.tvGroupCar = tvGroupCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotCheckCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no layout params from its XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotCheckCarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching. A true flag adds the view below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_spot_check_car_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotCheckCarGroupBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id tracks the lookup in progress, so the error names the exact child that was absent. For
    // example, a missing iv_state leaves id at R.id.iv_state.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // A view found under this ID must be an ImageView; another class makes the assignment throw
      // ClassCastException.
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_group_car;
      TextView tvGroupCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemSpotCheckCarGroupBinding((LinearLayout) rootView, imgStatus, ivState,
          tvGroupCar);
    }
    // Reports the absent child by its resource name rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
