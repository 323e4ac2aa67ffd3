/*
 * Binds the dialog_select_company layout: a FrameLayout root holding cancel and search
 * AppCompatTextViews, a close ImageView, an AppCompatEditText, a MaxHeightRecyclerView and a title
 * TextView. inflate creates the tree and bind resolves the six children in a fixed order, building
 * the object only when all are present. The public fields are final and set once by the private
 * constructor, so callers can read them without null checks.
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
public final class DialogSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCompany;

  // Declared as the project's MaxHeightRecyclerView, so the view with id rv_company must be that
  // class or a subclass. Otherwise the assignment in bind throws ClassCastException.
  @NonNull
  public final MaxHeightRecyclerView rvCompany;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCompany,
      @NonNull MaxHeightRecyclerView rvCompany, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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

  // Shortcut for a detached inflate with a null parent and no attach.
  @NonNull
  public static DialogSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is left to the next lines, so the
    // returned root is the layout's FrameLayout and never the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so only the first missing child is
    // reported. With btn_cancel and btn_close present but btn_search absent, the break leaves id
    // at R.id.btn_search and the message ends in its resource name.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's descendants and returns null when nothing matches. A
      // view of the wrong type throws ClassCastException here instead of reaching the break.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      return new DialogSelectCompanyBinding((FrameLayout) rootView, btnCancel, btnClose, btnSearch,
          etCompany, rvCompany, tvTitle);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
