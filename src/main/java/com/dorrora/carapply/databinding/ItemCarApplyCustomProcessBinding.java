/*
 * Exposes the five child views of the item_car_apply_custom_process layout under a
 * ConstraintLayout root: two images, a text view and two plain View fields. inflate builds the
 * tree and passes it to bind. bind fetches each id in a fixed order and stops with a
 * NullPointerException naming the first one absent; otherwise it hands all five to the private
 * constructor.
 */
package com.dorrora.carapply.databinding;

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

import com.dorrora.carapply.R;

public final class ItemCarApplyCustomProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgSelect;

  /**
   * Typed as plain View, so any view class placed at line_bottom satisfies bind; subclass methods
   * need a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final AppCompatTextView tvProcessName;

  /**
   * lineBottom and lineTop share the View type, so swapping their order here or in bind would
   * compile and mix the two up.
   */
  private ItemCarApplyCustomProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgSelect,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull AppCompatTextView tvProcessName) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvProcessName = tvProcessName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyCustomProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyCustomProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item's ConstraintLayout; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_car_apply_custom_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyCustomProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run img, img_select, line_bottom, line_top, then tv_process_name. If only line_top
    // is missing, id is R.id.line_top at the break and the message names it.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemCarApplyCustomProcessBinding((ConstraintLayout) rootView, img, imgSelect,
          lineBottom, lineTop, tvProcessName);
    }
    // Builds the message from the resource name of whichever id was last assigned inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
