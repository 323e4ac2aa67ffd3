/*
 * Binds the activity_here_map_location layout, a LinearLayoutCompat root holding one HERE SDK
 * MapView, to a typed field. inflate inflates the layout and calls bind, which finds map_view and
 * throws naming that id when it is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;

import net.peldevia.bsms.R;

public final class ActivityHereMapLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot, after bind casts the root view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MapView mapView;

  private ActivityHereMapLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHereMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHereMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root comes back from the inflater. Attaching is done below and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_here_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHereMapLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityHereMapLocationBinding((LinearLayoutCompat) rootView, mapView);
    }
    // Reached only when map_view was not found, so the message always names R.id.map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
