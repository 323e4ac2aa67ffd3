/*
 * Binds the fragment_here_car_track_satellite layout, which has a ConstraintLayout root and a
 * single required map view; inflate creates the root and bind checks for that map.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;

import net.peldevia.bsms.R;

public final class FragmentHereCarTrackSatelliteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  private FragmentHereCarTrackSatelliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHereCarTrackSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHereCarTrackSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root comes back; when attachToParent is true the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_here_car_track_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHereCarTrackSatelliteBinding bind(@NonNull View rootView) {
    // With one child, a single null check replaces the labelled block, and the id constant is
    // repeated for the message.
    MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
    if (mapView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.map_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new FragmentHereCarTrackSatelliteBinding((ConstraintLayout) rootView, mapView);
  }
}
