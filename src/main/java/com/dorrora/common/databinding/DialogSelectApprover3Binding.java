/*
 * Binds the dialog_select_approver_3 layout: a RelativeLayout root holding cancel, close and
 * search controls, an edit text, an approver RecyclerView and a title. Every route to a holder
 * passes through bind, which looks up the six children by ID in a fixed order; a holder is built
 * only when all six resolve, and the first absent one is reported by name in a
 * NullPointerException.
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

public final class DialogSelectApprover3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  /**
   * The only editable view among those bound; this holder reads and writes none of its text.
   */
  @NonNull
  public final AppCompatEditText etApplyPerson;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectApprover3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etApplyPerson,
      @NonNull RecyclerView rvApprover, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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
  public static DialogSelectApprover3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectApprover3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // attaching is left to the flag check.
    View root = inflater.inflate(R.layout.dialog_select_approver_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectApprover3Binding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_cancel, btn_close, btn_search, et_apply_person, rv_approver, tv_title; with
    // only tv_title absent, five lookups succeed and the message names tv_title, while an earlier
    // gap hides any later ones.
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

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new DialogSelectApprover3Binding((RelativeLayout) rootView, btnCancel, btnClose,
          btnSearch, etApplyPerson, rvApprover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
