/*
 * Binds the dialog_maintain_ask layout: a LinearLayout root with three required TextViews. inflate
 * builds the tree and passes it to bind, which finds each child by id and only then casts the root
 * and runs the private constructor. As a result, every field is set and non-null on any binding
 * that is returned.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class DialogMaintainAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private DialogMaintainAskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintainAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintainAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it. Attaching happens in the
    // addView call below, and that call requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_maintain_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintainAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run btn_sure, tv_content and then tv_tips, so the first one that is missing
      // decides which name the exception reports.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, for
      // example when a child view is passed instead of the layout's root.
      return new DialogMaintainAskBinding((LinearLayout) rootView, btnSure, tvContent, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only by a break, so id still names the lookup that failed; getResourceName
    // turns it into a readable package:type/entry string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
