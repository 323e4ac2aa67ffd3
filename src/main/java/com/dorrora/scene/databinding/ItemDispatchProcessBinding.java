/*
 * Binds the item_dispatch_process layout to typed fields for a group, an image and two text views
 * under a LinearLayoutCompat root. inflate builds the tree and defers to bind; bind resolves three
 * children by id, throws naming the first absent one, and otherwise builds the holder.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDispatchProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat bgGroup;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatTextView tvProcessName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemDispatchProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgGroup, @NonNull AppCompatImageView imgMore,
      @NonNull AppCompatTextView tvProcessName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.bgGroup = bgGroup;
    this.imgMore = imgMore;
    this.tvProcessName = tvProcessName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dispatch_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind takes bgGroup from the root itself instead of searching for it among the children, so the
   * root is cast before any child is checked, and a root that is not a LinearLayoutCompat fails
   * there first.
   */
  @NonNull
  public static ItemDispatchProcessBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    LinearLayoutCompat bgGroup = (LinearLayoutCompat) rootView;
    int id;
    // Lookup order is img_more, tv_process_name, tv_status; with img_more present and both text
    // views missing, the exception names tv_process_name.
    missingId: {
      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as bgGroup, so both fields hold the
      // same view.
      return new ItemDispatchProcessBinding((LinearLayoutCompat) rootView, bgGroup, imgMore,
          tvProcessName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
