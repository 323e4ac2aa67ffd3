/*
 * Binds the fragment_car_overspeed_set layout, giving typed access to its LinearLayoutCompat root
 * and eight required child views, among them an edit field, a RecyclerView and a
 * SmartRefreshLayout. An instance comes from inflate, which builds the tree and calls bind, or
 * from bind applied to a tree already in hand. bind looks up the eight ids in declaration order
 * and stops at the first one missing, throwing an exception that names it. A returned instance
 * therefore holds no null field.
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

public final class FragmentCarOverspeedSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btn_all must be a LinearLayoutCompat in the layout. A view of another type under that id makes
   * bind fail with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatImageView imgAll;

  /**
   * Looked up under R.id.refreshView exactly as spelled, so a rename of that id in the layout must
   * be matched in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAll;

  private FragmentCarOverspeedSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etCarNum,
      @NonNull AppCompatImageView imgAll, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvAll) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etCarNum = etCarNum;
    this.imgAll = imgAll;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOverspeedSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarOverspeedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind. addView then
    // attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_overspeed_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree without img_all passes the first four lookups and breaks with id set to
   * R.id.img_all, so the message carries that resource name. refreshView, rv_list and tv_all are
   * then not checked.
   */
  @NonNull
  public static FragmentCarOverspeedSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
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

      return new FragmentCarOverspeedSetBinding((LinearLayoutCompat) rootView, btnAll, btnSearch,
          btnSure, etCarNum, imgAll, refreshView, rvList, tvAll);
    }
    // Only reached through a break. getResourceName throws Resources.NotFoundException instead if
    // the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
