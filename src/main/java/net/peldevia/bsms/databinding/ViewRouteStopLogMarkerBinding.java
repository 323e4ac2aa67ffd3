/*
 * Binds the view_route_stop_log_marker layout, a FrameLayout root with an image view, img, and a
 * text view, tvPos. Both inflate overloads pass the tree to bind. bind finds img first and then
 * tv_pos, and returns a binding holding both or throws, naming whichever was missing first.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewRouteStopLogMarkerBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvPos;

  private ViewRouteStopLogMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvPos) {
    this.rootView = rootView;
    this.img = img;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteStopLogMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteStopLogMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; when attachToParent is true, parent
    // is then required to be non-null for addView.
    View root = inflater.inflate(R.layout.view_route_stop_log_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteStopLogMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img then tv_pos; if both are missing, the break comes at img, so the message
    // names R.id.img and not tv_pos.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      AppCompatTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ViewRouteStopLogMarkerBinding((FrameLayout) rootView, img, tvPos);
    }
    // Maps the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
