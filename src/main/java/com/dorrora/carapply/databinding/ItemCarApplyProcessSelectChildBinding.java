/*
 * Wraps the item_car_apply_process_select_child layout: a ConstraintLayout root with an image
 * view, two plain View references and two text views. Either inflate overload ends in bind, which
 * is also the entry point for an already inflated view. bind checks img, line_bottom, line_top,
 * tv_level and tv_process_name in that order and throws a NullPointerException naming the first
 * one missing, so a returned binding has no null fields.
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

public final class ItemCarApplyProcessSelectChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    /**
     * Held as plain View, so no cast beyond View is applied to line_bottom or line_top.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView tvProcessName;

    /**
     * Only bind calls this, and only once all five children were found.
     */
    private ItemCarApplyProcessSelectChildBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView img, @NonNull View lineBottom, @NonNull View lineTop,
        @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvProcessName) {
      this.rootView = rootView;
      this.img = img;
      this.lineBottom = lineBottom;
      this.lineTop = lineTop;
      this.tvLevel = tvLevel;
      this.tvProcessName = tvProcessName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCarApplyProcessSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyProcessSelectChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the result the inflated root, which bind needs; any parent still
      // supplies layout params.
      View root = inflater.inflate(R.layout.item_car_apply_process_select_child, parent, false);
      // Requires a non-null parent when true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyProcessSelectChildBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // The first failure ends the block; e.g. if img is found and line_bottom is not, id is
      // line_bottom and the later three are skipped.
      missingId: {
        id = R.id.img;
        AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img == null) {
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

        id = R.id.tv_level;
        AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
        if (tvLevel == null) {
          break missingId;
        }

        id = R.id.tv_process_name;
        AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
        if (tvProcessName == null) {
          break missingId;
        }

        return new ItemCarApplyProcessSelectChildBinding((ConstraintLayout) rootView, img,
            lineBottom, lineTop, tvLevel, tvProcessName);
      }
      // getResourceName renders the failing id as package:type/entry text for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
