/*
 * Holds typed references to the four children of the item_dispatch_order_address layout: an image,
 * an address text view and two plain views named for the top and bottom. inflate builds the view
 * tree from the layout and hands it to bind, which looks up each child by id and either returns a
 * filled holder or throws. Callers keep the holder and read its public final fields, and getRoot
 * gives the ConstraintLayout to place in a parent.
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

public final class ItemDispatchOrderAddressBinding implements ViewBinding {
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

  private ItemDispatchOrderAddressBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDispatchOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching is left to the next
    // step, so it happens once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dispatch_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchOrderAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Ids are checked in a fixed order: img, line_bottom, line_top, tv_address. Because id is set
    // before each lookup, the exception names only the first absent child, so with line_top and
    // tv_address both missing the message names line_top.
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

      // A root that is not a ConstraintLayout fails this cast even when all four children were
      // found.
      return new ItemDispatchOrderAddressBinding((ConstraintLayout) rootView, img, lineBottom,
          lineTop, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
