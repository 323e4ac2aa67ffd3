/*
 * Binds the fragment_sign_set_fence_not layout to eleven typed fields: several button-like text
 * views, search and keyword views, a status image, a bottom container, and a list inside its
 * refresh container. inflate builds the tree and hands it to bind. bind looks each view up by id
 * below the root and stops at the first one absent, throwing with that id's resource name;
 * otherwise it passes all eleven views to the private constructor. The fields are final and set
 * once, so the binding never changes after bind returns.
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

public final class FragmentSignSetFenceNotBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not one of the looked-up children, so it is never checked against
   * an id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  /**
   * Found under R.id.btn_go_off_work, which is checked before btn_go_work and btn_off_work.
   */
  @NonNull
  public final AppCompatTextView btnGoOffWork;

  @NonNull
  public final AppCompatTextView btnGoWork;

  @NonNull
  public final AppCompatTextView btnOffWork;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentSignSetFenceNotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnGoOffWork,
      @NonNull AppCompatTextView btnGoWork, @NonNull AppCompatTextView btnOffWork,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etKeyword,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvName) {
    // Stores the references as given; bind has already made sure none is null.
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnGoOffWork = btnGoOffWork;
    this.btnGoWork = btnGoWork;
    this.btnOffWork = btnOffWork;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.imgStatus = imgStatus;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignSetFenceNotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignSetFenceNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach and the addView below does it instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_set_fence_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignSetFenceNotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order and stop at the first gap: with btn_go_work and tv_name
    // both absent, only btn_go_work is reported.
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_go_off_work;
      AppCompatTextView btnGoOffWork = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOffWork == null) {
        break missingId;
      }

      id = R.id.btn_go_work;
      AppCompatTextView btnGoWork = ViewBindings.findChildViewById(rootView, id);
      if (btnGoWork == null) {
        break missingId;
      }

      id = R.id.btn_off_work;
      AppCompatTextView btnOffWork = ViewBindings.findChildViewById(rootView, id);
      if (btnOffWork == null) {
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

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under ll_bottom fails with
      // ClassCastException at this assignment rather than breaking to the error path.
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

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eleven views exist here; the cast still throws ClassCastException if the layout's root
      // is not a LinearLayoutCompat.
      return new FragmentSignSetFenceNotBinding((LinearLayoutCompat) rootView, btnAll, btnGoOffWork,
          btnGoWork, btnOffWork, btnSearch, etKeyword, imgStatus, llBottom, rvList, srlRefresh,
          tvName);
    }
    // getResourceName yields the full resource name for id, which is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
