/*
 * Binds the nine views of the activity_leave_add layout to public fields: seven AppCompatTextView
 * views, one AppCompatEditText and one RecyclerView. Callers get the binding through inflate,
 * which builds the tree and calls bind, or by calling bind on an existing tree. bind either
 * returns with every field set or throws on the first id it cannot find.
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

/**
 * Built only by bind through the private constructor, so no instance has a null view field.
 */
public final class ActivityLeaveAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnPublish;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvLeaveTime;

  @NonNull
  public final AppCompatTextView tvLeaveType;

  @NonNull
  public final AppCompatTextView tvSelectUser;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTimeType;

  private ActivityLeaveAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPublish, @NonNull AppCompatEditText etReason,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvLeaveTime, @NonNull AppCompatTextView tvLeaveType,
      @NonNull AppCompatTextView tvSelectUser, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTimeType) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etReason = etReason;
    this.rvPic = rvPic;
    this.tvEndTime = tvEndTime;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLeaveType = tvLeaveType;
    this.tvSelectUser = tvSelectUser;
    this.tvStartTime = tvStartTime;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityLeaveAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added with parent.addView.
   */
  @NonNull
  public static ActivityLeaveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root itself; otherwise
    // bind would receive parent.
    View root = inflater.inflate(R.layout.activity_leave_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to tv_leave_type is found but tv_select_user is absent, id equals
   * R.id.tv_select_user at the break and the exception message ends with id/tv_select_user.
   */
  @NonNull
  public static ActivityLeaveAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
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

      id = R.id.tv_leave_time;
      AppCompatTextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      AppCompatTextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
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

      id = R.id.tv_time_type;
      AppCompatTextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // rootView is cast only after all nine lookups succeed; a root of another type fails here
      // with ClassCastException.
      return new ActivityLeaveAddBinding((LinearLayoutCompat) rootView, btnPublish, etReason, rvPic,
          tvEndTime, tvLeaveTime, tvLeaveType, tvSelectUser, tvStartTime, tvTimeType);
    }
    // getResourceName returns the package-qualified name, which the message carries instead of the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
