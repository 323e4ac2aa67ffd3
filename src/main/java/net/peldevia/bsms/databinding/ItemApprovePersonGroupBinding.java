/*
 * Binds the item_approve_person_group layout, a LinearLayout holding two required ImageViews,
 * imgStatus and ivState, and one required TextView, tvGroupCar. inflate builds the tree and
 * delegates to bind, which looks the three views up by ID in that order. bind returns an immutable
 * holder, or throws naming the first ID not found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemApprovePersonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupCar;

  /**
   * Both ImageView parameters come first, so the order in bind must keep imgStatus before ivState,
   * or the two fields would be swapped silently.
   */
  private ItemApprovePersonGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull ImageView ivState, @NonNull TextView tvGroupCar) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.ivState = ivState;
    this.tvGroupCar = tvGroupCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovePersonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovePersonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from the parent but is attached only by the addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_approve_person_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovePersonGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If img_status is present but iv_state is absent, the break
    // leaves id at R.id.iv_state, and tv_group_car is not checked.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_group_car;
      TextView tvGroupCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ItemApprovePersonGroupBinding((LinearLayout) rootView, imgStatus, ivState,
          tvGroupCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
