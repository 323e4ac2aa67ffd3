/*
 * Exposes the views of the activity_here_map_car_home layout, a LinearLayoutCompat root holding a
 * map MapView, a help button, a refresh FrameLayout with its image, and map-state and traffic
 * toggle images. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, then call bind. bind walks the six ids in field order and builds the binding only when
 * all are found. The MapView is handed over as found, and nothing here drives its lifecycle.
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

import com.here.sdk.mapview.MapView;

import net.peldevia.bsms.R;

public final class ActivityHereMapCarHomeBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the incoming root to LinearLayoutCompat, so the layout must
   * keep that root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * The HERE SDK map view, found by the id map_view.
   */
  @NonNull
  public final MapView mapView;

  private ActivityHereMapCarHomeBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityHereMapCarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHereMapCarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself rather than the parent. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_here_map_car_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHereMapCarHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in a fixed sequence. A break leaves id on the failed view, and the
      // later views are not searched.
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

      // Checked last, so a missing map is reported only if the five other views are present.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above was checked before reaching
      // this point.
      return new ActivityHereMapCarHomeBinding((LinearLayoutCompat) rootView, btnHelp, flRefresh,
          homeRefresh, ivMapState, ivTraffic, mapView);
    }
    // Builds the message from the failed id's resource name. For example, a layout without
    // iv_traffic fails here with that name after the first four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
