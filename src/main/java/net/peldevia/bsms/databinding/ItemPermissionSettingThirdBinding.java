/*
 * Binds the item_permission_setting_third layout, whose root is a LinearLayoutCompat, to typed
 * fields for the root, one image view and one text view. Both inflate overloads end in bind. bind
 * builds the binding only when both children are found by id, and otherwise throws with the name
 * of the missing id.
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

public final class ItemPermissionSettingThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field refers to the same object as rootView, because bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvPermission;

  private ItemPermissionSettingThirdBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemPermissionSettingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionSettingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens solely through the addView
    // below.
    View root = inflater.inflate(R.layout.item_permission_setting_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionSettingThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is done for bg, so it can never be the view reported as missing. A root that is
      // not a LinearLayoutCompat fails right here with ClassCastException.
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

      return new ItemPermissionSettingThirdBinding((LinearLayoutCompat) rootView, bg, imgStatus,
          tvPermission);
    }
    // For example, if img_status is found but tv_permission is not, id is R.id.tv_permission when
    // control arrives here, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
