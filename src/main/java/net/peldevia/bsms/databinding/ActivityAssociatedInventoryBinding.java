/*
 * Binds the associated-inventory list layout to five required children: two text buttons, an edit
 * text, a RecyclerView and a SmartRefreshLayout. Both inflate overloads lead into bind, which
 * resolves each child under the root. bind then either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityAssociatedInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Only bind calls this, after every view is confirmed non-null; the fields are final and never
   * reassigned.
   */
  private ActivityAssociatedInventoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etRemark, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnSearch = btnSearch;
    this.etRemark = etRemark;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatedInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the detached case: null parent and no attach, so the caller adds
    // getRoot to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below keeps the returned view the layout root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_associated_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedInventoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order is btn_link, btn_search, et_remark, rv_list, srl_refresh; the first null in
      // that order is the one reported.
      id = R.id.btn_link;
      AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      // A root of any type other than LinearLayoutCompat throws a ClassCastException here rather
      // than the missing-view error.
      return new ActivityAssociatedInventoryBinding((LinearLayoutCompat) rootView, btnLink,
          btnSearch, etRemark, rvList, srlRefresh);
    }
    // Reached only through a break, so id names an absent view; getResourceName turns it into a
    // readable qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
