/*
 * Gives typed access to the item_dispatch_process_preview_address layout: an image, an address
 * text view and two plain views named for the top and bottom, under a ConstraintLayout root.
 * Either inflate overload creates the view tree and ends in bind, which resolves each child by id.
 * The holder is built only when all four children are present; otherwise bind throws an exception
 * naming the first one not found.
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

public final class ItemDispatchProcessPreviewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final AppCompatTextView tvAddress;

  private ItemDispatchProcessPreviewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.img = img;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchProcessPreviewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessPreviewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false gives the root the parent's layout
    // parameters, while the add itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_dispatch_process_preview_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchProcessPreviewAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Ids are checked as img, line_bottom, line_top, tv_address, and id always holds the one being
    // checked. For example, a layout lacking only line_bottom exits after the second lookup, and
    // the exception names line_bottom.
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

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child was found, so a wrong root type
      // fails here and not earlier.
      return new ItemDispatchProcessPreviewAddressBinding((ConstraintLayout) rootView, img,
          lineBottom, lineTop, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
