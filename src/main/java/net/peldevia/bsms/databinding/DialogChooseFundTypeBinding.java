/*
 * Binds the dialog_choose_fund_type layout, whose children are of mixed widget classes: a confirm
 * Button, a fund RecyclerView, a cancel ImageView, a RelativeLayout and a title TextView. inflate
 * builds the tree and calls bind. bind looks up each id in turn and passes the found views to the
 * private constructor, or throws naming the first absent id. Callers use getRoot for the content
 * and the final fields for the children.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogChooseFundTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView fundListView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * This field holds the RelativeLayout container itself. bind checks only that its id is present,
   * and none of its children are bound here.
   */
  @NonNull
  public final RelativeLayout rlManageFundType;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogChooseFundTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView fundListView, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout rlManageFundType, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.fundListView = fundListView;
    this.ivCancel = ivCancel;
    this.rlManageFundType = rlManageFundType;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while using parent for layout params. The optional addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_fund_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFundTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // The order is btn_confirm, fund_list_view, iv_cancel, rl_manage_fund_type, tv_dialog_title. A
    // break leaves id at the first one that returned null.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the declared type drives a cast. A view of another class
      // under btn_confirm throws ClassCastException here instead of returning null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fund_list_view;
      RecyclerView fundListView = ViewBindings.findChildViewById(rootView, id);
      if (fundListView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_manage_fund_type;
      RelativeLayout rlManageFundType = ViewBindings.findChildViewById(rootView, id);
      if (rlManageFundType == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogChooseFundTypeBinding((LinearLayout) rootView, btnConfirm, fundListView,
          ivCancel, rlManageFundType, tvDialogTitle);
    }
    // Only runs on a break. For example, an absent iv_cancel yields a name ending in id/iv_cancel,
    // and the two later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
