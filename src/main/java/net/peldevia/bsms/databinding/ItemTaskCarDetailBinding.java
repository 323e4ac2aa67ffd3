/*
 * Binds the three child views of the item_task_car_detail layout, an image and two text views,
 * under a LinearLayoutCompat root. The inflate overloads create the layout and delegate to bind,
 * which looks up img_status, tv_fence_name and tv_km in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemTaskCarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvFenceName;

  @NonNull
  public final AppCompatTextView tvKm;

  /**
   * Only bind calls this, after all three lookups have succeeded. tvFenceName and tvKm share a
   * type, so swapping them would still compile but bind the wrong views.
   */
  private ItemTaskCarDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvFenceName,
      @NonNull AppCompatTextView tvKm) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvFenceName = tvFenceName;
    this.tvKm = tvKm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_car_detail, parent, false);
    // Attaching happens only after inflation with attach off. A true flag needs a non-null parent,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other two bindings here, the root must be a LinearLayoutCompat, or the cast below
   * throws a ClassCastException once the lookups pass.
   */
  @NonNull
  public static ItemTaskCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_fence_name;
      AppCompatTextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceName == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      return new ItemTaskCarDetailBinding((LinearLayoutCompat) rootView, imgStatus, tvFenceName,
          tvKm);
    }
    // If only tv_km is absent, id still holds R.id.tv_km and the message ends in id/tv_km.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
