/*
 * Holds typed references to the four views of the fragment_maintain_not_set layout, whose root is
 * a plain LinearLayout. The inflate overloads inflate that layout and pass it to bind. bind alone
 * checks that every view is present, so an instance only exists with all four fields set. A layout
 * lacking one of the views fails in bind with a NullPointerException naming it.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaintainNotSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final RecyclerView rvMaintainWait;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentMaintainNotSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCarNum,
      @NonNull RecyclerView rvMaintainWait, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvMaintainWait = rvMaintainWait;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainNotSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainNotSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the inflater is never allowed to attach;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_maintain_not_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainNotSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_search, et_car_num, rv_maintain_wait, srl_refresh, and the first null breaks
    // out with id left on that view; with only srl_refresh absent, the message names srl_refresh
    // after the other three were found.
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.rv_maintain_wait;
      RecyclerView rvMaintainWait = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintainWait == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the given root view is of another
      // class, even when all four children were found.
      return new FragmentMaintainNotSetBinding((LinearLayout) rootView, btnSearch, etCarNum,
          rvMaintainWait, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
