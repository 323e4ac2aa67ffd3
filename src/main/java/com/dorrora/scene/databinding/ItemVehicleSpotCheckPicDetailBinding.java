/*
 * Gives typed access to the single image view of the item_vehicle_spot_check_pic_detail layout,
 * which bind checks under a ConstraintLayout root reached either through inflate or directly.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemVehicleSpotCheckPicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pic;

  /**
   * Private, so that pic is only ever set after bind has confirmed it is present.
   */
  private ItemVehicleSpotCheckPicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSpotCheckPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSpotCheckPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand afterwards, so bind
    // always gets the new root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_spot_check_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSpotCheckPicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pic;
      // Searches only beneath rootView, so the root itself having the id pic would not satisfy
      // this check.
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      return new ItemVehicleSpotCheckPicDetailBinding((ConstraintLayout) rootView, pic);
    }
    // With a single lookup, the only id that can reach this line is R.id.pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
