/*
 * Gives typed access to the views of the dialog_select_driver_3 layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind fetches seven children by ID, stops at the
 * first one not found, and otherwise hands them all to the private constructor. Since only bind
 * creates instances, every public field refers to a view that existed at binding time, and getRoot
 * returns the FrameLayout that holds them.
 */
package com.dorrora.common.databinding;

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

public final class DialogSelectDriver3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final AppCompatTextView tvTotal;

  private DialogSelectDriver3Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etDriver, @NonNull RecyclerView rvDriver,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etDriver = etDriver;
    this.rvDriver = rvDriver;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDriver3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDriver3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. The parent,
    // when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_driver_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDriver3Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so leaving the block keeps the ID that failed. For
    // example, if btn_sure is absent, the fourth lookup breaks out and the error names btn_sure;
    // et_driver, rv_driver and tv_total are never searched.
    missingId: {
      id = R.id.btn_close;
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

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new DialogSelectDriver3Binding((FrameLayout) rootView, btnClose, btnDelete, btnSearch,
          btnSure, etDriver, rvDriver, tvTotal);
    }
    // Turns the failing numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
