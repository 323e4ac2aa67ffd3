/*
 * Binds the dialog_select_driver_2 layout: a FrameLayout root with an AppCompatImageView close
 * button, delete, search and confirm AppCompatTextViews, an AppCompatEditText, a RecyclerView and
 * an AppCompatTextView title. inflate builds the tree from that layout and bind resolves the seven
 * children in a fixed order before constructing the binding. The class name drops the underscore
 * that the layout name keeps.
 */
package com.dorrora.common.databinding;

import android.annotation.SuppressLint;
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

import com.dorrora.common.R;

@SuppressLint("NonConstantResourceId")
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class DialogSelectDriver2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  // Unlike the other dialogs' ImageView close buttons, this field needs an AppCompatImageView. A
  // plain ImageView with id btn_close makes bind throw ClassCastException.
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etDriver;

  @NonNull
  public final RecyclerView rvDriver;

  // Typed as AppCompatTextView, so a plain TextView with id tv_title in this layout fails the
  // lookup cast.
  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectDriver2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etDriver, @NonNull RecyclerView rvDriver,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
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

  // Same as calling the three-argument form with a null parent and false.
  @NonNull
  public static DialogSelectDriver2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDriver2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by hand, not by the inflater, so root is always the layout's own root
    // view. attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_driver_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDriver2Binding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and the first null ends the block with id naming that view. With
    // btn_close, btn_delete and btn_search present but btn_sure missing, id stays R.id.btn_sure
    // and the last three views are never searched.
    missingId: {
      id = R.id.btn_close;
      // Searches the descendants of rootView. A null result leads to the missing-view error, and a
      // result of the wrong class throws ClassCastException.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_driver;
      AppCompatEditText etDriver = ViewBindings.findChildViewById(rootView, id);
      if (etDriver == null) {
        break missingId;
      }

      id = R.id.rv_driver;
      RecyclerView rvDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvDriver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all seven non-null checks. The cast requires rootView to be a
      // FrameLayout.
      return new DialogSelectDriver2Binding((FrameLayout) rootView, btnClose, btnDelete, btnSearch,
          btnSure, etDriver, rvDriver, tvTitle);
    }
    // Only the first missing ID is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
