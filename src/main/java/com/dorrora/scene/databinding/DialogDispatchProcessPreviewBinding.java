/*
 * Gives typed access to the views of the dialog_dispatch_process_preview layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up six children by resource ID in a fixed order and calls the private constructor only
 * when all six are found. Every reference is final and set once, so an instance always describes
 * the tree it was bound from.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class DialogDispatchProcessPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnUp;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  private DialogDispatchProcessPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnUp,
      @NonNull DrawableIndicator indicator, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.indicator = indicator;
    this.llBtn = llBtn;
    this.llIndicator = llIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDispatchProcessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatchProcessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, because inflating with attachToRoot set to true would
    // return the parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.dialog_dispatch_process_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDispatchProcessPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for. For example, if btn_up is absent, banner and btn_next are found first, id is
    // left at R.id.btn_up, and the exception names that resource.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_up;
      AppCompatTextView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child exists.
      return new DialogDispatchProcessPreviewBinding((ConstraintLayout) rootView, banner, btnNext,
          btnUp, indicator, llBtn, llIndicator);
    }
    // Runs only when a lookup failed, turning the numeric ID into its full resource name for the
    // message. No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
