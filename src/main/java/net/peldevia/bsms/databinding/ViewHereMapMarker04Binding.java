/*
 * Binds the view_here_map_marker_04 layout: a root LinearLayoutCompat with one image view and
 * three text views. inflate builds the tree from a LayoutInflater and passes it to bind, which can
 * also wrap a view inflated elsewhere. bind checks the four ids in order and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first id
 * not found.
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

public final class ViewHereMapMarker04Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFenceMark;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCar;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; bind supplies all four children only after each lookup has succeeded.
   */
  private ViewHereMapMarker04Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFenceMark, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCar, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivFenceMark = ivFenceMark;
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
  public static ViewHereMapMarker04Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHereMapMarker04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root view, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_here_map_marker_04, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHereMapMarker04Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_fence_mark;
      AppCompatImageView ivFenceMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceMark == null) {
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

      // Requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ViewHereMapMarker04Binding((LinearLayoutCompat) rootView, ivFenceMark, tvAddress,
          tvCar, tvTime);
    }
    // id still holds the failed lookup; with tv_address and tv_time both missing, tv_address is
    // named since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
