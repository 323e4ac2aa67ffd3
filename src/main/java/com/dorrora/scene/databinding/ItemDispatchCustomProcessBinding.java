/*
 * Binds the item_dispatch_custom_process layout: a ConstraintLayout holding a text button, a
 * CheckBox, two image views, two plain View lines and a process-name text. bind looks up the seven
 * children in a fixed order and builds the binding only when all are present. Both inflate
 * overloads create the tree and pass it to bind. The root stays private behind getRoot.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDispatchCustomProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMatchPlace;

  @NonNull
  public final CheckBox cbVoucher;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgSelect;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final AppCompatTextView tvProcessName;

  private ItemDispatchCustomProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMatchPlace, @NonNull CheckBox cbVoucher,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgSelect,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull AppCompatTextView tvProcessName) {
    this.rootView = rootView;
    this.btnMatchPlace = btnMatchPlace;
    this.cbVoucher = cbVoucher;
    this.img = img;
    this.imgSelect = imgSelect;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvProcessName = tvProcessName;
  }

  /**
   * Returns the same root given to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchCustomProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchCustomProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added in the next step, so bind is
    // always given the inflated layout root.
    View root = inflater.inflate(R.layout.item_dispatch_custom_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchCustomProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a failed lookup leaves the failing id behind for the
      // error message.
      id = R.id.btn_match_place;
      AppCompatTextView btnMatchPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchPlace == null) {
        break missingId;
      }

      id = R.id.cb_voucher;
      // findChildViewById is generic and its result is cast on assignment, so a view whose real
      // class doesn't match the declared type fails with ClassCastException here.
      CheckBox cbVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbVoucher == null) {
        break missingId;
      }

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

      return new ItemDispatchCustomProcessBinding((ConstraintLayout) rootView, btnMatchPlace,
          cbVoucher, img, imgSelect, lineBottom, lineTop, tvProcessName);
    }
    // For example, if every view up to line_bottom is found but line_top is missing, id is
    // line_top and the message names it; tv_process_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
