/*
 * Binds the activity_template_management layout to typed fields for its add and back buttons, a
 * FrameLayout, a RecyclerView, a SmartRefreshLayout and a title text under a ConstraintLayout
 * root. Both inflate overloads end in bind, which is also usable on a tree inflated elsewhere.
 * bind walks the six ids in field order; the first that cannot be found ends the walk and is named
 * in a NullPointerException. Otherwise all six views go into one immutable instance.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTemplateManagementBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout so callers can use ConstraintLayout
   * methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnBack are both AppCompatImageView, so swapped ids would bind without error; only
   * behaviour would reveal the mix-up.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private ActivityTemplateManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnBack,
      @NonNull FrameLayout flTitle, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.flTitle = flTitle;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled by addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into a jump to the single error path below,
    // with id left at the failing id.
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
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

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ActivityTemplateManagementBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          flTitle, rvList, srlRefresh, titleView);
    }
    // If srl_refresh is absent, the four earlier lookups have succeeded, id equals
    // R.id.srl_refresh and titleView is never searched, so the message names srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
