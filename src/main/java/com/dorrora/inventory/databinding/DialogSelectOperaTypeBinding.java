/*
 * Binds the dialog_select_opera_type layout to a final holder of its root, a cancel text view, a
 * close image and a RecyclerView. The inflate overloads create the tree and defer to bind, which
 * resolves each child by ID in order and either returns the full holder or throws, so no field is
 * ever left null.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

/**
 * 操作类型选择
 */
public final class DialogSelectOperaTypeBinding implements ViewBinding {
  /**
   * getRoot returns this reference; bind casts the inflated root to FrameLayout, so the layout
   * must keep a FrameLayout at its top or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvOperaType;

  private DialogSelectOperaTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull RecyclerView rvOperaType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rvOperaType = rvOperaType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOperaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOperaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_opera_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOperaTypeBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.rv_opera_type;
      RecyclerView rvOperaType = ViewBindings.findChildViewById(rootView, id);
      if (rvOperaType == null) {
        break missingId;
      }

      return new DialogSelectOperaTypeBinding((FrameLayout) rootView, btnCancel, btnClose,
          rvOperaType);
    }
    // Example: if btn_cancel and btn_close exist but rv_opera_type does not, id still holds
    // R.id.rv_opera_type here, and the message names that entry as package:id/rv_opera_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
