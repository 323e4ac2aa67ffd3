/*
 * Binds the activity_fixed_assets_list layout to typed fields, including views from the
 * SmartRefreshLayout library and SelectDownView. inflate creates the tree and hands the root to
 * bind. bind checks seven child ids in order and throws, naming the first one missing. The result
 * exposes fixed references and its root for display.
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

public final class ActivityFixedAssetsListBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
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

  /**
   * Both SelectDownView fields come from the same lookup pattern as the platform views, so their
   * class is checked only by the cast at assignment in bind.
   */
  @NonNull
  public final SelectDownView sunDownSupplier;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  /**
   * Callable only from bind, after all seven lookups have returned non-null.
   */
  private ActivityFixedAssetsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etGoodsName,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SelectDownView sunDownSupplier,
      @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etGoodsName = etGoodsName;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownSupplier = sunDownSupplier;
    this.sunDownWarehouse = sunDownWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root that bind needs; a true attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_fixed_assets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first missing view exits this block with id naming it; for example, if recyclerView is
    // absent, refreshLayout and the two SelectDownView ids are never searched.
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

      // This id is camelCase in the layout, unlike the snake_case ids around it, and the field
      // name matches it exactly; renaming the id in the layout changes the field name.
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

      // The cast requires a LinearLayoutCompat root; any other type throws ClassCastException
      // here.
      return new ActivityFixedAssetsListBinding((LinearLayoutCompat) rootView, btnSearch, etGoodsName,
          llOperation, recyclerView, refreshLayout, sunDownSupplier, sunDownWarehouse);
    }
    // getResourceName turns id into a readable name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
