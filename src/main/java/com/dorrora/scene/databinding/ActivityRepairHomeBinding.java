/*
 * Binds the activity_repair_home layout. After inflating it, or when given an existing tree, bind
 * resolves the root plus seven children, including a SmartRefreshLayout and a RecyclerView, and
 * stores them in final public fields. Every lookup must succeed before the private constructor
 * runs, so callers never hold a binding with a null view. If a lookup fails, the first absent ID
 * is reported in a NullPointerException instead.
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

public final class ActivityRepairHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Its type is LinearLayoutCompat, matching what bind looks up under btn_install, so it can be
   * used as a container as well as a click target.
   */
  @NonNull
  public final LinearLayoutCompat btnInstall;

  @NonNull
  public final LinearLayoutCompat btnWaitRepair;

  @NonNull
  public final LinearLayoutCompat llHead;

  /**
   * Its resource ID is refreshLayout in camel case, unlike the snake_case IDs of the other views,
   * and bind looks it up under exactly that name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvInstallNum;

  @NonNull
  public final AppCompatTextView tvRepairNum;

  /**
   * Private; it only stores views that bind has already found, so every field is non-null from
   * here on.
   */
  private ActivityRepairHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnInstall, @NonNull LinearLayoutCompat btnWaitRepair,
      @NonNull LinearLayoutCompat llHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView tvInstallNum,
      @NonNull AppCompatTextView tvRepairNum) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnWaitRepair = btnWaitRepair;
    this.llHead = llHead;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.tvInstallNum = tvInstallNum;
    this.tvRepairNum = tvRepairNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so XML layout params are not applied against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root instead of parent. Attaching
    // happens only through addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_repair_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Each null check breaks to the code after this block. id keeps the ID that just failed, and
    // that is the one the message names.
    missingId: {
      id = R.id.btn_install;
      LinearLayoutCompat btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_wait_repair;
      LinearLayoutCompat btnWaitRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitRepair == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_install_num;
      AppCompatTextView tvInstallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNum == null) {
        break missingId;
      }

      id = R.id.tv_repair_num;
      AppCompatTextView tvRepairNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityRepairHomeBinding((LinearLayoutCompat) rootView, btnInstall, btnWaitRepair,
          llHead, refreshLayout, rvMenu, tvInstallNum, tvRepairNum);
    }
    // For example, if rv_menu is missing but the four views checked before it exist, the message
    // ends in id/rv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
