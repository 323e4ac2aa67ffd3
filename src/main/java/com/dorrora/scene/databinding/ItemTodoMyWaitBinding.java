package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * A view binding class for the layout {@code item_todo_my_wait.xml}.
 */
public final class ItemTodoMyWaitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding class field for the view with ID {@code btn_switch} of layout {@code item_todo_my_wait.xml}.
   */
  @NonNull
  public final AppCompatImageView btnSwitch;

  /**
   * A binding class field for the view with ID {@code tv_des} of layout {@code item_todo_my_wait.xml}.
   */
  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * A binding class field for the view with ID {@code tv_level} of layout {@code item_todo_my_wait.xml}.
   */
  @NonNull
  public final AppCompatTextView tvLevel;

  /**
   * A binding class field for the view with ID {@code tv_name} of layout {@code item_todo_my_wait.xml}.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * A binding class field for the view with ID {@code tv_notice_time} of layout {@code item_todo_my_wait.xml}.
   */
  @NonNull
  public final AppCompatTextView tvNoticeTime;

  /**
   * A binding class field for the view with ID {@code tv_status} of layout {@code item_todo_my_wait.xml}.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * A binding class field for the view with ID {@code tv_time} of layout {@code item_todo_my_wait.xml}.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; bind calls it only after all seven children are found.
   */
  private ItemTodoMyWaitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnSwitch, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNoticeTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNoticeTime = tvNoticeTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoMyWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the row is inflated detached first so bind
   * receives the FrameLayout root.
   */
  @NonNull
  public static ItemTodoMyWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_my_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_switch, then the six text views; the first missing ID in that order is named in
   * the NullPointerException.
   */
  @NonNull
  public static ItemTodoMyWaitBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_switch;
      AppCompatImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      AppCompatTextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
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

      // Binding a root that is not a FrameLayout, such as a LinearLayoutCompat row, passes the
      // lookups and throws ClassCastException here.
      return new ItemTodoMyWaitBinding((FrameLayout) rootView, btnSwitch, tvDes, tvLevel, tvName,
          tvNoticeTime, tvStatus, tvTime);
    }
    // id holds the last ID assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
