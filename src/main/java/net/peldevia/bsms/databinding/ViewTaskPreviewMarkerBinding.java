/*
 * Binds the view_task_preview_marker layout, a FrameLayout root with a single text view, tv_pos,
 * to typed fields. inflate builds the tree and then calls bind, which finds tv_pos by id. bind
 * returns a binding that holds the root and that view, or it throws if the view is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewTaskPreviewMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvPos;

  private ViewTaskPreviewMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvPos) {
    this.rootView = rootView;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskPreviewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskPreviewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is off, so the inflated root is
    // what comes back. The addView below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_task_preview_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskPreviewMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // If tv_pos cannot be found among the root's descendants, the break skips the return and falls
    // through to the error.
    missingId: {
      id = R.id.tv_pos;
      AppCompatTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewTaskPreviewMarkerBinding((FrameLayout) rootView, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
