package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * A view binding class for the layout {@code item_todo_my_create.xml}.
 */
public final class ItemTodoMyCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding class field for the view with ID {@code btn_edit} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatImageView btnEdit;

  /**
   * A binding class field for the view with ID {@code btn_finish} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView btnFinish;

  /**
   * A binding class field for the view with ID {@code tv_des} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * A binding class field for the view with ID {@code tv_level} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView tvLevel;

  /**
   * A binding class field for the view with ID {@code tv_name} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * A binding class field for the view with ID {@code tv_names} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView tvNames;

  /**
   * A binding class field for the view with ID {@code tv_notice_time} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView tvNoticeTime;

  /**
   * A binding class field for the view with ID {@code tv_status} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * A binding class field for the view with ID {@code tv_time} of layout {@code item_todo_my_create.xml}.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; only bind calls it, after confirming all nine children exist.
   */
  private ItemTodoMyCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNames,
      @NonNull AppCompatTextView tvNoticeTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnFinish = btnFinish;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvNoticeTime = tvNoticeTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent afterwards, so the binding wraps the row root and not the
   * container; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemTodoMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_my_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine IDs in field order, stopping at the first missing one; that resource name goes
   * into the NullPointerException message.
   */
  @NonNull
  public static ItemTodoMyCreateBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept in "id" for the error message.
    int id;
    // Every failed lookup breaks out of this block with its ID in id; only a complete set reaches
    // the return.
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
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

      id = R.id.tv_names;
      AppCompatTextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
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

      // Root must be a LinearLayoutCompat; any other type throws ClassCastException here rather
      // than the missing-view error.
      return new ItemTodoMyCreateBinding((LinearLayoutCompat) rootView, btnEdit, btnFinish, tvDes,
          tvLevel, tvName, tvNames, tvNoticeTime, tvStatus, tvTime);
    }
    // Resolving the name needs the ID to exist in rootView's resources; id is always one of the
    // R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
