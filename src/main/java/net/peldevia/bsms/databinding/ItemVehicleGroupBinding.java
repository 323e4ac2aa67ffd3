/*
 * Binds the item_vehicle_group layout, a LinearLayoutCompat row with a status image and a name
 * label. inflate builds the tree and passes it to bind. bind finds img_status, then tv_name, and
 * builds the binding only when both exist; otherwise it throws naming the first missing id.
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

public final class ItemVehicleGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, and only after both lookups return non-null views.
   */
  private ItemVehicleGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so a null parent is fine unless attachToParent is
    // true, where addView would throw.
    View root = inflater.inflate(R.layout.item_vehicle_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the message: with both views absent, the error names img_status,
    // because tv_name is never searched.
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayoutCompat, throwing ClassCastException if the
      // layout root differs.
      return new ItemVehicleGroupBinding((LinearLayoutCompat) rootView, imgStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
