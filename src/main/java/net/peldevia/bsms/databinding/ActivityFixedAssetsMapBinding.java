/*
 * Binds the activity_fixed_assets_map layout, whose one required child is a TextureMapView, to a
 * typed field. inflate creates the tree and passes its root to bind, which either builds the
 * binding or throws, naming the missing id.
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

public final class ActivityFixedAssetsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextureMapView mapview;

  private ActivityFixedAssetsMapBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityFixedAssetsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root, which bind needs; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fixed_assets_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsMapBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.mapview;
      // Searches only rootView's descendants; a view with this id that is not a TextureMapView
      // throws ClassCastException here.
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new ActivityFixedAssetsMapBinding((LinearLayoutCompat) rootView, mapview);
    }
    // Reached only when mapview was not found; getResourceName throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
