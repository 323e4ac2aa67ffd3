/*
 * Inflates fragment_repair_add and exposes six child views: an AppCompatTextView under
 * btn_publish, an AppCompatEditText for et_reason, a RecyclerView rv_pic and three further
 * AppCompatTextViews. inflate, with or without a parent, always routes through bind, which
 * resolves the ids in declaration order. Only after all six are found does bind build the object
 * through the private constructor. Holding these references lets callers reach the views without
 * further id lookups.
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

public final class FragmentRepairAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatTextView, not a Button, so the layout's btn_publish element must be an
   * AppCompatTextView or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnPublish;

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

  private FragmentRepairAddBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentRepairAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the returned view is the layout root; adding it to parent is
    // done below only when requested.
    View root = inflater.inflate(R.layout.fragment_repair_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // A missing btn_publish stops the checks at once: id is R.id.btn_publish, and et_reason,
      // rv_pic and the time and user text views are never looked up.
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

      return new FragmentRepairAddBinding((LinearLayoutCompat) rootView, btnPublish, etReason,
          rvPic, tvEndTime, tvSelectUser, tvStartTime);
    }
    // Reached only after a break; the message carries the resource name of the missing id rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
