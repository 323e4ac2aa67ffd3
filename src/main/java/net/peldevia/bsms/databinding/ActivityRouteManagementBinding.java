/*
 * Binds the layout R.layout.activity_route_management to seven required child views: buttons, a
 * keyword field, two RecyclerViews and a SmartRefreshLayout. inflate turns the layout into a
 * detached tree, adds it to the parent only on request, and hands it to bind. bind looks each
 * child up by id in a fixed order and builds the binding only once all seven have been found. The
 * first id that cannot be found is turned into a resource name for the thrown
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityRouteManagementBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  /**
   * Although the name suggests a button, this view is fetched as an AppCompatImageView, and the
   * layout element must be of that type.
   */
  @NonNull
  public final AppCompatImageView btnNotice;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The constructor is private, so instances come only from bind, with every view already checked
   * for null.
   */
  private ActivityRouteManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatImageView btnNotice,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etKeyword,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnNotice = btnNotice;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.rvFilter = rvFilter;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_route_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteManagementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.rv_filter;
      // rv_filter and rv_list share a type and are matched only by id. If the two ids were swapped
      // in the layout, each field would silently receive the other list.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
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

      // Reached only after all seven lookups have succeeded, so every public field is non-null.
      return new ActivityRouteManagementBinding((LinearLayoutCompat) rootView, btnAdd, btnNotice,
          btnSearch, etKeyword, rvFilter, rvList, srlRefresh);
    }
    // id still holds the failed lookup. For example, if everything through et_keyword is found but
    // rv_filter is not, the message names R.id.rv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
