/*
 * Binds framework_app_toolbar, whose root is itself a MaterialToolbar. No child lookups are done;
 * bind casts the root once and stores it both as the root and as frameworkToolbar.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

public final class FrameworkAppToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final MaterialToolbar frameworkToolbar;

  private FrameworkAppToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar frameworkToolbar) {
    this.rootView = rootView;
    this.frameworkToolbar = frameworkToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameworkAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameworkAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the toolbar root is what gets bound.
    View root = inflater.inflate(R.layout.framework_app_toolbar, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameworkAppToolbarBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this check is the only guard against a null argument and
    // names the parameter in its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialToolbar throws ClassCastException here.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new FrameworkAppToolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
