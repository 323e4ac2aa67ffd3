/*
 * Binds the dialog_select_ticket_material_cancel layout to typed view references. inflate builds
 * the view tree and hands its root to bind. bind looks up five required children by id and either
 * returns a binding holding all of them or throws naming the first one it could not find. Callers
 * get instances only through inflate or bind and then read the public final fields or getRoot; the
 * class keeps no other state.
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

public final class DialogSelectTicketMaterialCancelBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as FrameLayout because bind casts the root to that type, which
   * it does only after every child lookup has passed.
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
  public final AppCompatEditText etSupplier;

  @NonNull
  public final RecyclerView rvMaterial;

  /**
   * Private, so a binding exists only once bind has found every view, and none of the fields can
   * be null afterwards.
   */
  private DialogSelectTicketMaterialCancelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etSupplier,
      @NonNull RecyclerView rvMaterial) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etSupplier = etSupplier;
    this.rvMaterial = rvMaterial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTicketMaterialCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTicketMaterialCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: attaching would make inflate return the parent, and bind would
    // then search the parent instead of this layout. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_ticket_material_cancel, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTicketMaterialCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the view that was
    // not found.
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

      id = R.id.et_supplier;
      AppCompatEditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      return new DialogSelectTicketMaterialCancelBinding((FrameLayout) rootView, btnCancel,
          btnClose, btnSearch, etSupplier, rvMaterial);
    }
    // Example: btn_cancel and btn_close are found but btn_search is not, so id still holds
    // R.id.btn_search and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
