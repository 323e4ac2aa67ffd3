/*
 * Wraps the view_overlap_sure_pop layout, a LinearLayout root holding an arrow image and a tips
 * text view, and exposes both as typed final fields. Either inflate overload builds the tree and
 * hands the root to bind, which looks up both children by id and returns a binding only if both
 * are found, otherwise throwing with the name of the first missing one.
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

public final class ViewOverlapSurePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so the only route to an instance is bind, after both lookups succeeded.
   */
  private ViewOverlapSurePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlapSurePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlapSurePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching is done in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_overlap_sure_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlapSurePopBinding bind(@NonNull View rootView) {
    int id;
    // Checks img_arrow then tv_tips; the first null leaves its id in id and breaks to the throw.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewOverlapSurePopBinding((LinearLayout) rootView, imgArrow, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
