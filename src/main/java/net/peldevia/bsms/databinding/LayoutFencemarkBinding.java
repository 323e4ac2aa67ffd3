/*
 * Binds the layout_fencemark tree, a LinearLayout root with three named children: an ImageView at
 * iv_fence_mark and TextViews at tv_fence_mark and tv_speed. inflate builds the tree and hands it
 * to bind. bind resolves the three ids in order and creates the binding only when all three are
 * found, otherwise it throws naming the first absent id.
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

public final class LayoutFencemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFenceMark;

  @NonNull
  public final TextView tvFenceMark;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, and reached only from bind with non-null views, so each public field is always set.
   */
  private LayoutFencemarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFenceMark,
      @NonNull TextView tvFenceMark, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.ivFenceMark = ivFenceMark;
    this.tvFenceMark = tvFenceMark;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFencemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it with
   * addView.
   */
  @NonNull
  public static LayoutFencemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of the parent.
    View root = inflater.inflate(R.layout.layout_fencemark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings with a bg field, the root is cast only when the constructor is called. A
   * missing child is therefore reported before a wrong root class would surface.
   */
  @NonNull
  public static LayoutFencemarkBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_fence_mark;
      // Searches the root's descendants; a null result leaves id at iv_fence_mark for the error
      // message.
      ImageView ivFenceMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceMark == null) {
        break missingId;
      }

      id = R.id.tv_fence_mark;
      TextView tvFenceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceMark == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutFencemarkBinding((LinearLayout) rootView, ivFenceMark, tvFenceMark,
          tvSpeed);
    }
    // Converts the last attempted id to its resource name, for example
    // "net.peldevia.bsms:id/tv_speed" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
