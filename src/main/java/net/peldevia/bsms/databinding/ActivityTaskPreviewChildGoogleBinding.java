/*
 * Binds activity_task_preview_child_google, which uses the same two ids as
 * activity_task_preview_child but holds a Google Maps MapView instead of a TextureMapView. The
 * flow is the same: inflate creates the tree, then bind looks up btn_task_track and mapView in
 * that order. bind either wraps them with the LinearLayoutCompat root or throws naming the absent
 * id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import net.peldevia.bsms.R;

public final class ActivityTaskPreviewChildGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnTaskTrack;

  /**
   * Stored as-is; nothing in this class sets up or drives the map, so that stays with the code
   * holding the binding.
   */
  @NonNull
  public final MapView mapView;

  private ActivityTaskPreviewChildGoogleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnTaskTrack, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnTaskTrack = btnTaskTrack;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPreviewChildGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPreviewChildGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflation as the other overload, with parent used only for layout params.
    View root = inflater.inflate(R.layout.activity_task_preview_child_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPreviewChildGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_task_track;
      AppCompatTextView btnTaskTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskTrack == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic lookup casts to MapView here, so a view under this id of another map class
      // throws ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityTaskPreviewChildGoogleBinding((LinearLayoutCompat) rootView, btnTaskTrack,
          mapView);
    }
    // Names btn_task_track if it was absent, otherwise mapView, since id is updated just before
    // each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
