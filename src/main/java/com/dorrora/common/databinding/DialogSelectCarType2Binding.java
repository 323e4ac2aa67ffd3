/*
 * Gives typed access to six child views of the dialog_select_car_type_2 layout under a FrameLayout
 * root, most of them AppCompat widgets. One of them, btnManager, is a LinearLayoutCompat
 * container. inflate builds the tree and passes its root to bind. bind finds each view in a fixed
 * order and builds the binding only when all are present. Otherwise it throws with the resource
 * name of the first id it could not find.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

/**
 * A view binding class for the layout file {@code res/layout/dialog_select_car_type_2.xml}.
 */
public final class DialogSelectCarType2Binding implements ViewBinding {

  /**
   * getRoot hands back this view; it is the object given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as a LinearLayoutCompat container rather than a text or image view, so it is looked up
   * and cast as that type.
   */
  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller, so every field is non-null once set.
   */
  private DialogSelectCarType2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnManager,
      @NonNull AppCompatTextView btnSure, @NonNull RecyclerView rvStatus,
      @NonNull AppCompatTextView tvManager, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.btnSure = btnSure;
    this.rvStatus = rvStatus;
    this.tvManager = tvManager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params from a parent and no attachment; the caller must add the
   * root itself.
   */
  @NonNull
  public static DialogSelectCarType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params during inflation. Attaching is done by addView
   * afterwards and needs a non-null parent when requested.
   */
  @NonNull
  public static DialogSelectCarType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_car_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarType2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null jumps out of this block, leaving id set to that view's id for
    // the error below.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      // The lookup is generic and the assignment casts it. A view with this id but a different
      // class throws ClassCastException, not the missing-view error.
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      AppCompatTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found. A root that is not a FrameLayout throws ClassCastException at
      // this cast.
      return new DialogSelectCarType2Binding((FrameLayout) rootView, btnClose, btnManager, btnSure,
          rvStatus, tvManager, tvTitle);
    }
    // Example: if btn_sure is absent, btn_close and btn_manager resolve, the third lookup breaks
    // out, and the message ends with "id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
