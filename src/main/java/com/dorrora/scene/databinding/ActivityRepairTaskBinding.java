/*
 * Binds activity_repair_task by holding its root and seven children, including a
 * SmartRefreshLayout, a RecyclerView, an AppCompatEditText and two SelectDownView widgets, in
 * final public fields. inflate produces the view tree and passes its root to bind. bind accepts
 * the tree only when every child ID resolves to a view and the root is a LinearLayoutCompat;
 * otherwise it throws. Because the constructor is private, each instance has passed those checks.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRepairTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * SelectDownView is a widget type from outside this package, and bind requires a view of that
   * class under sun_down_company.
   */
  @NonNull
  public final SelectDownView sunDownCompany;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Private, so only bind, after all seven lookups have succeeded, can construct a binding.
   */
  private ActivityRepairTaskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etCarNum, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCompany,
      @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCompany = sunDownCompany;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root rather than
    // parent. A requested attach is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A break leaves the block early, skipping the return, with id naming the view whose lookup
    // came back null.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_company;
      // findChildViewById is generic, so if a layout view of another class carried this ID, the
      // assignment would raise ClassCastException instead of a null.
      SelectDownView sunDownCompany = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCompany == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root class makes bind throw
      // ClassCastException.
      return new ActivityRepairTaskBinding((LinearLayoutCompat) rootView, btnAdd, btnSearch,
          etCarNum, rvList, srlRefresh, sunDownCompany, sunDownTime);
    }
    // For example, when only sun_down_time is missing, the six earlier lookups pass and the
    // message names sun_down_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
