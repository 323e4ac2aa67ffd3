/*
 * Binds the activity_task_preview_child layout: a LinearLayoutCompat root holding a track button
 * and a Baidu TextureMapView. bind checks btn_task_track, then mapView. It builds the holder when
 * both exist and throws otherwise. The inflate overloads just create the tree and call bind.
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

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityTaskPreviewChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnTaskTrack;

  /**
   * The mapView id also appears in activity_task_preview_child_google, but here the local is typed
   * TextureMapView, so the view under that id in this layout must be that class or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final TextureMapView mapView;

  private ActivityTaskPreviewChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnTaskTrack, @NonNull TextureMapView mapView) {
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
  public static ActivityTaskPreviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPreviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params
    // unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.activity_task_preview_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPreviewChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both views reports btn_task_track.
      id = R.id.btn_task_track;
      AppCompatTextView btnTaskTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskTrack == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityTaskPreviewChildBinding((LinearLayoutCompat) rootView, btnTaskTrack,
          mapView);
    }
    // Only two names can appear here: btn_task_track if the first lookup failed, otherwise
    // mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
