/*
 * Binds the fragment_task layout, which has two SelectDownView pickers, an operation row, a
 * refresh layout and a list under a LinearLayout root. inflate builds the tree and hands it to
 * bind, which finds the five children by id in order and throws on the first that is missing. A
 * returned binding therefore has every field set, and its references stay fixed for its lifetime.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectDownView downStatus;

  @NonNull
  public final SelectDownView downTime;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull SelectDownView downStatus,
      @NonNull SelectDownView downTime, @NonNull LinearLayout llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.downStatus = downStatus;
    this.downTime = downTime;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false keeps the parent's layout params on the root.
    // Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view for the error.
    int id;
    // The search order is down_status, down_time, ll_operation, recyclerView, refreshLayout. With
    // two ids missing, the error names whichever comes first in that list.
    missingId: {
      id = R.id.down_status;
      SelectDownView downStatus = ViewBindings.findChildViewById(rootView, id);
      if (downStatus == null) {
        break missingId;
      }

      id = R.id.down_time;
      SelectDownView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a top element that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentTaskBinding((LinearLayout) rootView, downStatus, downTime, llOperation,
          recyclerView, refreshLayout);
    }
    // The message carries the id's resource name rather than its integer value, so a failure names
    // the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
