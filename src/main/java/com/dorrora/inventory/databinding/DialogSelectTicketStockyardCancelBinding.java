/*
 * Binds the dialog_select_ticket_stockyard_cancel layout to typed views: two text buttons, a close
 * image, a keyword field and a list. inflate creates the tree without attaching it, optionally
 * adds it to a parent, then calls bind. bind resolves each child in turn and either builds the
 * binding or throws on the first id it cannot find. No state is kept beyond the view references.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;

public final class DialogSelectTicketStockyardCancelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it has to be a FrameLayout for bind's cast to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final RecyclerView rvMaterial;

  /**
   * Private constructor; the arguments come only from bind, after each has been checked for null.
   */
  private DialogSelectTicketStockyardCancelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etKeyword,
      @NonNull RecyclerView rvMaterial) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.rvMaterial = rvMaterial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTicketStockyardCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTicketStockyardCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root; passing true would return the
    // parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.dialog_select_ticket_stockyard_cancel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTicketStockyardCancelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each sets id first so the error path can name the failing
    // one.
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

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      // Reached only if all five views were found.
      return new DialogSelectTicketStockyardCancelBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnSearch, etKeyword, rvMaterial);
    }
    // Example: with btn_cancel present and btn_close absent, id is R.id.btn_close, so its full
    // resource name is appended to "Missing required view with ID: " and thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
