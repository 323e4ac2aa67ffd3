/*
 * Binds the activity_marker_cluster_demo layout, whose only required child is the TextureMapView
 * with id bmapView. inflate creates the tree and calls bind. bind returns a binding holding the
 * root and that map view, or throws when the map view is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityMarkerClusterDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  private ActivityMarkerClusterDemoBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView bmapView) {
    this.rootView = rootView;
    this.bmapView = bmapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkerClusterDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkerClusterDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately so that bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_marker_cluster_demo, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkerClusterDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id a failure can ever report is R.id.bmapView.
    missingId: {
      id = R.id.bmapView;
      // The search covers descendants of rootView, not rootView itself. A view with this id that
      // is not a TextureMapView causes a ClassCastException here.
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ActivityMarkerClusterDemoBinding((LinearLayout) rootView, bmapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
