/*
 * Holds the views of the activity_route_park_preview layout: the root LinearLayoutCompat and one
 * TextureMapView from the Baidu map SDK. Either inflate overload inflates the layout and passes
 * its root to bind. bind finds the map view, casts the root and builds the binding through the
 * private constructor.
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

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityRouteParkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextureMapView mapview;

  private ActivityRouteParkPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextureMapView mapview) {
    this.rootView = rootView;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteParkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteParkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent supplies only layout parameters and
    // the view is added below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_route_park_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteParkPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mapview;
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a
      // LinearLayoutCompat.
      return new ActivityRouteParkPreviewBinding((LinearLayoutCompat) rootView, mapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
