/*
 * Wraps the activity_sign_home layout, whose root is a LinearLayoutCompat, in an object exposing
 * seven child views as final fields. Creation always runs through bind: the inflate overloads
 * inflate the tree, optionally add it to a parent, then call bind. bind looks up each view by id
 * in a fixed order and either returns a complete instance or throws naming the first id it failed
 * to find, so no partially filled binding is ever returned.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySignHomeBinding implements ViewBinding {
  /**
   * Root of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatTextView btnRecord01;

  @NonNull
  public final AppCompatTextView btnSignStatistics;

  @NonNull
  public final AppCompatTextView btnSignStatistics01;

  @NonNull
  public final LinearLayoutCompat llTwo;

  /**
   * Held as a SmartRefreshLayout, which is the type bind expects to find at the refreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Takes every view already resolved by bind; nothing here checks for null again.
   */
  private ActivitySignHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecord, @NonNull AppCompatTextView btnRecord01,
      @NonNull AppCompatTextView btnSignStatistics,
      @NonNull AppCompatTextView btnSignStatistics01, @NonNull LinearLayoutCompat llTwo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnRecord01 = btnRecord01;
    this.btnSignStatistics = btnSignStatistics;
    this.btnSignStatistics01 = btnSignStatistics01;
    this.llTwo = llTwo;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Same object bind received; after inflate with attachToParent true it is already a child of
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivitySignHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from inflation and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root still receives parent-based layout
    // params; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before testing the result, so breaking out leaves id set to the
    // missing view; with btn_record_01 and rv_list both absent, the message names btn_record_01
    // and rv_list is never looked up.
    missingId: {
      id = R.id.btn_record;
      AppCompatTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_01;
      AppCompatTextView btnRecord01 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord01 == null) {
        break missingId;
      }

      id = R.id.btn_sign_statistics;
      AppCompatTextView btnSignStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnSignStatistics == null) {
        break missingId;
      }

      id = R.id.btn_sign_statistics_01;
      AppCompatTextView btnSignStatistics01 = ViewBindings.findChildViewById(rootView, id);
      if (btnSignStatistics01 == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only once all seven views are found; a root of
      // another type throws ClassCastException here.
      return new ActivitySignHomeBinding((LinearLayoutCompat) rootView, btnRecord, btnRecord01,
          btnSignStatistics, btnSignStatistics01, llTwo, refreshLayout, rvList);
    }
    // Converts the saved numeric id into its resource name so the NullPointerException says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
