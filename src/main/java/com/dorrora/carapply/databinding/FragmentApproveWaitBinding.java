/*
 * View binding for the approve-wait fragment. inflate builds the layout, and bind finds the list
 * and the refresh layout by id, throwing if either is missing. The root is always cast to
 * LinearLayoutCompat.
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

/**
 * Binding for R.layout.fragment_approve_wait: the refreshable list of the car-use apply and approve tabs.
 */
public final class FragmentApproveWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentApproveWaitBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root and
    // not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_approve_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveWaitBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the exception names the first view that is missing, for
    // example rv_list when the list is absent.
    int id = R.id.rv_list;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList != null) {
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl != null) {
        // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
        // ClassCastException.
        return new FragmentApproveWaitBinding((LinearLayoutCompat) rootView, rvList, srl);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example naming srl when
    // only the refresh layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
