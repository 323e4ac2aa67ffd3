/*
 * Binds the marker_home_long_click layout: three AppCompatTextViews and one AppCompatImageView
 * under a ConstraintLayout root. inflate inflates the layout detached, optionally adds it to a
 * parent, and calls bind. bind fetches btn_go, img, tv_address and tv_distance in that order and
 * throws on the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class MarkerHomeLongClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an AppCompatTextView, so the view with btn_go must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnGo;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  private MarkerHomeLongClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGo, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDistance) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.img = img;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerHomeLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerHomeLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; the parent only provides layout params.
    View root = inflater.inflate(R.layout.marker_home_long_click, parent, false);
    // A null parent together with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerHomeLongClickBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the ID of the first absent view. If img is
    // missing, btn_go was already found, and the message names img even when tv_address is also
    // absent.
    missingId: {
      id = R.id.btn_go;
      AppCompatTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a ConstraintLayout for this cast to pass.
      return new MarkerHomeLongClickBinding((ConstraintLayout) rootView, btnGo, img, tvAddress,
          tvDistance);
    }
    // The stored numeric ID becomes a package:id/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
