/*
 * Holds typed references to the item_enclosure_speed_select layout: a LinearLayoutCompat root with
 * one image and two text views. Both inflate methods create the root and hand it to bind, which
 * callers can also use directly on an inflated view. bind requires img, tv_name and tv_speed,
 * checked in that order, and builds the binding only when all three are found.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ItemEnclosureSpeedSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Private, so bind is the only caller, and every reference passed here has already been checked
   * for null.
   */
  private ItemEnclosureSpeedSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSpeed) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnclosureSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must supply layout params by adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnclosureSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; a true attachToParent needs it
    // non-null because addView is called below.
    View root = inflater.inflate(R.layout.item_enclosure_speed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnclosureSpeedSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a root of another class ends in
      // ClassCastException once every child has been found.
      return new ItemEnclosureSpeedSelectBinding((LinearLayoutCompat) rootView, img, tvName,
          tvSpeed);
    }
    // Only a break reaches this line. If img is missing, tv_name and tv_speed are never looked up
    // and img is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
