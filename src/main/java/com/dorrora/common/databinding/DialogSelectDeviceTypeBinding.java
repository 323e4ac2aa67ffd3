/*
 * Binds the dialog_select_device_type layout: a FrameLayout root with cancel and search
 * AppCompatTextViews, a close ImageView, an AppCompatEditText, a LinearLayoutCompat, a
 * RecyclerView and a title TextView. The inflate overloads create the tree and pass it to bind.
 * bind looks up the seven children one by one and builds the binding through the private
 * constructor only if each one is found. The fields are public and final, so callers read the
 * views directly and cannot replace them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

@SuppressLint("NonConstantResourceId")
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class DialogSelectDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etKeyword;

  // Held as a LinearLayoutCompat, so the view with id ll_search must be that class. bind requires
  // it to be present, just like the buttons.
  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectDeviceTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etKeyword,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView rvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.llSearch = llSearch;
    this.rvStatus = rvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  // Delegates with a null parent, so the layout's root params are not resolved against any
  // container.
  @NonNull
  public static DialogSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root. The manual addView keeps the optional attach while bind still gets the
    // right view, and it throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_select_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run in the order listed, and the first null stops the rest. With
    // btn_cancel, btn_close, btn_search and et_keyword present but ll_search missing, id stays
    // R.id.ll_search, and rv_status and tv_title are never searched.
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

      id = R.id.et_keyword;
      // The target type is fixed by this local's declaration. A view with id et_keyword that is
      // not an AppCompatEditText throws ClassCastException here.
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven locals are non-null. The root cast still needs a FrameLayout
      // root.
      return new DialogSelectDeviceTypeBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnSearch, etKeyword, llSearch, rvStatus, tvTitle);
    }
    // getResourceName turns the stored int ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
