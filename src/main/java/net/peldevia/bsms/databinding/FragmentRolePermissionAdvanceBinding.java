/*
 * Binds the fragment_role_permission_advance layout, whose root is a NestedScrollView holding
 * three check boxes, six LinearLayoutCompat sections and two text views. Inflation and binding
 * share one path: each inflate overload calls bind, which fetches all eleven children by ID in
 * order and stops at the first one not found. The resulting object only carries references and
 * adds no behavior beyond getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * View binding implementation for {@code R.layout.fragment_role_permission_advance}.
 */
public final class FragmentRolePermissionAdvanceBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout; bind casts the root to NestedScrollView, so
   * binding a view of another class throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three check boxes are plain android.widget.CheckBox instances, while the other widgets in
   * this binding use AppCompat or LinearLayoutCompat types.
   */
  @NonNull
  public final CheckBox cbKm;

  @NonNull
  public final CheckBox cbSimple;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final LinearLayoutCompat llApproval;

  @NonNull
  public final LinearLayoutCompat llClone;

  @NonNull
  public final LinearLayoutCompat llLower;

  @NonNull
  public final LinearLayoutCompat llPermission;

  @NonNull
  public final LinearLayoutCompat llSimple;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final AppCompatTextView tvClone;

  @NonNull
  public final AppCompatTextView tvLowNum;

  private FragmentRolePermissionAdvanceBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbKm, @NonNull CheckBox cbSimple, @NonNull CheckBox cbStatus,
      @NonNull LinearLayoutCompat llApproval, @NonNull LinearLayoutCompat llClone,
      @NonNull LinearLayoutCompat llLower, @NonNull LinearLayoutCompat llPermission,
      @NonNull LinearLayoutCompat llSimple, @NonNull LinearLayoutCompat llStatus,
      @NonNull AppCompatTextView tvClone, @NonNull AppCompatTextView tvLowNum) {
    this.rootView = rootView;
    this.cbKm = cbKm;
    this.cbSimple = cbSimple;
    this.cbStatus = cbStatus;
    this.llApproval = llApproval;
    this.llClone = llClone;
    this.llLower = llLower;
    this.llPermission = llPermission;
    this.llSimple = llSimple;
    this.llStatus = llStatus;
    this.tvClone = tvClone;
    this.tvLowNum = tvLowNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRolePermissionAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the inflater returns the layout's own root;
   * the optional addView afterwards gives the same attached result without changing what bind
   * receives.
   */
  @NonNull
  public static FragmentRolePermissionAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_role_permission_advance, parent, false);
    // attachToParent true is only valid with a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRolePermissionAdvanceBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block knows which ID was being
    // resolved.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the sequence; if cb_simple and
      // tv_low_num are both absent, the error names cb_simple.
      id = R.id.cb_km;
      CheckBox cbKm = ViewBindings.findChildViewById(rootView, id);
      if (cbKm == null) {
        break missingId;
      }

      id = R.id.cb_simple;
      CheckBox cbSimple = ViewBindings.findChildViewById(rootView, id);
      if (cbSimple == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.ll_approval;
      LinearLayoutCompat llApproval = ViewBindings.findChildViewById(rootView, id);
      if (llApproval == null) {
        break missingId;
      }

      id = R.id.ll_clone;
      LinearLayoutCompat llClone = ViewBindings.findChildViewById(rootView, id);
      if (llClone == null) {
        break missingId;
      }

      id = R.id.ll_lower;
      LinearLayoutCompat llLower = ViewBindings.findChildViewById(rootView, id);
      if (llLower == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayoutCompat llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_simple;
      LinearLayoutCompat llSimple = ViewBindings.findChildViewById(rootView, id);
      if (llSimple == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_clone;
      AppCompatTextView tvClone = ViewBindings.findChildViewById(rootView, id);
      if (tvClone == null) {
        break missingId;
      }

      id = R.id.tv_low_num;
      AppCompatTextView tvLowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLowNum == null) {
        break missingId;
      }

      // Runs only when none of the eleven lookups broke out of the block, so every constructor
      // argument is non-null.
      return new FragmentRolePermissionAdvanceBinding((NestedScrollView) rootView, cbKm, cbSimple,
          cbStatus, llApproval, llClone, llLower, llPermission, llSimple, llStatus, tvClone, tvLowNum);
    }
    // The ID is resolved to its full resource name through the root's resources, and the name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
