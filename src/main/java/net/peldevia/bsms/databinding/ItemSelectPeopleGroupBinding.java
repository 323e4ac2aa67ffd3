/*
 * Binds the item_select_people_group layout: it inflates or receives a LinearLayout root, finds
 * the img_status, iv_state and tv_group_name children inside it, and wraps them in an instance
 * whose fields are all non-null. Both inflate overloads lead into bind, which throws rather than
 * returns when a child is missing.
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

public final class ItemSelectPeopleGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupName;

  private ItemSelectPeopleGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull ImageView ivState, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.ivState = ivState;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPeopleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPeopleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is this layout's root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_select_people_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPeopleGroupBinding bind(@NonNull View rootView) {
    int id;
    // The first id that fails to resolve, in the order img_status, iv_state, tv_group_name, is the
    // one reported.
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

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemSelectPeopleGroupBinding((LinearLayout) rootView, imgStatus, ivState,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
