/*
 * Binds the marker_car_info layout: six ImageViews and one TextView inside a LinearLayout root.
 * Both inflate overloads inflate without attaching, add the root to the parent only when asked,
 * and delegate to bind. bind searches for each child in a fixed sequence and builds the binding
 * only when all seven are present. Otherwise it throws NullPointerException naming the first ID it
 * could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class MarkerCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconGd;

  @NonNull
  public final ImageView iconZhan;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final ImageView ivUps;

  @NonNull
  public final ImageView ivWifi;

  /**
   * The only text view here; every other bound child is an ImageView.
   */
  @NonNull
  public final TextView tvCarNum;

  private MarkerCarInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconGd,
      @NonNull ImageView iconZhan, @NonNull ImageView ivCar, @NonNull ImageView ivOn,
      @NonNull ImageView ivUps, @NonNull ImageView ivWifi, @NonNull TextView tvCarNum) {
    this.rootView = rootView;
    this.iconGd = iconGd;
    this.iconZhan = iconZhan;
    this.ivCar = ivCar;
    this.ivOn = ivOn;
    this.ivUps = ivUps;
    this.ivWifi = ivWifi;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root; attaching to parent, if requested, happens by
    // addView below.
    View root = inflater.inflate(R.layout.marker_car_info, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCarInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so id always names the view being sought.
    // If icon_gd, icon_zhan and iv_car are found but iv_on is not, the break leaves id equal to
    // R.id.iv_on. The three views already found are discarded.
    missingId: {
      id = R.id.icon_gd;
      ImageView iconGd = ViewBindings.findChildViewById(rootView, id);
      if (iconGd == null) {
        break missingId;
      }

      id = R.id.icon_zhan;
      ImageView iconZhan = ViewBindings.findChildViewById(rootView, id);
      if (iconZhan == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_on;
      ImageView ivOn = ViewBindings.findChildViewById(rootView, id);
      if (ivOn == null) {
        break missingId;
      }

      id = R.id.iv_ups;
      ImageView ivUps = ViewBindings.findChildViewById(rootView, id);
      if (ivUps == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups returned null. The cast requires a LinearLayout
      // root.
      return new MarkerCarInfoBinding((LinearLayout) rootView, iconGd, iconZhan, ivCar, ivOn, ivUps,
          ivWifi, tvCarNum);
    }
    // Converts the remaining ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
