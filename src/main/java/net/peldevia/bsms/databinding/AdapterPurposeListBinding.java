/*
 * Binds the adapter_purpose_list layout: a LinearLayout root holding an ImageView and a TextView,
 * each exposed as a final field. Inflating goes through bind, which finds both children by id and
 * either returns the binding or throws with the name of the missing one. bind also serves views
 * that were inflated elsewhere.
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

public final class AdapterPurposeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvUserGroup;

  private AdapterPurposeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvUserGroup) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvUserGroup = tvUserGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPurposeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPurposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_purpose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPurposeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the child that was missing;
    // iv_status is checked first, then tv_user_group.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_group;
      TextView tvUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new AdapterPurposeListBinding((LinearLayout) rootView, ivStatus, tvUserGroup);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
