/*
 * Binds the view_vehicle_spot_check_project_head layout, whose LinearLayoutCompat root holds one
 * required status image view. The inflate overloads create the view tree and pass its root to
 * bind, which finds the image and wraps it with the root. Callers then use getRoot and imgStatus
 * directly.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ViewVehicleSpotCheckProjectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  private ViewVehicleSpotCheckProjectHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleSpotCheckProjectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleSpotCheckProjectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView step, and bind
    // runs either way.
    View root = inflater.inflate(R.layout.view_vehicle_spot_check_project_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleSpotCheckProjectHeadBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Reached only when img_status was found; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ViewVehicleSpotCheckProjectHeadBinding((LinearLayoutCompat) rootView, imgStatus);
    }
    // With only one lookup, id is always img_status when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
