/*
 * Inflates or wraps the item_spot_check_car_child layout, holding a car image, a status image and
 * a car-name text view as plain framework widget fields. Both inflate overloads end in bind. bind
 * requires all three children and a LinearLayout root, and it throws when either is not met.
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

public final class ItemSpotCheckCarChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvCarName;

  /**
   * Private, so a binding exists only after bind has confirmed all three children.
   */
  private ItemSpotCheckCarChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar,
      @NonNull ImageView imgStatus, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgStatus = imgStatus;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotCheckCarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotCheckCarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is separate and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_spot_check_car_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotCheckCarChildBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // The first missing ID ends the lookups. With img_car absent, img_status and tv_car_name are
    // never searched.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      // Typed as TextView, so an AppCompatTextView or any other subclass in the layout also
      // satisfies this field.
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSpotCheckCarChildBinding((LinearLayout) rootView, imgCar, imgStatus,
          tvCarName);
    }
    // Converts the failed ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
