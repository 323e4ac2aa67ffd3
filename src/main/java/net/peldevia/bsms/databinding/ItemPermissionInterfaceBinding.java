/*
 * Binds item_permission_interface, whose LinearLayoutCompat root carries an image view and a text
 * view, to typed fields. The root is also exposed as bg, so getRoot and bg return the same object.
 * bind casts the root first, then finds img_status and tv_permission, throwing on the first absent
 * one. The inflate overloads inflate the layout and pass the result to bind.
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

public final class ItemPermissionInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvPermission;

  private ItemPermissionInterfaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatTextView tvPermission) {
    this.rootView = rootView;
    this.bg = bg;
    this.imgStatus = imgStatus;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionInterfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, but it cannot fall through to the missing-id path. A
      // root of the wrong class throws ClassCastException directly, so the error code below never
      // reads an unset id.
      LinearLayoutCompat bg = (LinearLayoutCompat) rootView;

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      AppCompatTextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bg.
      return new ItemPermissionInterfaceBinding((LinearLayoutCompat) rootView, bg, imgStatus,
          tvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
