/*
 * Wraps one inflated item_big_box layout so callers reach its six children through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind checks each required child by ID and then calls the private constructor, so a binding
 * exists only when every child was found. A layout missing any of these IDs fails in bind with a
 * NullPointerException naming the first one absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * assigned exactly once there.
 */
public final class ItemBigBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDegrees;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTimeDown;

  @NonNull
  public final AppCompatTextView tvTimeUp;

  private ItemBigBoxBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDegrees,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTimeDown,
      @NonNull AppCompatTextView tvTimeUp) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvDegrees = tvDegrees;
    this.tvDuration = tvDuration;
    this.tvTimeDown = tvTimeDown;
    this.tvTimeUp = tvTimeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root, not the parent, which is what
    // bind needs. Attaching happens separately below, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_big_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigBoxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_degrees;
      AppCompatTextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_down;
      AppCompatTextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_time_up;
      AppCompatTextView tvTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemBigBoxBinding((ConstraintLayout) rootView, line, tvAddress, tvDegrees,
          tvDuration, tvTimeDown, tvTimeUp);
    }
    // This point is reached only through a break, so id holds the first ID in lookup order that
    // was not found. For example, if tv_duration and tv_time_up are both absent, tv_duration is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
