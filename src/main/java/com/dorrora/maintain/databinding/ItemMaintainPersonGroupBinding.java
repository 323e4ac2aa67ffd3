/*
 * Binds the item_maintain_person_group layout, a LinearLayout root holding two ImageViews and one
 * TextView, to typed fields so callers avoid repeated findViewById calls. Both inflate overloads
 * lead into bind. bind resolves every child once and either returns a fully populated instance or
 * throws, so a half-built binding is never returned. The fields are final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ItemMaintainPersonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupCar;

  private ItemMaintainPersonGroupBinding(@NonNull LinearLayout rootView,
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
  public static ItemMaintainPersonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent only for layout params and is attached afterwards by hand,
   * so bind always receives the item's own root. Passing attachToParent true with a null parent
   * fails with NullPointerException at addView.
   */
  @NonNull
  public static ItemMaintainPersonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintain_person_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainPersonGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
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

      return new ItemMaintainPersonGroupBinding((LinearLayout) rootView, imgStatus, ivState,
          tvGroupCar);
    }
    // This is reached only when a lookup returned null, and id then holds the first missing view
    // in field order. For example, if img_status exists but iv_state does not, id is
    // R.id.iv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
