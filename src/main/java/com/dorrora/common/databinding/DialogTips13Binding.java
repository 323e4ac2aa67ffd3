/*
 * Holds typed references to the dialog_tips_13 layout: a LinearLayout root with a close
 * AppCompatTextView and a tips AppCompatTextView. inflate builds the tree and passes it to bind,
 * which finds both children by id and throws for the first absent one; otherwise it calls the
 * private constructor.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogTips13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogTips13Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTips13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTips13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, addView on the
    // next line attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tips_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTips13Binding bind(@NonNull View rootView) {
    int id;
    // btn_close is checked first, so with both children absent the exception names btn_close.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both lookups succeed.
      return new DialogTips13Binding((LinearLayout) rootView, btnClose, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
