/*
 * Holds typed references to the item_enclosure_speed_list layout: a ConstraintLayout root with an
 * image and four text views. Both inflate methods pass the root to bind, which is also the entry
 * point for an existing root. crlName is not looked up; bind stores the root itself in it, so
 * crlName and getRoot return the same object. The four text views and the image are required, and
 * bind throws for the first one it cannot find.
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

public final class ItemEnclosureSpeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout crlName;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShape;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Receives the root twice, once as rootView and once as crlName, and keeps both references to
   * the same view.
   */
  private ItemEnclosureSpeedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout crlName, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView tvCarNums, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShape, @NonNull AppCompatTextView tvSpeed) {
    this.rootView = rootView;
    this.crlName = crlName;
    this.image = image;
    this.tvCarNums = tvCarNums;
    this.tvName = tvName;
    this.tvShape = tvShape;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnclosureSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnclosureSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_enclosure_speed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnclosureSpeedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error below can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present. It is not a missing-view error.
      ConstraintLayout crlName = (ConstraintLayout) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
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

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Casting the root again yields the same object already held in crlName.
      return new ItemEnclosureSpeedListBinding((ConstraintLayout) rootView, crlName, image,
          tvCarNums, tvName, tvShape, tvSpeed);
    }
    // id holds the first child that was not found, for example tv_name if image and tv_car_nums
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
