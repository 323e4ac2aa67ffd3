/*
 * Binds the dialog_tips_3 layout, a LinearLayout root with two TextView children, btn_sure and
 * tv_tips. inflate builds the tree and bind resolves both children, returning a holder with final
 * fields or throwing if either is absent.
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

public final class DialogTips3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvTips;

  private DialogTips3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTips3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTips3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root, not parent; attaching,
    // when asked, is a separate addView call.
    View root = inflater.inflate(R.layout.dialog_tips_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTips3Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Only two checks: a missing btn_sure breaks at once, so the error names btn_sure even if
    // tv_tips is also missing.
    missingId: {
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

      return new DialogTips3Binding((LinearLayout) rootView, btnSure, tvTips);
    }
    // Reached only through a break; getResourceName turns the stored int ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
