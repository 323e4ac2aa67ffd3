/*
 * Wraps a row built from item_select_role_child_01: a LinearLayout root holding an image with id
 * img_status and a text view with id tv_car_name. inflate creates the row and then calls bind, and
 * bind can also be called on an existing row; either way an instance exists only if both children
 * were found.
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

public final class ItemSelectRoleChild01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvCarName;

  private ItemSelectRoleChild01Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoleChild01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoleChild01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself, which is what bind needs;
    // attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_role_child_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleChild01Binding bind(@NonNull View rootView) {
    int id;
    // If img_status is missing, the lookup of tv_car_name never runs and id still names img_status
    // when the exception is built.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      return new ItemSelectRoleChild01Binding((LinearLayout) rootView, imgStatus, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
