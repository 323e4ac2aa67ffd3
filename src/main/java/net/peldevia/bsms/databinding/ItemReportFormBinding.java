/*
 * Binds the item_report_form layout, a ConstraintLayout root with five AppCompatTextView children.
 * Each inflate overload builds the layout and passes it to bind. Bind looks up the five children
 * in a fixed order and builds the binding only when all are present; otherwise it throws, naming
 * the first absent one.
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

public final class ItemReportFormBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the narrower type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvInNum;

  @NonNull
  public final AppCompatTextView tvOutNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemReportFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvInNum,
      @NonNull AppCompatTextView tvOutNum, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvInNum = tvInNum;
    this.tvOutNum = tvOutNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params unset on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape the layout params while the addView below
    // controls attaching; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id and breaks out on the first null. For example, if tv_car_num
    // is missing, id still holds R.id.tv_car_num, the message names it, and none of the other four
    // views are looked up.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_in_num;
      AppCompatTextView tvInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_out_num;
      AppCompatTextView tvOutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutNum == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new ItemReportFormBinding((ConstraintLayout) rootView, tvCarNum, tvInNum, tvOutNum,
          tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
