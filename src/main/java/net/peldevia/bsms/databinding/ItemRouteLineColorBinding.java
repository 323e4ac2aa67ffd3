/*
 * Wraps the item_route_line_color layout, which is a single AppCompatImageView with no child ids
 * to look up. bind only checks for null and casts, so the img field and getRoot return the same
 * view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class ItemRouteLineColorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView img;

  private ItemRouteLineColorBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteLineColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteLineColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the image view itself is returned; it is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_line_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteLineColorBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no id lookup follows that could report a missing view.
    // A null rootView fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not an AppCompatImageView.
    AppCompatImageView img = (AppCompatImageView) rootView;

    return new ItemRouteLineColorBinding((AppCompatImageView) rootView, img);
  }
}
