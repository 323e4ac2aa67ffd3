/*
 * Binds the nine views of the activity_install_record layout to public final fields, among them a
 * RecyclerView, a SmartRefreshLayout and four SelectDownView instances. Both inflate methods
 * produce the view tree and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each view by id in a fixed order and returns a binding only when all
 * nine are found. Otherwise it throws, naming the first absent id.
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

/**
 * Every public field is final and non-null once bind returns. The root is private and reached only
 * through getRoot.
 */
public final class ActivityInstallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCompany;

  @NonNull
  public final SelectDownView sunDownModel;

  @NonNull
  public final SelectDownView sunDownTask;

  @NonNull
  public final SelectDownView sunDownTime;

  private ActivityInstallRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etCarNum, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCompany,
      @NonNull SelectDownView sunDownModel, @NonNull SelectDownView sunDownTask,
      @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCompany = sunDownCompany;
    this.sunDownModel = sunDownModel;
    this.sunDownTask = sunDownTask;
    this.sunDownTime = sunDownTime;
  }

  /**
   * Returns the LinearLayoutCompat that bind was given, the ancestor of all nine bound views.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityInstallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, not parent,
    // while still letting parent shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_install_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so if et_car_num and sun_down_time are
   * both absent, only et_car_num is reported.
   */
  @NonNull
  public static ActivityInstallRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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
      // The lookup returns whatever type the local is declared as. If the view with this id is of
      // another class, this assignment fails with ClassCastException rather than with the
      // missing-view message.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_company;
      SelectDownView sunDownCompany = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCompany == null) {
        break missingId;
      }

      id = R.id.sun_down_model;
      SelectDownView sunDownModel = ViewBindings.findChildViewById(rootView, id);
      if (sunDownModel == null) {
        break missingId;
      }

      id = R.id.sun_down_task;
      SelectDownView sunDownTask = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTask == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a root that is not a LinearLayoutCompat
      // fails only once every child has been found.
      return new ActivityInstallRecordBinding((LinearLayoutCompat) rootView, btnReset, btnSearch,
          etCarNum, rvList, srlRefresh, sunDownCompany, sunDownModel, sunDownTask, sunDownTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
