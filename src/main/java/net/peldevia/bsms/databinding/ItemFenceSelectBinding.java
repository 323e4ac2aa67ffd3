/*
 * Binds the item_fence_select layout: a ConstraintLayout root holding a selection image plus name
 * and shape text views. Both inflate methods create the view tree and pass its root to bind. bind
 * looks up img_select, tv_name and tv_shape in that order. It builds the binding only when all
 * three exist, and otherwise throws NullPointerException naming the first ID it failed on.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ItemFenceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShape;

  /**
   * Private so that every instance carries the three children bind has verified.
   */
  private ItemFenceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShape) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root. When attachToParent is
    // true, the addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fence_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For a root that has img_select and tv_shape but no tv_name, the block breaks at tv_name with
    // id still set to it, and tv_shape is never searched.
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      AppCompatTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even after
      // all children were found.
      return new ItemFenceSelectBinding((ConstraintLayout) rootView, imgSelect, tvName, tvShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
