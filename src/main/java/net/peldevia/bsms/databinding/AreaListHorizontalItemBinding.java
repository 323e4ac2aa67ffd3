/*
 * Binds one row of a horizontal area list: a LinearLayout root with a group-name TextView and a
 * bottom view. Inflating always routes through bind. bind checks tv_group_name and then
 * view_bottom, and turns the first missing child into a NullPointerException that carries its
 * resource name.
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

import net.peldevia.bsms.R;

public final class AreaListHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View viewBottom;

  private AreaListHorizontalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding it
    // to the parent. An adapter can then choose whether to attach it, as the next step does when
    // asked.
    View root = inflater.inflate(R.layout.area_list_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaListHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so the message after the block identifies
    // the missing view. For example, a missing view_bottom yields a message ending in view_bottom.
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, otherwise the cast throws
      // instead of the NullPointerException.
      return new AreaListHorizontalItemBinding((LinearLayout) rootView, tvGroupName, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
