/*
 * Maps the item_load_point_overly layout, a LinearLayoutCompat root containing a status image and
 * two text views, onto final fields. The one-argument inflate delegates with no parent, and the
 * three-argument form inflates and optionally attaches. bind then checks img_status, tv_load and
 * tv_load_overly in that order before building the instance.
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

public final class ItemLoadPointOverlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvLoadOverly;

  private ItemLoadPointOverlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvLoad,
      @NonNull AppCompatTextView tvLoadOverly) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvLoad = tvLoad;
    this.tvLoadOverly = tvLoadOverly;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadPointOverlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadPointOverlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.item_load_point_overly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadPointOverlyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing ID, so each failure reports only
    // one absent view even if several are gone.
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_load;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_overly;
      AppCompatTextView tvLoadOverly = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadOverly == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat. The children are checked first, so a wrong
      // root type shows up only after all three lookups pass.
      return new ItemLoadPointOverlyBinding((LinearLayoutCompat) rootView, imgStatus, tvLoad,
          tvLoadOverly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
