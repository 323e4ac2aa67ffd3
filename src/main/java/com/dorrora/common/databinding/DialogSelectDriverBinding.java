/*
 * Holds direct references to the children of the dialog_select_driver layout so they are found
 * once rather than on each use. Callers obtain an instance from inflate, which creates the tree,
 * or from bind, which works on a tree that already exists; both end in the same checks. bind
 * requires all six views and a FrameLayout root, and getRoot hands back that root.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etDriver;

  @NonNull
  public final RecyclerView rvDriver;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectDriverBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSearch, @NonNull TextView btnSure, @NonNull EditText etDriver,
      @NonNull RecyclerView rvDriver, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etDriver = etDriver;
    this.rvDriver = rvDriver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root, never the parent, because attachToRoot is
    // false. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_select_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_close, btn_search, btn_sure, et_driver, rv_driver, tv_title,
    // and the first null ends the search. Only one missing view is reported at a time, even if
    // several are absent.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_driver;
      EditText etDriver = ViewBindings.findChildViewById(rootView, id);
      if (etDriver == null) {
        break missingId;
      }

      id = R.id.rv_driver;
      RecyclerView rvDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvDriver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found. The FrameLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new DialogSelectDriverBinding((FrameLayout) rootView, btnClose, btnSearch, btnSure,
          etDriver, rvDriver, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
