/*
 * Gives typed fields for the dialog_select_repair_type layout: a FrameLayout root with a cancel
 * text button, a close image, a MaxHeightRecyclerView and a title. inflate builds the layout and
 * hands the root to bind. bind searches for the four children by ID in order and only then calls
 * the private constructor. A missing child ends the process with a NullPointerException naming its
 * ID. getRoot returns the root view.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.dorrora.common.widget.MaxHeightRecyclerView;

public final class DialogSelectRepairTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaxHeightRecyclerView rvProblem;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectRepairTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull MaxHeightRecyclerView rvProblem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rvProblem = rvProblem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRepairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root and not the parent, while the parent still
    // provides layout params. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_repair_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRepairTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so whichever check breaks out leaves the failing
    // ID behind for the message.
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

      id = R.id.rv_problem;
      MaxHeightRecyclerView rvProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvProblem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectRepairTypeBinding((FrameLayout) rootView, btnCancel, btnClose,
          rvProblem, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form. A missing rv_problem,
    // for example, is reported as …:id/rv_problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
