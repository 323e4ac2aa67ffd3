/*
 * Binds the fragment_report_google_map layout, which needs a single
 * com.google.android.gms.maps.MapView with id map_view beneath a LinearLayoutCompat root.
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

public final class FragmentReportGoogleMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MapView mapView;

  private FragmentReportGoogleMapBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentReportGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentReportGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, bind checks it directly instead of using a labeled block.
   */
  @NonNull
  public static FragmentReportGoogleMapBinding bind(@NonNull View rootView) {
    int id = R.id.map_view;
    // Returns null if no child has the id map_view. A child with that id but a different class
    // throws ClassCastException on this assignment.
    MapView mapView = ViewBindings.findChildViewById(rootView, id);
    if (mapView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the map view is found, so a root of another type fails only here.
    return new FragmentReportGoogleMapBinding((LinearLayoutCompat) rootView, mapView);
  }
}
