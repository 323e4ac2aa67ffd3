/*
 * Binds the fixed-assets flow list screen's views to typed final fields: a LinearLayoutCompat root
 * plus nine children, among them an AppCompatTextView, an AppCompatEditText, a RecyclerView, a
 * SmartRefreshLayout and four SelectDownView controls. Either inflate() builds the tree from
 * activity_fixed_assets_flow_list and passes it on, or the caller hands an existing tree straight
 * to bind(). bind() looks every child up by id and constructs the holder only when all are found.
 * Otherwise it throws, naming the first missing id.
 */
package net.peldevia.bsms.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsFlowListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(), which narrows ViewBinding's View return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etGoodsName;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownSupplier;

  @NonNull
  public final SelectDownView sunDownType;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  private ActivityFixedAssetsFlowListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etGoodsName,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownSupplier, @NonNull SelectDownView sunDownType,
      @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etGoodsName = etGoodsName;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownDate = sunDownDate;
    this.sunDownSupplier = sunDownSupplier;
    this.sunDownType = sunDownType;
    this.sunDownWarehouse = sunDownWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. LayoutInflater then still takes the
    // root's layout params from the parent, and it returns the inflated root rather than the
    // parent, which is the view bind() needs.
    View root = inflater.inflate(R.layout.activity_fixed_assets_flow_list, parent, false);
    // When attachToParent is true the parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsFlowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if both et_goods_name and sun_down_type are absent, the first break happens
    // after id was set to et_goods_name, so only that id is reported.
    missingId: {
      id = R.id.btn_search;
      // findChildViewById searches the views below rootView, never rootView itself, and gives null
      // when no view has the id; assigning its generic result to a typed local throws
      // ClassCastException if the found view has another type.
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      AppCompatEditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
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

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_supplier;
      SelectDownView sunDownSupplier = ViewBindings.findChildViewById(rootView, id);
      if (sunDownSupplier == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      id = R.id.sun_down_warehouse;
      SelectDownView sunDownWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (sunDownWarehouse == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast still requires the layout root
      // itself to be a LinearLayoutCompat.
      return new ActivityFixedAssetsFlowListBinding((LinearLayoutCompat) rootView, btnSearch,
          etGoodsName, llOperation, recyclerView, refreshLayout, sunDownDate, sunDownSupplier,
          sunDownType, sunDownWarehouse);
    }
    // The resource name makes the message readable, e.g. "net.peldevia.bsms:id/sun_down_date"
    // instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
