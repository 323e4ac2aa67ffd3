/*
 * Binds framework_app_bottom_dialog: a LinearLayout root holding two required children, the
 * FrameLayout bottomDialogContent and a MaterialToolbar. inflate ends in bind, which throws if
 * either child is absent and otherwise returns a binding whose three views are all non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

public final class FrameworkAppBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomDialogContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private FrameworkAppBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomDialogContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomDialogContent = bottomDialogContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameworkAppBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameworkAppBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent, because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.framework_app_bottom_dialog, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameworkAppBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // bottom_dialog_content is checked before toolbar, so when both are missing the message names
    // bottom_dialog_content.
    missingId: {
      id = R.id.bottom_dialog_content;
      FrameLayout bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a MaterialToolbar fails with ClassCastException here, not
      // with the missing-id message.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FrameworkAppBottomDialogBinding((LinearLayout) rootView, bottomDialogContent,
          toolbar);
    }
    // id still holds whichever of the two ids was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
