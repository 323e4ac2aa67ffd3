/*
 * Gives typed access to the ten child views of the item_maintain_repair_commit layout, whose root
 * is a LinearLayout. One of the two inflate methods builds the tree, or an existing root is passed
 * to bind. bind resolves each child by id in a fixed order and constructs the holder only when all
 * ten are present. The fields are final and public, so callers read the views directly, while the
 * root is reached through getRoot. A missing child raises a NullPointerException that names that
 * child's id.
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

public final class ItemMaintainRepairCommitBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so the only way to get an instance is bind, after each view has passed its null
   * check.
   */
  private ItemMaintainRepairCommitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAll, @NonNull ImageView imgStatus, @NonNull TextView tvLeft,
      @NonNull TextView tvLeftTime, @NonNull TextView tvMaintainTime, @NonNull TextView tvProject,
      @NonNull TextView tvRate, @NonNull TextView tvRunTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime) {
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
  public static ItemMaintainRepairCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created for the root; the caller provides them when it
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainRepairCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and parent given only for layout params, so the returned view
    // is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_maintain_repair_commit, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainRepairCommitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving the block by break skips the constructor call and goes to the error path, where id
    // still holds the id of the failed lookup. For example, if tv_rate is missing, the six views
    // before it have been found and tv_run_time, tv_start_time and tv_time are never looked up.
    missingId: {
      id = R.id.btn_all;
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

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ItemMaintainRepairCommitBinding((LinearLayout) rootView, btnAll, imgStatus, tvLeft,
          tvLeftTime, tvMaintainTime, tvProject, tvRate, tvRunTime, tvStartTime, tvTime);
    }
    // The name has the form package:type/name, so an id such as tv_left_time shows up by name in
    // the message rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
