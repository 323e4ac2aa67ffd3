/*
 * Holds typed references to the item_dispatch_process_select_child layout: an image, a name text
 * view and two plain views named for the left and right, under a ConstraintLayout root. Either
 * inflate overload builds the view tree and ends in bind, which resolves the four children by id
 * in a fixed order. A holder is returned only when all four exist; otherwise bind throws an
 * exception naming the first missing id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDispatchProcessSelectChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final AppCompatTextView tvProcessName;

  private ItemDispatchProcessSelectChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull AppCompatTextView tvProcessName) {
    this.rootView = rootView;
    this.img = img;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvProcessName = tvProcessName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchProcessSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the parent only gives the root its layout parameters; the
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_dispatch_process_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchProcessSelectChildBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Order is img, line_left, line_right, tv_process_name. If line_right and tv_process_name are
    // both absent, the block exits at line_right and only that id reaches the exception.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of the wrong type fails only after all
      // four children were found.
      return new ItemDispatchProcessSelectChildBinding((ConstraintLayout) rootView, img, lineLeft,
          lineRight, tvProcessName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
