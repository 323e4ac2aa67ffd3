/*
 * Binds the single RecyclerView of activity_problem_vehicle_pic under a LinearLayoutCompat root.
 * inflate inflates the layout and passes its root to bind. bind throws a NullPointerException
 * naming rv_pic if that view is absent, and otherwise wraps the root and the list.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityProblemVehiclePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * Only bind calls this, after rv_pic was found, so rvPic is never null.
   */
  private ActivityProblemVehiclePicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemVehiclePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemVehiclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root comes back; attaching, if asked, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemVehiclePicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // rv_pic is the only required id, so a layout lacking it makes bind throw with this id in
      // the message.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The RecyclerView is returned without an adapter or layout manager; the cast fails if
      // rootView is not a LinearLayoutCompat.
      return new ActivityProblemVehiclePicBinding((LinearLayoutCompat) rootView, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
