/*
 * Holds typed references to the views of the activity_inventory_flow layout, so callers do not
 * repeat lookups. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or they call bind directly on a root that is already inflated. bind resolves nine
 * required children by ID and builds the object only when all are present. Otherwise it throws
 * with the resource name of the first child not found. The root must be a LinearLayoutCompat
 * because bind casts it, and every field is final and set once in the private constructor.
 */
package com.dorrora.inventory.databinding;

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
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInventoryFlowBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is private, so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * sunDownAll, sunDownGoods and sunDownOpera share the SelectDownView type and differ only in the
   * IDs they were found under.
   */
  @NonNull
  public final SelectDownView sunDownAll;

  @NonNull
  public final SelectDownView sunDownGoods;

  @NonNull
  public final SelectDownView sunDownOpera;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityInventoryFlowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etInput,
      @NonNull LinearLayoutCompat llOperation, @NonNull LinearLayoutCompat llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownAll, @NonNull SelectDownView sunDownGoods,
      @NonNull SelectDownView sunDownOpera) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.llOperation = llOperation;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownAll = sunDownAll;
    this.sunDownGoods = sunDownGoods;
    this.sunDownOpera = sunDownOpera;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not generated against any
    // container; use the three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout parameters are resolved, but always passes false for attaching, so
    // attaching happens in the addView call below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_inventory_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryFlowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed; e.g. if btn_search and et_input are found but ll_operation is not,
    // id is R.id.ll_operation when the block exits.
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.sun_down_all;
      SelectDownView sunDownAll = ViewBindings.findChildViewById(rootView, id);
      if (sunDownAll == null) {
        break missingId;
      }

      id = R.id.sun_down_goods;
      SelectDownView sunDownGoods = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGoods == null) {
        break missingId;
      }

      id = R.id.sun_down_opera;
      SelectDownView sunDownOpera = ViewBindings.findChildViewById(rootView, id);
      if (sunDownOpera == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityInventoryFlowBinding((LinearLayoutCompat) rootView, btnSearch, etInput,
          llOperation, llSearch, recyclerView, refreshLayout, sunDownAll, sunDownGoods,
          sunDownOpera);
    }
    // getResourceName gives the full package:type/entry name, so the message names the ID rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
