/*
 * Binds the view_here_map_marker_01 layout, holding its root LinearLayoutCompat, six
 * AppCompatImageView children and one AppCompatTextView as final fields. inflate creates the view
 * tree from a LayoutInflater and passes it to bind; bind can also wrap a view inflated elsewhere.
 * bind resolves all seven ids in a fixed order and returns a binding only if each lookup finds a
 * view. The first missing id stops the search and is named in a NullPointerException, so a partly
 * matching layout never produces a binding.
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

public final class ViewHereMapMarker01Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconGd;

  @NonNull
  public final AppCompatImageView iconZhan;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivOn;

  @NonNull
  public final AppCompatImageView ivUps;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final AppCompatTextView tvCarNum;

  /**
   * Reached only from bind, so all seven children are known to be non-null.
   */
  private ViewHereMapMarker01Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconGd, @NonNull AppCompatImageView iconZhan,
      @NonNull AppCompatImageView ivCar, @NonNull AppCompatImageView ivOn,
      @NonNull AppCompatImageView ivUps, @NonNull AppCompatImageView ivWifi,
      @NonNull AppCompatTextView tvCarNum) {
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHereMapMarker01Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHereMapMarker01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than parent, and bind
    // receives the marker view itself.
    View root = inflater.inflate(R.layout.view_here_map_marker_01, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHereMapMarker01Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, which fixes which id is reported when more than one is
      // missing.
      id = R.id.icon_gd;
      AppCompatImageView iconGd = ViewBindings.findChildViewById(rootView, id);
      if (iconGd == null) {
        break missingId;
      }

      id = R.id.icon_zhan;
      AppCompatImageView iconZhan = ViewBindings.findChildViewById(rootView, id);
      if (iconZhan == null) {
        break missingId;
      }

      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_on;
      AppCompatImageView ivOn = ViewBindings.findChildViewById(rootView, id);
      if (ivOn == null) {
        break missingId;
      }

      id = R.id.iv_ups;
      AppCompatImageView ivUps = ViewBindings.findChildViewById(rootView, id);
      if (ivUps == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayoutCompat; the children were
      // found beneath it, not as it.
      return new ViewHereMapMarker01Binding((LinearLayoutCompat) rootView, iconGd, iconZhan, ivCar,
          ivOn, ivUps, ivWifi, tvCarNum);
    }
    // id holds the lookup that broke out; if iv_on and tv_car_num are both absent, iv_on is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
