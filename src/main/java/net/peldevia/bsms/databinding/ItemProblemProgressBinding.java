/*
 * Holds typed references to the item_problem_progress layout's root and its five text views.
 * Inflating always routes through bind, which resolves each child by ID in a fixed order and stops
 * at the first one absent. Because the constructor is private and takes every view, callers can
 * only obtain an instance whose views all exist, either by inflating or by binding a view they
 * inflated themselves.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemProblemProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  private ItemProblemProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.tvFinishTime = tvFinishTime;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params from the parent's type without
    // attaching. The separate addView below attaches only on request and fails if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.item_problem_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemProgressBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in sequence; the first null breaks out, so at most one missing ID is ever
    // reported even when several views are absent. Adding a view to this layout means adding a
    // matching step here and a constructor parameter.
    missingId: {
      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead of the missing-ID error.
      return new ItemProblemProgressBinding((ConstraintLayout) rootView, tvFinishTime, tvRemark,
          tvStatus, tvTime, tvUserInfo);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
