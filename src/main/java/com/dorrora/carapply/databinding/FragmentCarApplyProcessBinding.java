/*
 * Binds the fragment_car_apply_process layout and holds its refresh layout and list, so a fragment
 * can reach them without repeated id searches. inflate produces the tree and always routes it
 * through bind. bind returns an instance only once both children are found and otherwise throws.
 * getRoot hands back the top-level view, which callers attach or return as their content.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCarApplyProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentCarApplyProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_apply_process, parent, false);
    // With attachToParent false the root is returned detached, and the caller, such as a fragment
    // container, adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarApplyProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayoutCompat. Binding any other
      // root fails here with a ClassCastException, even when both children exist.
      return new FragmentCarApplyProcessBinding((LinearLayoutCompat) rootView, refreshView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
