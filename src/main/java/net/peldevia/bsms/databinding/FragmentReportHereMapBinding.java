/*
 * Binds the fragment_report_here_map layout, holding one com.here.sdk.mapview.MapView found by id
 * map_view under a LinearLayoutCompat root.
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

public final class FragmentReportHereMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Uses the same id name as FragmentReportGoogleMapBinding, but this field's type is the
   * com.here.sdk.mapview class. Each layout must therefore hold its matching map class.
   */
  @NonNull
  public final MapView mapView;

  private FragmentReportHereMapBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentReportHereMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentReportHereMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_report_here_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportHereMapBinding bind(@NonNull View rootView) {
    int id = R.id.map_view;
    MapView mapView = ViewBindings.findChildViewById(rootView, id);
    // A missing map view is reported by its full resource name, taken from the id that was just
    // looked up.
    if (mapView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentReportHereMapBinding((LinearLayoutCompat) rootView, mapView);
  }
}
