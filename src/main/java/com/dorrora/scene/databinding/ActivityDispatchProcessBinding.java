/*
 * Gives typed references to the views of the activity_dispatch_process layout, rooted at a
 * ConstraintLayout, with the included title layout held as its own ViewTitleBinding. inflate
 * builds the tree and passes its root to bind, which can also take an existing root. bind finds
 * four views by id in order and builds the binding only when all are present. The first absent one
 * ends the search with an exception.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.databinding.ViewTitleBinding;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDispatchProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPublish;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Nested binding for the view at the title id, built in bind by ViewTitleBinding.bind.
   */
  @NonNull
  public final ViewTitleBinding title;

  private ActivityDispatchProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPublish, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvProcess, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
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
  public static ActivityDispatchProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root gets no parent-made LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent.
    // attachToParent is honoured by hand below; it needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dispatch_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_publish;
      AppCompatImageView btnPublish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View with no cast, because it is handed straight to
      // ViewTitleBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from ViewTitleBinding.bind is not caught here, so it propagates in place of
      // this method's missing-id message.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      return new ActivityDispatchProcessBinding((ConstraintLayout) rootView, btnPublish,
          refreshView, rvProcess, binding_title);
    }
    // Example: if rv_process is absent, btn_publish and refreshView are found and the third lookup
    // breaks out with id set to rv_process. title is never searched, and the message ends with
    // package:id/rv_process.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
