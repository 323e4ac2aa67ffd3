/*
 * Binds the dialog_select_approver layout, exposing its RelativeLayout root, a close image, a
 * search text button, an edit text, an approver RecyclerView and a title. Holders come from
 * inflate, which inflates and optionally attaches before calling bind, or from bind on an existing
 * tree; bind resolves the five children by ID and throws on the first one missing.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectApproverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etApplyPerson;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, which has already confirmed every argument is non-null.
   */
  private DialogSelectApproverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etApplyPerson, @NonNull RecyclerView rvApprover,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etApplyPerson = etApplyPerson;
    this.rvApprover = rvApprover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params; the inflater never attaches, so a false flag
    // returns a detached root.
    View root = inflater.inflate(R.layout.dialog_select_approver, parent, false);
    if (attachToParent) {
      // If attachToParent is true the caller must supply a parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectApproverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_close, btn_search, et_apply_person, rv_approver, tv_title, with id updated
    // first each time; a layout without et_apply_person reports that ID by name, and rv_approver
    // and tv_title go unchecked.
    missingId: {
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

      id = R.id.et_apply_person;
      AppCompatEditText etApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (etApplyPerson == null) {
        break missingId;
      }

      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectApproverBinding((RelativeLayout) rootView, btnClose, btnSearch,
          etApplyPerson, rvApprover, tvTitle);
    }
    // This code runs only via a break from the block above; a successful bind returns before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
