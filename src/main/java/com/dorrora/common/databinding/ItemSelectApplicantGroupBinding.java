package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

/**
 * Wraps the item_select_applicant_group layout, a RelativeLayout root holding an ImageView
 * iv_state and a TextView tv_group_name, in typed fields. The inflate overloads produce the root
 * and always delegate to bind. bind verifies both children in order and fails on the first absent
 * one, so a returned binding always carries non-null views.
 */
public final class ItemSelectApplicantGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupName;

  private ItemSelectApplicantGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectApplicantGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectApplicantGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_applicant_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectApplicantGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_state is searched first. For example, if only tv_group_name exists, the break happens
    // with id equal to R.id.iv_state and tv_group_name is never looked up.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemSelectApplicantGroupBinding((RelativeLayout) rootView, ivState, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
