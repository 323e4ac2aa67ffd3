/*
 * Binds the dialog_select_dist layout: a FrameLayout root with cancel and search
 * AppCompatTextViews, a close ImageView, an AppCompatEditText, a MaxHeightRecyclerView and a title
 * TextView. inflate produces the view tree and bind turns it into typed fields, checking six IDs
 * in a fixed order. An instance exists only if every lookup succeeded, so all six child fields and
 * the root are non-null.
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
public final class DialogSelectDistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  // Bound from id et_dist, while the list below reuses the id rv_company. Renaming either ID in
  // the layout means changing the matching lookup in bind.
  @NonNull
  public final AppCompatEditText etDist;

  // Must be a MaxHeightRecyclerView in the layout, or the lookup in bind throws
  // ClassCastException.
  @NonNull
  public final MaxHeightRecyclerView rvCompany;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectDistBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etDist,
      @NonNull MaxHeightRecyclerView rvCompany, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etDist = etDist;
    this.rvCompany = rvCompany;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  // Detached inflate: null parent and no attach.
  @NonNull
  public static DialogSelectDistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that its return value is the dialog root and not the parent. The
    // parent only contributes layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_select_dist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view just searched, so only that first
    // missing ID is reported. If et_dist is absent, id is R.id.et_dist and the checks for
    // rv_company and tv_title are skipped.
    missingId: {
      id = R.id.btn_cancel;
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

      id = R.id.et_dist;
      AppCompatEditText etDist = ViewBindings.findChildViewById(rootView, id);
      if (etDist == null) {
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

      // The arguments follow the constructor order, which differs from nothing here but must track
      // any change to the constructor signature. A root that is not a FrameLayout throws
      // ClassCastException.
      return new DialogSelectDistBinding((FrameLayout) rootView, btnCancel, btnClose, btnSearch,
          etDist, rvCompany, tvTitle);
    }
    // The name is read from rootView's resources, so it resolves the same ID table that the layout
    // was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
