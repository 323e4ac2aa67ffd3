/*
 * Binds the view_here_map_marker_03 layout, whose root LinearLayoutCompat wraps one required
 * AppCompatImageView, ivCar. inflate produces the tree and bind looks up iv_car, returning the
 * binding or throwing a NullPointerException that names the id when it is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewHereMapMarker03Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCar;

  /**
   * Only bind constructs instances, after confirming ivCar is non-null.
   */
  private ViewHereMapMarker03Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCar) {
    this.rootView = rootView;
    this.ivCar = ivCar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHereMapMarker03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHereMapMarker03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.view_here_map_marker_03, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHereMapMarker03Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // ClassCastException results if the view handed to bind is not a LinearLayoutCompat.
      return new ViewHereMapMarker03Binding((LinearLayoutCompat) rootView, ivCar);
    }
    // Only one lookup can fail, so this always names iv_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
