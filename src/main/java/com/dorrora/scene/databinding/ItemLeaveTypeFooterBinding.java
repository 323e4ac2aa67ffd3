/*
 * Wraps the root of the item_leave_type_footer layout, a LinearLayoutCompat with no child views
 * held by id. Because of that, bind does no lookups: it only checks the root and casts it.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorrora.scene.R;

public final class ItemLeaveTypeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemLeaveTypeFooterBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveTypeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveTypeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; addView needs it to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_leave_type_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveTypeFooterBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check alone stops a null root from producing a binding
    // whose getRoot returns null; the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ItemLeaveTypeFooterBinding((LinearLayoutCompat) rootView);
  }
}
