/*
 * Binds the activity_ticket_out_car_list layout. inflate loads it, and bind gathers twelve
 * required descendants under a LinearLayoutCompat root into public final fields. The lookups run
 * in declaration order, and the first absent id stops the search and is reported by name in a
 * NullPointerException. A binding is therefore created only when the whole set is present. Callers
 * place the tree through getRoot and work with the children through the fields.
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

public final class ActivityTicketOutCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * On this screen btn_add is a text view, while the material list binding declares an image view
   * under the same id. Code shared across screens must use the type that this class declares.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnEdit;

  /**
   * findChildViewById returns its result cast to the declared type. So a btn_filter view whose
   * class is not AppCompatImageView fails with ClassCastException at the lookup, before the null
   * check is reached.
   */
  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView imgAll;

  /**
   * An inner LinearLayoutCompat, separate from the root object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llBatch;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Two RecyclerViews are bound under different ids, rv_group and rv_list. Each is looked up and
   * required on its own, so one cannot stand in for the other.
   */
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTicketOutCarListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnEdit, @NonNull AppCompatImageView btnFilter,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView imgAll,
      @NonNull LinearLayoutCompat llBatch, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.btnSet = btnSet;
    this.etName = etName;
    this.imgAll = imgAll;
    this.llBatch = llBatch;
    this.refreshView = refreshView;
    this.rvGroup = rvGroup;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketOutCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching, which leaves placing the detached root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOutCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below does that only when attachToParent is
    // true, so true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_ticket_out_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOutCarListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_add is checked first. If the layout holds none of the twelve ids, the message names
      // btn_add and nothing else.
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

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

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayoutCompat llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeeded. The root cast requires a
      // LinearLayoutCompat and throws ClassCastException for any other class.
      return new ActivityTicketOutCarListBinding((LinearLayoutCompat) rootView, btnAdd, btnCancel,
          btnEdit, btnFilter, btnSearch, btnSet, etName, imgAll, llBatch, refreshView, rvGroup,
          rvList);
    }
    // id is left at the lookup that broke out. Its resource name becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
