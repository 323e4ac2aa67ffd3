/*
 * Binds enclosure_monitoring_map_activity_layout, whose FrameLayout root holds a map view, a title
 * text view and a bottom view typed only as View. Inflate creates the layout and passes its root
 * to bind. Bind resolves the three ids in order and returns a binding or throws for the first
 * missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class EnclosureMonitoringMapActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView messageTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottom;

  private EnclosureMonitoringMapActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView mapView, @NonNull TextView messageTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.messageTitle = messageTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnclosureMonitoringMapActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnclosureMonitoringMapActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.enclosure_monitoring_map_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnclosureMonitoringMapActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor to the throw, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new EnclosureMonitoringMapActivityLayoutBinding((FrameLayout) rootView, mapView,
          messageTitle, vBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
