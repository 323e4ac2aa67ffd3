/*
 * Binds the classify manager layout: a LinearLayoutCompat root with two text-view buttons, an edit
 * text and a RecyclerView. inflate creates the view tree and passes its root to bind. bind
 * resolves the four children in a fixed order. It either builds the binding with all of them or
 * throws, naming the first one it could not find. The fields are final, so one binding stays tied
 * to the tree it was built from.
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

import com.dorrora.inventory.R;

public final class ActivityClassifyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etClassify;

  @NonNull
  public final RecyclerView rvClassify;

  private ActivityClassifyManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etClassify, @NonNull RecyclerView rvClassify) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etClassify = etClassify;
    this.rvClassify = rvClassify;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the same tree as attaching
    // directly, but root keeps pointing at the layout's root rather than at the parent. A null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_classify_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run btn_add, btn_search, et_classify, rv_classify. If btn_add is found but
    // btn_search is not, id still holds btn_search when the block breaks, so the message names
    // btn_search.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_classify;
      AppCompatEditText etClassify = ViewBindings.findChildViewById(rootView, id);
      if (etClassify == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      return new ActivityClassifyManagerBinding((LinearLayoutCompat) rootView, btnAdd, btnSearch,
          etClassify, rvClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
