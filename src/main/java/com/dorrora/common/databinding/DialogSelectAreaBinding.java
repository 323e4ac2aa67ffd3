/*
 * Binds the dialog_select_area layout: a RelativeLayout root with a close image, a place text
 * button, a LinearLayoutCompat container, an area RecyclerView and a title. bind resolves all five
 * by ID, in order, and builds the holder only when each is found; the inflate overloads inflate
 * the layout, attach it if asked, and hand the root to bind.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnPlace;

  /**
   * Found by its own ID lookup like the other views; nothing in this holder ties it to rvArea.
   */
  @NonNull
  public final LinearLayoutCompat llRv;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnPlace,
      @NonNull LinearLayoutCompat llRv, @NonNull RecyclerView rvArea,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlace = btnPlace;
    this.llRv = llRv;
    this.rvArea = rvArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but never attached by the inflater; attaching
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    int id;
    // Checks go btn_close, btn_place, ll_rv, rv_area, tv_title; if ll_rv is missing, id stays at
    // R.id.ll_rv, the exception names it, and rv_area and tv_title are not searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_place;
      AppCompatTextView btnPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayoutCompat llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after all lookups pass.
      return new DialogSelectAreaBinding((RelativeLayout) rootView, btnClose, btnPlace, llRv, rvArea,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
