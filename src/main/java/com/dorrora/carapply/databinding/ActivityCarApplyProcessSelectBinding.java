/*
 * Binds the activity_car_apply_process_select layout, a ConstraintLayout root, to a next text
 * view, a SmartRefreshLayout, a process RecyclerView and an included title bar, which is wrapped
 * in its own ViewTitleBinding. inflate hands the inflated root to bind. bind checks each child in
 * order and returns a fully populated instance, or throws with the first ID it did not find.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.dorrora.common.databinding.ViewTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarApplyProcessSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * A nested binding whose root is the included view under R.id.title; the title bar's inner views
   * are reached through it.
   */
  @NonNull
  public final ViewTitleBinding title;

  private ActivityCarApplyProcessSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvProcess, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.refreshView = refreshView;
    this.rvProcess = rvProcess;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyProcessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyProcessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The explicit addView below runs when
    // attachToParent is true and relies on parent being non-null.
    View root = inflater.inflate(R.layout.activity_car_apply_process_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyProcessSelectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_next, refreshView, rv_process, title, and only the first absent
    // view is reported. If both refreshView and title are missing, id is R.id.refreshView at the
    // break, so the message names refreshView.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View; ViewTitleBinding.bind on the next lines resolves the included
      // layout's own children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only reached with a non-null title view, so a missing include is reported as title and not
      // as a view inside the title bar.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // The cast requires the layout's root to be a ConstraintLayout; the other four arguments are
      // already checked against null.
      return new ActivityCarApplyProcessSelectBinding((ConstraintLayout) rootView, btnNext,
          refreshView, rvProcess, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
