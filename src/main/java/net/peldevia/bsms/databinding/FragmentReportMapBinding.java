/*
 * Binds the fragment_report_map layout to a single com.baidu.mapapi.map.TextureMapView with id
 * mapView under a LinearLayoutCompat root.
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

public final class FragmentReportMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other two map bindings, which use the id map_view, this field is found through the
   * camelCase id mapView.
   */
  @NonNull
  public final TextureMapView mapView;

  private FragmentReportMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FragmentReportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for parent while still
    // returning the root itself to bind.
    View root = inflater.inflate(R.layout.fragment_report_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMapBinding bind(@NonNull View rootView) {
    int id = R.id.mapView;
    TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout has no mapView child. The id's full name goes into the thrown
    // message.
    if (mapView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentReportMapBinding((LinearLayoutCompat) rootView, mapView);
  }
}
