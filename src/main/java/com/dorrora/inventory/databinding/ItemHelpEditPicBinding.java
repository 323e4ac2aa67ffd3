/*
 * Binds the item_help_edit_pic layout, whose ConstraintLayout root holds two AppCompatImageViews,
 * btn_delete and pic. inflate creates the tree and passes it to bind. bind resolves btn_delete
 * before pic and throws with the resource name of the first one it cannot find. The holder stores
 * only these references and getRoot returns the root as a ConstraintLayout.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemHelpEditPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView pic;

  private ItemHelpEditPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView pic) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params; the caller attaches getRoot() wherever it
    // wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only informs the root's layout params at this point. Attachment waits for
    // the flag check below.
    View root = inflater.inflate(R.layout.item_help_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpEditPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_delete is checked first, so a layout lacking both ids reports btn_delete.
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.pic;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemHelpEditPicBinding((ConstraintLayout) rootView, btnDelete, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
