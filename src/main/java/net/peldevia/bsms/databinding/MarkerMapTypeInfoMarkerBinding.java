/*
 * Binds the marker_map_type_info_marker layout: an AppCompatImageView and three AppCompatTextViews
 * under a LinearLayoutCompat root. inflate inflates detached, adds the root to a parent on
 * request, and calls bind. bind finds the four children in a fixed order and throws on the first
 * absent one, so every public field of a returned binding is set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class MarkerMapTypeInfoMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Checked first in bind, so a missing img_marker is reported before any text view.
   */
  @NonNull
  public final AppCompatImageView imgMarker;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvTime;

  private MarkerMapTypeInfoMarkerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgMarker, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCar, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerMapTypeInfoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerMapTypeInfoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind must receive; the parent
    // here only contributes layout params.
    View root = inflater.inflate(R.layout.marker_map_type_info_marker, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerMapTypeInfoMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If img_marker and tv_address are found but tv_car is not,
    // id holds R.id.tv_car when the break occurs, and tv_time is never searched.
    missingId: {
      id = R.id.img_marker;
      AppCompatImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car;
      AppCompatTextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayoutCompat for the cast
      // to succeed.
      return new MarkerMapTypeInfoMarkerBinding((LinearLayoutCompat) rootView, imgMarker, tvAddress,
          tvCar, tvTime);
    }
    // Resolves the stored ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
