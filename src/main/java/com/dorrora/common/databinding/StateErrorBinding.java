/*
 * Inflates or wraps the state_error layout and exposes its ConstraintLayout root, a retry Button
 * and a title TextView. Both inflate overloads end in bind, which looks up btn_retry and then
 * tv_title by id. bind constructs the binding only when both are found and otherwise throws an
 * exception naming the first missing id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class StateErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvTitle;

  private StateErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btn_retry and tv_title are both missing, the break happens at btn_retry, so that id is
    // reported.
    missingId: {
      id = R.id.btn_retry;
      // The generic result is cast to Button on assignment, so a view with this id of another type
      // throws ClassCastException.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new StateErrorBinding((ConstraintLayout) rootView, btnRetry, tvTitle);
    }
    // The failed id is reported by its resource name, in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
