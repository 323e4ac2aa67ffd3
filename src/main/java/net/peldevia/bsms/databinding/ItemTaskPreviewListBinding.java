/*
 * Binds an inflated item_task_preview_list layout, a ConstraintLayout holding a line view and two
 * text views, and exposes them as public final fields. Inflation funnels into bind, which finds
 * each child by ID in order and throws naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTaskPreviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the line ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvFenceName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so only bind creates instances and every field is known non-null.
   */
  private ItemTaskPreviewListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvFenceName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvFenceName = tvFenceName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the item root, while the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_task_preview_list, parent, false);
    // Requires a non-null parent when true, since addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPreviewListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is named in the exception.
    int id;
    // Lookups run line, tv_fence_name, tv_time. The first null breaks to the exception code, so
    // only that view is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_fence_name;
      AppCompatTextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Built only after all three children are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTaskPreviewListBinding((ConstraintLayout) rootView, line, tvFenceName, tvTime);
    }
    // id names the view whose lookup failed, for example one ending in id/tv_time when only
    // tv_time is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
