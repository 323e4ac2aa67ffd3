/*
 * Binds the item_classify_child layout, exposing its root twice (as rootView and as bgChild) along
 * with a status image and a name text view. bind casts the root first, then finds img_status and
 * tv_name in that order; the first one missing decides the reported id. Both inflate overloads end
 * in bind.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;

public final class ItemClassifyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to it rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat bgChild;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemClassifyChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgChild, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bgChild = bgChild;
    this.imgStatus = imgStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyChildBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast comes before any id is set, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat bgChild = (LinearLayoutCompat) rootView;

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Checked only after img_status was found; if both views are missing, only img_status is
      // reported.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemClassifyChildBinding((LinearLayoutCompat) rootView, bgChild, imgStatus,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
