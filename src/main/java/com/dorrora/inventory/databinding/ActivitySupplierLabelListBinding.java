/*
 * Gives the supplier label list screen typed, final references to its root and six child views.
 * inflate builds the view tree from R.layout.activity_supplier_label_list, adds it to a parent
 * only on request, and passes the root to bind. bind finds each required child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The references are set once in the private constructor, so a binding stays tied
 * to the single tree it was made from.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the layout file "activity_supplier_label_list.xml". An instance of this class
 * containing references to views in inflated layout is returned by the static "inflate" methods.
 */
public final class ActivitySupplierLabelListBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind sets it by casting the
   * view it receives rather than by looking it up.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Typed as the common module's SelectDownView, so the view under sun_down_type must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectDownView sunDownType;

  private ActivitySupplierLabelListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etName, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etName = etName;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownType = sunDownType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params and the call returns the layout's own root rather than the parent, which is the
   * view bind must receive; attaching is then done by addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySupplierLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_supplier_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierLabelListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      return new ActivitySupplierLabelListBinding((LinearLayoutCompat) rootView, btnAdd, btnSearch,
          etName, rvList, srlRefresh, sunDownType);
    }
    // Reached only by a break, with id naming the first absent view; getResourceName turns the int
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
