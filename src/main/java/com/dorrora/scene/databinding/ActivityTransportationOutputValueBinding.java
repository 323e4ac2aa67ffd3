/*
 * Exposes the twelve required children of the activity_transportation_output_value layout, under a
 * LinearLayoutCompat root, as final typed fields: an image view, two LinearLayoutCompat
 * containers, a SmartRefreshLayout, a RecyclerView and seven AppCompatTextViews. Both inflate
 * overloads end in bind, which looks every child up by id in the order of the field names and
 * passes them positionally to the private constructor. If any lookup returns null, bind stops at
 * once and throws a NullPointerException naming that id, so a holder is never built from a partly
 * found tree.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransportationOutputValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as LinearLayoutCompat rather than a button class, so the view with id btn_load must be a
   * LinearLayoutCompat or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat btnLoad;

  @NonNull
  public final LinearLayoutCompat btnUnload;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvUnloading;

  @NonNull
  public final AppCompatTextView tvWorkNum;

  /**
   * Parameter order matches the arguments of bind's final call one for one; seven of them share
   * the AppCompatTextView type, so a swapped pair would still compile and mix up the fields.
   */
  private ActivityTransportationOutputValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat btnLoad,
      @NonNull LinearLayoutCompat btnUnload, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFunc, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvIncome,
      @NonNull AppCompatTextView tvLoading, @NonNull AppCompatTextView tvUnloadNum,
      @NonNull AppCompatTextView tvUnloading, @NonNull AppCompatTextView tvWorkNum) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLoad = btnLoad;
    this.btnUnload = btnUnload;
    this.refreshLayout = refreshLayout;
    this.rvFunc = rvFunc;
    this.titleView = titleView;
    this.tvCarNum = tvCarNum;
    this.tvIncome = tvIncome;
    this.tvLoading = tvLoading;
    this.tvUnloadNum = tvUnloadNum;
    this.tvUnloading = tvUnloading;
    this.tvWorkNum = tvWorkNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportationOutputValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportationOutputValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_transportation_output_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportationOutputValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: if tv_income and tv_work_num are both absent,
      // tv_income is tried first and is the one named.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_load;
      LinearLayoutCompat btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btn_unload;
      LinearLayoutCompat btnUnload = ViewBindings.findChildViewById(rootView, id);
      if (btnUnload == null) {
        break missingId;
      }

      // refreshLayout and titleView are resolved within rootView's tree, so other layouts reusing
      // these ids do not interfere.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      id = R.id.tv_unloading;
      AppCompatTextView tvUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloading == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      AppCompatTextView tvWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the cast then requires rootView
      // itself to be a LinearLayoutCompat.
      return new ActivityTransportationOutputValueBinding((LinearLayoutCompat) rootView, btnBack,
          btnLoad, btnUnload, refreshLayout, rvFunc, titleView, tvCarNum, tvIncome, tvLoading,
          tvUnloadNum, tvUnloading, tvWorkNum);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
