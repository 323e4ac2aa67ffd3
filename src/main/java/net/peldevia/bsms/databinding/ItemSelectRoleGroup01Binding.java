/*
 * Gives typed access to the three children of the item_select_role_group_01 layout, a LinearLayout
 * holding img_status, iv_state and tv_group_car. Inflating goes through bind, just as binding an
 * existing view does, so both paths share one check that every child exists and one error for the
 * first child that does not.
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

public final class ItemSelectRoleGroup01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupCar;

  private ItemSelectRoleGroup01Binding(@NonNull LinearLayout rootView,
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
  public static ItemSelectRoleGroup01Binding inflate(@NonNull LayoutInflater inflater) {
    // On this path the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoleGroup01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_role_group_01, parent, false);
    // Adding the view here, after inflating unattached, keeps the return value pointing at the row
    // rather than the parent; a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleGroup01Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run only within rootView's children, so the same ids used in other item layouts do
    // not clash.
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

      return new ItemSelectRoleGroup01Binding((LinearLayout) rootView, imgStatus, ivState,
          tvGroupCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
