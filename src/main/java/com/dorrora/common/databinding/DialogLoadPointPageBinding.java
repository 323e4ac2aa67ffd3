/*
 * Holds the seven required children of the dialog_load_point_page layout, which has a FrameLayout
 * root. The children include a SmartRefreshLayout, a RecyclerView, an edit text and several text
 * and image views. inflate builds the tree and hands it to bind. bind resolves every child, in a
 * fixed order, before constructing the holder, so any instance it returns has all fields set.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogLoadPointPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etPoint;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so callers obtain instances only through inflate or bind, which
   * validate every view first.
   */
  private DialogLoadPointPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etPoint,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvPoint,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etPoint = etPoint;
    this.refreshView = refreshView;
    this.rvPoint = rvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadPointPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadPointPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout_ attributes resolve against the parent's
    // LayoutParams type without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_load_point_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadPointPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_cancel to tv_title in this order. When several views are missing, only
    // the earliest in this order is reported, because the first break skips the rest.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_point;
      AppCompatEditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // The local's declared type drives the generic lookup. If the layout gives refreshView some
      // other class, the assignment throws ClassCastException instead of breaking out.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_point;
      RecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLoadPointPageBinding((FrameLayout) rootView, btnCancel, btnClose, btnSearch,
          etPoint, refreshView, rvPoint, tvTitle);
    }
    // Reached only through a break. id then holds the failed lookup's id, and getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
