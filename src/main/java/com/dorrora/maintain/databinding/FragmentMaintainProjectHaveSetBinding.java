/*
 * Binds the seven views of the fragment_maintain_project_have_set layout, whose root is a
 * LinearLayoutCompat, to public final fields. Both inflate overloads lead into bind, which is the
 * only caller of the private constructor, so every field of an instance has been checked as
 * present. A missing view is reported through a NullPointerException that carries the resource
 * name of the first one not found.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class FragmentMaintainProjectHaveSetBinding implements ViewBinding {
  /**
   * The same view object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAll;

  private FragmentMaintainProjectHaveSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatEditText etCarNum, @NonNull AppCompatImageView imgAll,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvAll) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSet = btnSet;
    this.etCarNum = etCarNum;
    this.imgAll = imgAll;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainProjectHaveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainProjectHaveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the source of layout params, since attachToRoot is hard-wired to
    // false. When attachToParent is true the root is added with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_maintain_project_have_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainProjectHaveSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in the written order, and the first null jumps out of this block; if
    // img_all were missing, btn_search, btn_set and et_car_num would already have been found and
    // ll_bottom onward never searched.
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      return new FragmentMaintainProjectHaveSetBinding((LinearLayoutCompat) rootView, btnSearch,
          btnSet, etCarNum, imgAll, llBottom, rvList, tvAll);
    }
    // getResourceName maps the remembered id to its package:type/entry name for the message; the
    // cast above is never reached on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
