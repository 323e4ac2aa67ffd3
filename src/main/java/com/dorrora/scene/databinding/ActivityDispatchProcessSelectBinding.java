/*
 * Gives typed references to the views of the activity_dispatch_process_select layout, rooted at a
 * ConstraintLayout, with the included title layout wrapped in a ViewTitleBinding. inflate creates
 * the tree and passes its root to bind, and bind may also be called on an existing root. bind
 * looks up four views by id in a fixed order and calls the private constructor only when all are
 * found. Otherwise it throws, naming the first absent id.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.common.databinding.ViewTitleBinding;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDispatchProcessSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final ViewTitleBinding title;

  private ActivityDispatchProcessSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDispatchProcessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes get no parent-made LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchProcessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. The parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_dispatch_process_select, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchProcessSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      // btnNext is cast to AppCompatTextView, so a view with this id but another class throws
      // ClassCastException.
      AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // title is checked for null before this call, so ViewTitleBinding.bind never receives null
      // from here. Anything it throws propagates unchanged.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      return new ActivityDispatchProcessSelectBinding((ConstraintLayout) rootView, btnNext,
          refreshView, rvProcess, binding_title);
    }
    // Example: if btn_next is absent, the very first lookup breaks out and none of the other three
    // ids are searched. The message ends with package:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
