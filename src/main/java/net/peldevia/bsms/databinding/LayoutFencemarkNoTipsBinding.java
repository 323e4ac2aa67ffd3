/*
 * Binds the layout_fencemark_no_tips tree, a LinearLayout root with an ImageView at iv_fence_mark
 * and a TextView at tv_speed. inflate builds the tree and passes it to bind, which checks both ids
 * and throws naming the first missing one.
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

public final class LayoutFencemarkNoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFenceMark;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Only bind creates instances, always with both child views already found.
   */
  private LayoutFencemarkNoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFenceMark, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.ivFenceMark = ivFenceMark;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFencemarkNoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFencemarkNoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; the parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.layout_fencemark_no_tips, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only these two ids are checked, so any LinearLayout root with a matching ImageView and
   * TextView binds, including one that also has extra children.
   */
  @NonNull
  public static LayoutFencemarkNoTipsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_fence_mark;
      ImageView ivFenceMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceMark == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Root cast happens only after both lookups succeed, so a missing child is reported ahead of
      // a wrong root type.
      return new LayoutFencemarkNoTipsBinding((LinearLayout) rootView, ivFenceMark, tvSpeed);
    }
    // Produces the full resource name, for example "net.peldevia.bsms:id/iv_fence_mark", for the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
