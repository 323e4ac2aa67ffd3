/*
 * Binds the activity_finished_user layout, exposing its AutoListView and its title TextView on a
 * LinearLayout root. bind checks list before tv_title and throws with the resource name of
 * whichever is missing first. inflate inflates the layout and routes the result through bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityFinishedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Whatever sits under id list must be an AutoListView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView tvTitle;

  private ActivityFinishedUserBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.list = list;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated on its own, and the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finished_user, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishedUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both lookups returned views; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityFinishedUserBinding((LinearLayout) rootView, list, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
