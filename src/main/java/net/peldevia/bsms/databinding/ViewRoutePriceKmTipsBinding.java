/*
 * Binds the view_route_price_km_tips layout, a plain LinearLayout root holding one ImageView,
 * imgArrow. The inflate overloads feed bind, which returns the binding or throws when img_arrow
 * cannot be found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewRoutePriceKmTipsBinding implements ViewBinding {
  /**
   * The root here is a framework LinearLayout, not LinearLayoutCompat, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  private ViewRoutePriceKmTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoutePriceKmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoutePriceKmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater so the new root is what comes back; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_route_price_km_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoutePriceKmTipsBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a failed search always leaves id at R.id.img_arrow.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout or a subclass of it.
      return new ViewRoutePriceKmTipsBinding((LinearLayout) rootView, imgArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
