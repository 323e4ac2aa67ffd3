/*
 * Holds the four children of the item_select_user_child_01 layout: two images under avatar and
 * img_status and two text views under tv_mobile and tv_user_name, all inside a LinearLayout root.
 * Inflating and binding share one path, since each inflate overload ends in bind. bind either
 * returns an instance with all four fields set or throws, naming the first id it failed to find.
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

public final class ItemSelectUserChild01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemSelectUserChild01Binding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView imgStatus, @NonNull TextView tvMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imgStatus = imgStatus;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserChild01Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserChild01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here only when attachToParent is false, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.item_select_user_child_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserChild01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: avatar is checked first, so a row missing both avatar and
      // tv_mobile reports avatar.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root type.
      return new ItemSelectUserChild01Binding((LinearLayout) rootView, avatar, imgStatus, tvMobile,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
