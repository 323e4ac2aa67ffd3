/*
 * Provides typed access to the adapter_nearby layout: a LinearLayout root holding carNum, ivIcon,
 * rlNearby, tvAddress, tvData and tvRange. The views are located once in bind, which is also the
 * path taken by both inflate overloads. They are kept in final fields so callers can read them
 * without repeated id searches.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlNearby;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvRange;

  /**
   * Takes views of three different types; bind supplies them in the same order it looks them up.
   */
  private AdapterNearbyBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlNearby, @NonNull TextView tvAddress,
      @NonNull TextView tvData, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.ivIcon = ivIcon;
    this.rlNearby = rlNearby;
    this.tvAddress = tvAddress;
    this.tvData = tvData;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned View is the layout root. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Six lookups run in the order carNum, ivIcon, rlNearby, tvAddress, tvData, tvRange, and only
    // the first absent one is reported. If both iv_icon and tv_range are missing, the message
    // names iv_icon alone.
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_nearby;
      // rl_nearby is looked up as a RelativeLayout; a view of another class under that id makes
      // this assignment throw ClassCastException.
      RelativeLayout rlNearby = ViewBindings.findChildViewById(rootView, id);
      if (rlNearby == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull annotations on the fields.
      return new AdapterNearbyBinding((LinearLayout) rootView, carNum, ivIcon, rlNearby, tvAddress,
          tvData, tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
