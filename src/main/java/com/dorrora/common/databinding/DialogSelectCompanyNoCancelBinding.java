/*
 * Binds the dialog_select_company_no_cancel layout, which has the same views as the company dialog
 * except the cancel button: close, search, an edit field, a MaxHeightRecyclerView and a title
 * under a FrameLayout root. inflate passes the new tree to bind, and bind checks the five children
 * in order before calling the private constructor. Because btn_cancel is never looked up, this
 * layout can leave it out without bind failing.
 */
package com.dorrora.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.dorrora.common.widget.MaxHeightRecyclerView;

@SuppressLint("NonConstantResourceId")
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class DialogSelectCompanyNoCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCompany;

  // Any view with id rv_company that is not a MaxHeightRecyclerView makes bind throw
  // ClassCastException rather than the missing-view NullPointerException.
  @NonNull
  public final MaxHeightRecyclerView rvCompany;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCompanyNoCancelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etCompany, @NonNull MaxHeightRecyclerView rvCompany,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etCompany = etCompany;
    this.rvCompany = rvCompany;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  // Equivalent to inflate(inflater, null, false): no container params, and the root is left
  // unattached.
  @NonNull
  public static DialogSelectCompanyNoCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCompanyNoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the root it returns is this layout's own
    // root. addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_company_no_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCompanyNoCancelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming the view just searched. If only tv_title is missing, all four earlier checks pass, id
    // ends as R.id.tv_title and that name appears in the message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_company;
      AppCompatEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.rv_company;
      MaxHeightRecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above, so the non-null annotations on the
      // fields hold. The cast requires the root passed to bind to be a FrameLayout.
      return new DialogSelectCompanyNoCancelBinding((FrameLayout) rootView, btnClose, btnSearch,
          etCompany, rvCompany, tvTitle);
    }
    // Runs only after a break and reports one ID, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
