/*
 * Holds typed references to the views of the activity_bill_home layout, so callers can reach each
 * view without looking it up again. Callers can start at either inflate overload, which inflates
 * the layout and hands its root to bind, or call bind on a root they already hold. bind looks up
 * every required child id and builds the object through the private constructor only when all
 * twelve are found. The fields are final, so they keep the same views for the life of the object,
 * and getRoot returns the root that bind received.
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

public final class ActivityBillHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bgHead;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunc01;

  @NonNull
  public final RecyclerView rvFunc02;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvSwitchTips;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null, which is what keeps every NonNull field true.
   */
  private ActivityBillHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgHead, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnSet, @NonNull View line, @NonNull LinearLayoutCompat llSwitch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFunc01,
      @NonNull RecyclerView rvFunc02, @NonNull RecyclerView rvHead,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvSwitchTips,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.btnBack = btnBack;
    this.btnSet = btnSet;
    this.line = line;
    this.llSwitch = llSwitch;
    this.refreshLayout = refreshLayout;
    this.rvFunc01 = rvFunc01;
    this.rvFunc02 = rvFunc02;
    this.rvHead = rvHead;
    this.titleView = titleView;
    this.tvSwitchTips = tvSwitchTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so LayoutInflater ignores the root's layout_ params
    // and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only supplies
    // layout params here and the add happens in the next step.
    View root = inflater.inflate(R.layout.activity_bill_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the first missing view's id. The steps run in
    // constructor-parameter order, from bg_head through tv_tips.
    missingId: {
      id = R.id.bg_head;
      LinearLayoutCompat bgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_func_01;
      RecyclerView rvFunc01 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc01 == null) {
        break missingId;
      }

      id = R.id.rv_func_02;
      RecyclerView rvFunc02 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc02 == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_switch_tips;
      AppCompatTextView tvSwitchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root cast happens here, after
      // the checks.
      return new ActivityBillHomeBinding((LinearLayoutCompat) rootView, bgHead, btnBack, btnSet,
          line, llSwitch, refreshLayout, rvFunc01, rvFunc02, rvHead, titleView, tvSwitchTips,
          tvTips);
    }
    // Reached only through a break. getResourceName turns the integer id into package:type/entry
    // form, so if btn_back is absent the message ends with id/btn_back, naming the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
