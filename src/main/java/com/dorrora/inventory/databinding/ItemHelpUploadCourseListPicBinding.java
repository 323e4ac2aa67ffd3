/*
 * Holds the same pair of image view ids, btn_delete and pic, under a ConstraintLayout root, but
 * reads them from the item_help_upload_course_list_pic layout. inflate creates that tree and hands
 * it to bind. bind resolves btn_delete, then pic, and either builds the holder or throws a
 * NullPointerException naming the first id that is absent. The fields are fixed after
 * construction.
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

public final class ItemHelpUploadCourseListPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView pic;

  private ItemHelpUploadCourseListPicBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHelpUploadCourseListPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so it must still be added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpUploadCourseListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so attaching happens only through the flag check below. The
    // root that bind receives is the same whether or not it was attached.
    View root = inflater.inflate(R.layout.item_help_upload_course_list_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpUploadCourseListPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If btn_delete is absent, pic is never looked up and the error names btn_delete.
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

      // Both views are known non-null here, and the root must be a ConstraintLayout for the cast.
      return new ItemHelpUploadCourseListPicBinding((ConstraintLayout) rootView, btnDelete, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id reported is whichever lookup last set id before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
