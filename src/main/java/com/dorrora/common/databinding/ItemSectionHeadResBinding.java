/*
 * Wraps the item_section_head_res layout, whose root is itself a TextView, so the two fields of
 * the binding hold the same object. bind does no child lookup and only checks for null and casts,
 * which means the binding exposes that TextView under two names.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrora.common.R;

public final class ItemSectionHeadResBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvDialogSelDateTitle;

  private ItemSectionHeadResBinding(@NonNull TextView rootView,
      @NonNull TextView mTvDialogSelDateTitle) {
    this.rootView = rootView;
    this.mTvDialogSelDateTitle = mTvDialogSelDateTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeadResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeadResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_head_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeadResBinding bind(@NonNull View rootView) {
    // Explicit null check that throws NullPointerException with the message "rootView" before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the title view. A root that is not a TextView throws
    // ClassCastException here.
    TextView mTvDialogSelDateTitle = (TextView) rootView;

    return new ItemSectionHeadResBinding((TextView) rootView, mTvDialogSelDateTitle);
  }
}
