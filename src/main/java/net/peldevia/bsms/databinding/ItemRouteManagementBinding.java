/*
 * Binds the item_route_management layout, a ConstraintLayout root, to an AppCompatImageView named
 * ivStatus and four text views. Both inflate overloads end in bind, which looks up the five ids in
 * the order iv_status, tv_ban, tv_bs_name, tv_job_date, tv_unloading_site. It throws on the first
 * one missing, so a finished instance has every field set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRouteManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvBan;

  @NonNull
  public final AppCompatTextView tvBsName;

  @NonNull
  public final AppCompatTextView tvJobDate;

  @NonNull
  public final AppCompatTextView tvUnloadingSite;

  private ItemRouteManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvBan,
      @NonNull AppCompatTextView tvBsName, @NonNull AppCompatTextView tvJobDate,
      @NonNull AppCompatTextView tvUnloadingSite) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBan = tvBan;
    this.tvBsName = tvBsName;
    this.tvJobDate = tvJobDate;
    this.tvUnloadingSite = tvUnloadingSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated ConstraintLayout gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item view, not parent, is returned; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed, so the message after the block names exactly
    // that view.
    missingId: {
      id = R.id.iv_status;
      // If a view with id iv_status exists but is not an AppCompatImageView, this assignment
      // throws ClassCastException rather than breaking out.
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      AppCompatTextView tvBan = ViewBindings.findChildViewById(rootView, id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_bs_name;
      AppCompatTextView tvBsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBsName == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      AppCompatTextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tv_unloading_site;
      AppCompatTextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingSite == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments follow the constructor's
      // parameter order.
      return new ItemRouteManagementBinding((ConstraintLayout) rootView, ivStatus, tvBan, tvBsName,
          tvJobDate, tvUnloadingSite);
    }
    // For example, if iv_status and tv_ban are found but tv_bs_name is not, id is R.id.tv_bs_name
    // here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
