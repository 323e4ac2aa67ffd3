/*
 * Binds the dialog_select_ticket_stockyard layout to typed references for a close image, a
 * LinearLayoutCompat, a search text view, a keyword field and a list. Both inflate overloads end
 * in bind, which looks up the five children in a fixed order. It returns a binding only when all
 * five exist; otherwise it throws a NullPointerException naming the first one not found. The
 * binding keeps nothing but these references and the root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class DialogSelectTicketStockyardBinding implements ViewBinding {
  /**
   * Root of the layout; bind's cast to FrameLayout runs only after all five lookups succeed, so a
   * wrong root type fails late, with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final RecyclerView rvMaterial;

  /**
   * Only bind calls this, so every field is set to a non-null view.
   */
  private DialogSelectTicketStockyardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnManager,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etKeyword,
      @NonNull RecyclerView rvMaterial) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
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
  public static DialogSelectTicketStockyardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTicketStockyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved; attaching is done by
    // hand below so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_select_ticket_stockyard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTicketStockyardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was seeking.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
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

      // Reached only when all five lookups returned views.
      return new DialogSelectTicketStockyardBinding((FrameLayout) rootView, btnClose, btnManager,
          btnSearch, etKeyword, rvMaterial);
    }
    // Only the first missing id is reported: if btn_manager and et_keyword were both absent, the
    // loop stops at btn_manager and et_keyword is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
