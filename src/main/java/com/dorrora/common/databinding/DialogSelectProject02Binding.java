/*
 * Holds typed references to the views of the dialog_select_project_02 layout: a RelativeLayout
 * root with a cancel text button, a close image, a RecyclerView and a title. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by ID and
 * constructs the object only when all four are found. getRoot hands back that root so it can be
 * used as the dialog's content.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectProject02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvCarNum;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectProject02Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvCarNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rvCarNum = rvCarNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProject02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProject02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply the root's layout params. Attaching is left to
    // addView, so the inflater returns the root itself rather than the parent. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_project_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProject02Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the first child that
    // could not be found, and the steps after it are skipped.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_car_num;
      RecyclerView rvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectProject02Binding((RelativeLayout) rootView, btnCancel, btnClose,
          rvCarNum, tvTitle);
    }
    // For example, with rv_car_num absent the block exits holding R.id.rv_car_num, and
    // getResourceName turns it into a name of the form package:id/rv_car_num for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
