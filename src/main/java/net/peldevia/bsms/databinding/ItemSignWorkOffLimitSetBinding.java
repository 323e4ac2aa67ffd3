/*
 * Inflates or wraps the item_sign_work_off_limit_set layout and exposes its switch image and title
 * and subtitle text views through final fields. Inflation, with or without a parent, always
 * finishes in bind. bind checks the three children in a fixed order and throws on the first one
 * absent, so a returned binding always has every field set.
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

public final class ItemSignWorkOffLimitSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only route to an instance is bind, after all three views were found.
   */
  private ItemSignWorkOffLimitSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSwitch, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignWorkOffLimitSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignWorkOffLimitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout params, while attaching stays under the flag
    // below. A true flag with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.item_sign_work_off_limit_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignWorkOffLimitSetBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // The labelled block makes every missing view share one exit. The last value written to id
    // decides which name appears in the error.
    missingId: {
      id = R.id.img_switch;
      // A view with this ID but a class other than AppCompatImageView fails with
      // ClassCastException here, not with the missing-view error.
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSignWorkOffLimitSetBinding((ConstraintLayout) rootView, imgSwitch, tvSubTitle,
          tvTitle);
    }
    // If tv_sub_title is the missing one, this resolves to a name ending in id/tv_sub_title before
    // the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
