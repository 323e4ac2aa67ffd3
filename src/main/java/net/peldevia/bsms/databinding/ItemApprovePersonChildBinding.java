/*
 * Binds the item_approve_person_child layout, a LinearLayoutCompat holding two required image
 * views and two required text views. Both inflate overloads end in bind, which finds each child by
 * ID in declaration order. On the first miss, bind throws an exception carrying that view's
 * resource name. The fields are final, so one instance stays tied to the tree it was built from.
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

public final class ItemApprovePersonChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * imgAvatar and imgStatus share a type, as do tvMobile and tvUserName, so the argument order in
   * bind must match this parameter order or the pairs would bind to each other's views without a
   * compile error.
   */
  private ItemApprovePersonChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgStatus = imgStatus;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovePersonChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovePersonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_approve_person_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovePersonChildBinding bind(@NonNull View rootView) {
    int id;
    // Order is img_avatar, img_status, tv_mobile, tv_user_name. For example, with only the two
    // images present, the break at tv_mobile leaves id at R.id.tv_mobile, and tv_user_name is
    // never searched.
    missingId: {
      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ItemApprovePersonChildBinding((LinearLayoutCompat) rootView, imgAvatar, imgStatus,
          tvMobile, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
