/*
 * Wraps the activity_warehousing_detail layout and gives callers typed references to its button
 * text, list and pull-to-refresh container. Both inflate overloads end in bind, which finds every
 * required child by id before the constructor runs, so a built instance never holds a null view.
 * The one-argument inflate passes no parent, while the three-argument one inflates the root
 * detached and attaches it only when asked.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWarehousingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnOpera;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWarehousingDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnOpera, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnOpera = btnOpera;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehousingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehousingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it, and attaching
    // waits for the next step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_warehousing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehousingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_opera;
      TextView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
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

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityWarehousingDetailBinding((LinearLayoutCompat) rootView, btnOpera,
          recyclerView, refreshLayout);
    }
    // For example, with btn_opera present but recyclerView absent, id still holds
    // R.id.recyclerView, so the message names that view and refreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
