/*
 * Wraps the activity_maintain_wait layout in a binding that exposes only its root, which must be a
 * LinearLayoutCompat, because no child views are bound. inflate builds the tree and delegates to
 * bind, which checks the view and casts it.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorrora.maintain.R;

public final class ActivityMaintainWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityMaintainWaitBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainWaitBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Casting null would succeed and getRoot would then
    // return null, so this check fails early with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMaintainWaitBinding((LinearLayoutCompat) rootView);
  }
}
