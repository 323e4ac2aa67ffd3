/*
 * Collects the nine child views of an inflated row_my_company_item row into final fields, so they
 * can be filled without repeated lookups. Either inflate overload builds the view and passes it to
 * bind. bind resolves the ids in a fixed order and calls the private constructor only when every
 * one is present. Since bind is the sole way to get an instance, callers can rely on each field
 * being non-null. The first id that cannot be found is reported by name in a NullPointerException.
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

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

/**
 * Holds the views of the row_my_company_item layout. The root must be a LinearLayout, and bs_image
 * must be a RoundImageView from brameTra.widget.
 */
public final class RowMyCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup, so a view with the bs_image id but of a different class fails
   * with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final RoundImageView bsImage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCompanyArrow;

  @NonNull
  public final ImageView ivEditCompany;

  /**
   * A child container found by id, separate from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvUserGroup;

  private RowMyCompanyItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView bsImage,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCompanyArrow,
      @NonNull ImageView ivEditCompany, @NonNull LinearLayout llCompany,
      @NonNull TextView tvCarNum, @NonNull TextView tvCompanyName, @NonNull TextView tvMaster,
      @NonNull TextView tvUserGroup) {
    this.rootView = rootView;
    this.bsImage = bsImage;
    this.ivArrow = ivArrow;
    this.ivCompanyArrow = ivCompanyArrow;
    this.ivEditCompany = ivEditCompany;
    this.llCompany = llCompany;
    this.tvCarNum = tvCarNum;
    this.tvCompanyName = tvCompanyName;
    this.tvMaster = tvMaster;
    this.tvUserGroup = tvUserGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the explicit addView below does the
    // attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.row_my_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that the code after this block knows which view was
    // missing.
    missingId: {
      id = R.id.bs_image;
      RoundImageView bsImage = ViewBindings.findChildViewById(rootView, id);
      if (bsImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_company_arrow;
      ImageView ivCompanyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_company;
      ImageView ivEditCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCompany == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_user_group;
      TextView tvUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RowMyCompanyItemBinding((LinearLayout) rootView, bsImage, ivArrow, ivCompanyArrow,
          ivEditCompany, llCompany, tvCarNum, tvCompanyName, tvMaster, tvUserGroup);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
