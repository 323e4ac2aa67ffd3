/*
 * Binds the activity_google_map_car_home layout: a LinearLayoutCompat root with four image views,
 * a FrameLayout and a Google Maps MapView. Both inflate overloads end in bind, which looks up the
 * six ids in a fixed order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The MapView is only held, and
 * forwarding its lifecycle events is left to the host.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import net.peldevia.bsms.R;

public final class ActivityGoogleMapCarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnHelp, homeRefresh, ivMapState and ivTraffic share the type AppCompatImageView, so the
   * constructor and the call in bind must keep the same argument order or views end up swapped
   * without any error.
   */
  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final AppCompatImageView homeRefresh;

  @NonNull
  public final AppCompatImageView ivMapState;

  @NonNull
  public final AppCompatImageView ivTraffic;

  @NonNull
  public final MapView mapView;

  private ActivityGoogleMapCarHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnHelp, @NonNull FrameLayout flRefresh,
      @NonNull AppCompatImageView homeRefresh, @NonNull AppCompatImageView ivMapState,
      @NonNull AppCompatImageView ivTraffic, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.flRefresh = flRefresh;
    this.homeRefresh = homeRefresh;
    this.ivMapState = ivMapState;
    this.ivTraffic = ivTraffic;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapCarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapCarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand so that bind receives the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_map_car_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapCarHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Example: with fl_refresh absent, btn_help resolves, the second lookup breaks and the
    // exception names fl_refresh; home_refresh and the later ids are never checked.
    missingId: {
      id = R.id.btn_help;
      AppCompatImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      AppCompatImageView homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_map_state;
      AppCompatImageView ivMapState = ViewBindings.findChildViewById(rootView, id);
      if (ivMapState == null) {
        break missingId;
      }

      id = R.id.iv_traffic;
      AppCompatImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityGoogleMapCarHomeBinding((LinearLayoutCompat) rootView, btnHelp, flRefresh,
          homeRefresh, ivMapState, ivTraffic, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
