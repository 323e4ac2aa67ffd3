/*
 * Binds the activity_repair_track layout's map view and list to typed fields. inflate builds the
 * tree, and bind checks both ids before construction, throwing with the id's resource name if
 * either is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityRepairTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Map view found under R.id.bMapView; the binding only holds the reference and makes no
   * lifecycle calls on it.
   */
  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityRepairTrackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextureMapView bMapView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bMapView = bMapView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but attaches separately: layout params come from parent, while
    // addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before rv_list, so when both are missing the exception names bMapView.
      id = R.id.bMapView;
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat.
      return new ActivityRepairTrackBinding((LinearLayoutCompat) rootView, bMapView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
