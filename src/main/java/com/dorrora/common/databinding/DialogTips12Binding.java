/*
 * Holds typed references to the dialog_tips_12 layout: a LinearLayout root with a close
 * AppCompatTextView, a phone text view and a tips text view. inflate builds the tree and hands it
 * to bind, which resolves the three children by id in order and throws for the first absent one;
 * otherwise the private constructor stores them.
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

public final class DialogTips12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogTips12Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTips12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTips12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout parameters; attaching is
    // a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTips12Binding bind(@NonNull View rootView) {
    int id;
    // If tv_phone is absent, id is still R.id.tv_phone at the break, so the message names it and
    // tv_tips is not searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogTips12Binding((LinearLayout) rootView, btnClose, tvPhone, tvTips);
    }
    // getResourceName converts the id to its full resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
