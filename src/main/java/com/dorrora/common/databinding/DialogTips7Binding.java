/*
 * Binds the dialog_tips_7 layout, a LinearLayout root with four TextView children: btn_add_pic,
 * btn_cancel, btn_sure and tv_tips. Both inflate overloads end in bind, which finds each child
 * once and returns a holder whose public fields can be read directly from then on.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogTips7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields let callers read the views directly; the references cannot be reassigned
   * after construction.
   */
  @NonNull
  public final TextView btnAddPic;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvTips;

  private DialogTips7Binding(@NonNull LinearLayout rootView, @NonNull TextView btnAddPic,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAddPic = btnAddPic;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTips7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTips7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves for layout params; the root is attached to it with addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTips7Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Order is btn_add_pic, btn_cancel, btn_sure, tv_tips; if btn_add_pic is absent the first
    // check breaks and the error names it, whatever the state of the others.
    missingId: {
      id = R.id.btn_add_pic;
      TextView btnAddPic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPic == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogTips7Binding((LinearLayout) rootView, btnAddPic, btnCancel, btnSure, tvTips);
    }
    // Resolves the int ID stored at the failed step into its resource name, so the message
    // identifies the missing view, such as one ending in id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
