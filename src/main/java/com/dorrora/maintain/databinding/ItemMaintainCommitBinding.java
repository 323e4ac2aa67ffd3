/*
 * Gives typed access to the ten child views of the item_maintain_commit layout and its
 * LinearLayout root: a LinearLayout bound as btnAll, one ImageView and eight TextViews. inflate
 * creates the views from the layout resource and forwards the root to bind, which can also be used
 * alone on a root built elsewhere. bind looks the children up by ID in a fixed order and builds
 * the binding only when all are present. Otherwise it throws, naming the first absent ID.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ItemMaintainCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout rather than a button class, so bind needs the view with ID btn_all to
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvMaintainTime;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  private ItemMaintainCommitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAll,
      @NonNull ImageView imgStatus, @NonNull TextView tvLeft, @NonNull TextView tvLeftTime,
      @NonNull TextView tvMaintainTime, @NonNull TextView tvProject, @NonNull TextView tvRate,
      @NonNull TextView tvRunTime, @NonNull TextView tvStartTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.imgStatus = imgStatus;
    this.tvLeft = tvLeft;
    this.tvLeftTime = tvLeftTime;
    this.tvMaintainTime = tvMaintainTime;
    this.tvProject = tvProject;
    this.tvRate = tvRate;
    this.tvRunTime = tvRunTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from one and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because parent only supplies layout parameters and addView
    // below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_maintain_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainCommitBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_all;
      // Searches only the views below rootView, and a null result breaks out of the labelled
      // block.
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_maintain_time;
      TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTime == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemMaintainCommitBinding((LinearLayout) rootView, btnAll, imgStatus, tvLeft,
          tvLeftTime, tvMaintainTime, tvProject, tvRate, tvRunTime, tvStartTime, tvTime);
    }
    // For example, with btn_all present and img_status absent, the second lookup breaks and the
    // message names img_status by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
