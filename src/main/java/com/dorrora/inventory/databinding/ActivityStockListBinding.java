/*
 * Inflates the activity_stock_list layout and holds typed references to eleven of its views beside
 * the LinearLayoutCompat root. They are an AppCompatEditText and an AppCompatTextView, four
 * SelectDownView widgets, a RadioGroup, a CancelRadioButton, a RecyclerView, a SmartRefreshLayout
 * and the ll_operation container. Either inflate overload hands the root to bind, which resolves
 * the views in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing view.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.CancelRadioButton;
import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etGoodsName;

  @NonNull
  public final LinearLayoutCompat llOperation;

  /**
   * rbShow is the custom CancelRadioButton from the common widget package, so the view under
   * rb_show must be of that type.
   */
  @NonNull
  public final CancelRadioButton rbShow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout is typed as the third-party SmartRefreshLayout, so the entry under the
   * refreshLayout id must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rg;

  /**
   * The four SelectDownView fields are independent instances, each found under its own id:
   * sun_down_car_type, sun_down_classify, sun_down_supplier and sun_down_warehouse.
   */
  @NonNull
  public final SelectDownView sunDownCarType;

  @NonNull
  public final SelectDownView sunDownClassify;

  @NonNull
  public final SelectDownView sunDownSupplier;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  private ActivityStockListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etGoodsName,
      @NonNull LinearLayoutCompat llOperation, @NonNull CancelRadioButton rbShow,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rg, @NonNull SelectDownView sunDownCarType,
      @NonNull SelectDownView sunDownClassify, @NonNull SelectDownView sunDownSupplier,
      @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etGoodsName = etGoodsName;
    this.llOperation = llOperation;
    this.rbShow = rbShow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
    this.sunDownCarType = sunDownCarType;
    this.sunDownClassify = sunDownClassify;
    this.sunDownSupplier = sunDownSupplier;
    this.sunDownWarehouse = sunDownWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root, not the parent. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. For
    // example, if btn_search through rb_show are found but recyclerView is not, id equals
    // R.id.recyclerView and the exception names that resource.
    missingId: {
      id = R.id.btn_search;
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

      id = R.id.rb_show;
      CancelRadioButton rbShow = ViewBindings.findChildViewById(rootView, id);
      if (rbShow == null) {
        break missingId;
      }

      // Unlike the other ids here, recyclerView and refreshLayout use camel-case resource names,
      // so R.id.recyclerView and R.id.refreshLayout must match that spelling in the layout.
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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sun_down_car_type;
      SelectDownView sunDownCarType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarType == null) {
        break missingId;
      }

      id = R.id.sun_down_classify;
      SelectDownView sunDownClassify = ViewBindings.findChildViewById(rootView, id);
      if (sunDownClassify == null) {
        break missingId;
      }

      id = R.id.sun_down_supplier;
      SelectDownView sunDownSupplier = ViewBindings.findChildViewById(rootView, id);
      if (sunDownSupplier == null) {
        break missingId;
      }

      id = R.id.sun_down_warehouse;
      SelectDownView sunDownWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (sunDownWarehouse == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast of rootView throws a
      // ClassCastException when the layout root is not a LinearLayoutCompat.
      return new ActivityStockListBinding((LinearLayoutCompat) rootView, btnSearch, etGoodsName,
          llOperation, rbShow, recyclerView, refreshLayout, rg, sunDownCarType, sunDownClassify,
          sunDownSupplier, sunDownWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
