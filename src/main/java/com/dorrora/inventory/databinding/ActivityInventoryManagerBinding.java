/*
 * Binds the activity_inventory_manager layout, exposing eight required children (btnIn, btnOut,
 * llHead, refreshLayout, rvFunc1, rvFunc2, tvIn, tvOut) alongside the root. inflate loads the
 * layout and passes the root to bind, and bind can also wrap a root inflated elsewhere. bind
 * resolves each child by ID in a fixed order and returns an instance only if all are found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInventoryManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnIn and btnOut are typed as LinearLayoutCompat; a layout that gives btn_in or btn_out to
   * another widget type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat btnIn;

  @NonNull
  public final LinearLayoutCompat btnOut;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvFunc1 and rvFunc2 are separate RecyclerView instances found under rv_func_1 and rv_func_2.
   */
  @NonNull
  public final RecyclerView rvFunc1;

  @NonNull
  public final RecyclerView rvFunc2;

  @NonNull
  public final AppCompatTextView tvIn;

  @NonNull
  public final AppCompatTextView tvOut;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityInventoryManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnIn, @NonNull LinearLayoutCompat btnOut,
      @NonNull LinearLayoutCompat llHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFunc1, @NonNull RecyclerView rvFunc2, @NonNull AppCompatTextView tvIn,
      @NonNull AppCompatTextView tvOut) {
    this.rootView = rootView;
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.llHead = llHead;
    this.refreshLayout = refreshLayout;
    this.rvFunc1 = rvFunc1;
    this.rvFunc2 = rvFunc2;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and addView below does the attaching, so the
    // result is the layout root; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_inventory_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that failed; e.g. if btn_in through rv_func_1 are
    // found but rv_func_2 is not, id is R.id.rv_func_2, and tv_in and tv_out are never checked.
    missingId: {
      id = R.id.btn_in;
      LinearLayoutCompat btnIn = ViewBindings.findChildViewById(rootView, id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_out;
      LinearLayoutCompat btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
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

      id = R.id.rv_func_1;
      RecyclerView rvFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc1 == null) {
        break missingId;
      }

      id = R.id.rv_func_2;
      RecyclerView rvFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc2 == null) {
        break missingId;
      }

      id = R.id.tv_in;
      AppCompatTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      AppCompatTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires a LinearLayoutCompat root.
      return new ActivityInventoryManagerBinding((LinearLayoutCompat) rootView, btnIn, btnOut,
          llHead, refreshLayout, rvFunc1, rvFunc2, tvIn, tvOut);
    }
    // getResourceName turns the integer into its full resource name, so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
