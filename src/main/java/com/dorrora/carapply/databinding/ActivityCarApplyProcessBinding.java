/*
 * Binds the activity_car_apply_process layout, a ConstraintLayout root, to a publish image button,
 * a SmartRefreshLayout, a process RecyclerView and an included title bar. bind resolves each child
 * by ID. For the title it finds the included view and wraps it in a ViewTitleBinding from the
 * common module, so callers reach the title bar's own views through the title field. A missing
 * child ends the lookup with a NullPointerException that names its ID.
 */
package com.dorrora.carapply.databinding;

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

import com.dorrora.carapply.R;
import com.dorrora.common.databinding.ViewTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarApplyProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPublish;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Holds a nested binding rather than a View; the root of that nested binding is the view found
   * under R.id.title.
   */
  @NonNull
  public final ViewTitleBinding title;

  private ActivityCarApplyProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPublish, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvProcess, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.refresh = refresh;
    this.rvProcess = rvProcess;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params. Attaching happens on the next
    // lines and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_apply_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyProcessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gathers every failed lookup at one throw. For example, if rv_process is
    // missing, id is R.id.rv_process at the break, and the title is never looked up.
    missingId: {
      id = R.id.btn_publish;
      AppCompatImageView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is looked up as a plain View, because its own children are resolved by
      // ViewTitleBinding.bind rather than here.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view has been found. A missing title breaks out before this
      // call, so the error names title and not a view inside the title bar.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // The cast requires a ConstraintLayout root. btnPublish, refresh and rvProcess have been
      // checked against null by this point.
      return new ActivityCarApplyProcessBinding((ConstraintLayout) rootView, btnPublish, refresh,
          rvProcess, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
