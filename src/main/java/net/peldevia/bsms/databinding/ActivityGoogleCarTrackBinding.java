/*
 * Binds the activity_google_car_track layout: a LinearLayoutCompat root holding a Google Maps
 * MapView, a StreetViewPanoramaView, an image view, a container and four text views. inflate
 * creates the view tree and passes its root to bind. bind looks up the eight child ids in order
 * and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id. The map and panorama views are only held here,
 * and none of their lifecycle calls are made.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanoramaView;

import net.peldevia.bsms.R;

public final class ActivityGoogleCarTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNewContact;

  @NonNull
  public final LinearLayoutCompat llNum;

  /**
   * MapView and StreetViewPanoramaView from Google Play services need the host to forward
   * lifecycle events such as onCreate and onResume to them; this binding makes none of those
   * calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final StreetViewPanoramaView panoramaView;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields, so the view under
   * tv_address only has to be some TextView.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarDetial;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvGpsTime;

  private ActivityGoogleCarTrackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivNewContact, @NonNull LinearLayoutCompat llNum,
      @NonNull MapView mapView, @NonNull StreetViewPanoramaView panoramaView,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvCarDetial,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvGpsTime) {
    this.rootView = rootView;
    this.ivNewContact = ivNewContact;
    this.llNum = llNum;
    this.mapView = mapView;
    this.panoramaView = panoramaView;
    this.tvAddress = tvAddress;
    this.tvCarDetial = tvCarDetial;
    this.tvCarNum = tvCarNum;
    this.tvGpsTime = tvGpsTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleCarTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleCarTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below by hand, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_google_car_track, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleCarTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break jumps past the return with id holding the lookup that failed. For example, if
    // map_view is absent, iv_new_contact and ll_num resolve, the third lookup breaks, and the
    // message ends in the resource name of map_view.
    missingId: {
      id = R.id.iv_new_contact;
      AppCompatImageView ivNewContact = ViewBindings.findChildViewById(rootView, id);
      if (ivNewContact == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayoutCompat llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.panorama_view;
      StreetViewPanoramaView panoramaView = ViewBindings.findChildViewById(rootView, id);
      if (panoramaView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_detial;
      AppCompatTextView tvCarDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDetial == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_gps_time;
      AppCompatTextView tvGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityGoogleCarTrackBinding((LinearLayoutCompat) rootView, ivNewContact, llNum,
          mapView, panoramaView, tvAddress, tvCarDetial, tvCarNum, tvGpsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
