package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * A view binding class for the layout {@code item_todo_finish_detail.xml}.
 */
public final class ItemTodoFinishDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding class field for the view with ID {@code tv_name} of layout {@code item_todo_finish_detail.xml}.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * A binding class field for the view with ID {@code tv_status} of layout {@code item_todo_finish_detail.xml}.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * A binding class field for the view with ID {@code tv_time} of layout {@code item_todo_finish_detail.xml}.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  private ItemTodoFinishDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoFinishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails on addView; inflation itself never attaches, so
   * bind always gets the layout root.
   */
  @NonNull
  public static ItemTodoFinishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_finish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs tv_name, tv_status and tv_time under rootView; the first one absent, in that order, is
   * reported by resource name.
   */
  @NonNull
  public static ItemTodoFinishDetailBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemTodoFinishDetailBinding((LinearLayoutCompat) rootView, tvName, tvStatus,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
