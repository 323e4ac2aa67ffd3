/*
 * Binds the views of the fragment_unload_point_manage layout to typed fields. inflate turns the
 * layout resource into a view tree and hands its root to bind, and a caller that already holds
 * such a tree can call bind directly. bind looks up seven required children by id and passes them,
 * with the root, to the private constructor, so an instance exists only when all seven were found.
 * The fields are final, so one instance refers to the same views of one tree for its whole life.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class FragmentUnloadPointManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNotice;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private FragmentUnloadPointManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNotice, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etKeyword, @NonNull LinearLayoutCompat llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnloadPointManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so the root's layout_*
    // attributes are dropped; pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnloadPointManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns parent rather
    // than the layout's root, and bind needs that root; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_unload_point_manage, parent, false);
    // Attaching needs a non-null parent: true with a null parent fails with NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnloadPointManageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if btn_search and rv_filter are both absent, the message
    // names btn_search.
    missingId: {
      id = R.id.btn_notice;
      AppCompatImageView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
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

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must
      // receive the layout's own root, not a parent or a child of it.
      return new FragmentUnloadPointManageBinding((ConstraintLayout) rootView, btnNotice, btnSearch,
          etKeyword, llSearch, recyclerView, refreshLayout, rvFilter);
    }
    // id still holds the lookup that returned null, so the message names that view, e.g.
    // "net.peldevia.bsms:id/ll_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
