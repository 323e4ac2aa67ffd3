/*
 * Binds the fragment_here_car_track_map layout, a ConstraintLayout root holding a map view, a
 * container and four text views, all required. inflate creates the root and passes it to bind.
 * bind checks the six ids in order and either builds the holder or throws, naming the first absent
 * id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;

import net.peldevia.bsms.R;

public final class FragmentHereCarTrackMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNum;

  /**
   * MapView is the HERE SDK map widget; this class only stores the reference and makes no calls on
   * it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Typed as plain TextView, so the layout may use TextView or a subclass such as
   * AppCompatTextView here, while the three text fields below need AppCompatTextView.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarDetial;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvGpsTime;

  private FragmentHereCarTrackMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNum, @NonNull MapView mapView, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvCarDetial, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvGpsTime) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvCarDetial = tvCarDetial;
    this.tvCarNum = tvCarNum;
    this.tvGpsTime = tvGpsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHereCarTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHereCarTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the layout root. A non-null parent
    // is needed when attachToParent is true, because the code adds the root itself.
    View root = inflater.inflate(R.layout.fragment_here_car_track_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHereCarTrackMapBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Checks run ll_num, map_view and tv_address, then the three text views; with map_view and
    // tv_gps_time both absent, the message names map_view.
    missingId: {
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

      // Needs a ConstraintLayout root; any other root class raises ClassCastException after every
      // child was found.
      return new FragmentHereCarTrackMapBinding((ConstraintLayout) rootView, llNum, mapView,
          tvAddress, tvCarDetial, tvCarNum, tvGpsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
