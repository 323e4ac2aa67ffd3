/*
 * Binds the activity_google_map_location layout, a LinearLayoutCompat root with a single Google
 * Maps MapView under map_view. inflate builds the tree and hands its root to bind. bind returns
 * the binding, or throws a NullPointerException naming map_view when that view is absent.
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

import com.google.android.gms.maps.MapView;

import net.peldevia.bsms.R;

public final class ActivityGoogleMapLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view is only held here; the host is left to forward lifecycle events such as onCreate and
   * onResume to the MapView.
   */
  @NonNull
  public final MapView mapView;

  private ActivityGoogleMapLocationBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityGoogleMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below so bind gets the inflated root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // With one lookup, the block either returns or falls through with id set to map_view, which
    // becomes the resource name in the message.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new ActivityGoogleMapLocationBinding((LinearLayoutCompat) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
