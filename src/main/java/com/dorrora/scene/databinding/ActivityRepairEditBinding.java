/*
 * Holds typed references to the root and six children of the activity_repair_edit layout, among
 * them one AppCompatEditText, so a screen can read and set them directly. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child by ID and builds the
 * binding only if every one is found; otherwise it throws with the first missing ID.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityRepairEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnPublish;

  /**
   * The only edit field in this layout. Like the other public views, it is non-null once the
   * binding exists.
   */
  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSelectUser;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private, so bind alone creates instances, and only after all six lookups have passed.
   */
  private ActivityRepairEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPublish, @NonNull AppCompatEditText etReason,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvSelectUser, @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etReason = etReason;
    this.rvPic = rvPic;
    this.tvEndTime = tvEndTime;
    this.tvSelectUser = tvSelectUser;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, and its XML layout params have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout's root, not
    // parent. Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Any break here skips the return and falls through to the throw, with id still set to the ID
    // that was just tried.
    missingId: {
      id = R.id.btn_publish;
      AppCompatTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_user;
      AppCompatTextView tvSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayoutCompat; otherwise it
      // raises ClassCastException.
      return new ActivityRepairEditBinding((LinearLayoutCompat) rootView, btnPublish, etReason,
          rvPic, tvEndTime, tvSelectUser, tvStartTime);
    }
    // If et_reason is absent while btn_publish is present, the message names et_reason in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
