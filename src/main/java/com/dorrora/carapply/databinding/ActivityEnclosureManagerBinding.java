/*
 * Maps the activity_enclosure_manager layout to fifteen typed view references under a
 * LinearLayoutCompat root. Among them are a SmartRefreshLayout, two RecyclerViews, a
 * ConstraintLayout, several LinearLayoutCompat containers and a group of text views. The two
 * inflate overloads differ only in whether a parent is supplied, and both hand the inflated root
 * to bind. bind is the only creator, so every field of a returned instance is non-null. A missing
 * ID makes bind throw instead of returning a partial object.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnclosureManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Despite the btn prefix, btnJgNum, btnKjNum and btnWlNum are typed as LinearLayoutCompat. If
   * the layout changes the class at one of these IDs, this declaration and the matching lookup in
   * bind must change too, or the assignment there fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnJgNum;

  @NonNull
  public final LinearLayoutCompat btnKjNum;

  @NonNull
  public final LinearLayoutCompat btnWlNum;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final LinearLayoutCompat llTips;

  /**
   * The class comes from the SmartRefreshLayout library, so the layout must place that class, or a
   * subclass, at R.id.refreshLayout for the lookup to assign cleanly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Bound from R.id.rv_menu_2. Field names follow their IDs in camel case with underscores
   * removed, which is why refreshLayout and titleView keep their IDs as they are.
   */
  @NonNull
  public final RecyclerView rvMenu2;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvFenceNum;

  @NonNull
  public final AppCompatTextView tvFenceNumTips;

  @NonNull
  public final AppCompatTextView tvSuperviseNum;

  @NonNull
  public final AppCompatTextView tvSuperviseNumTips;

  @NonNull
  public final AppCompatTextView tvWarnNum;

  /**
   * Parameters, assignments and bind's lookups all run in the same order, sorted by ID name.
   * Adding a view means adding a field, a parameter, an assignment and a lookup, and keeping all
   * four in step.
   */
  private ActivityEnclosureManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat btnJgNum,
      @NonNull LinearLayoutCompat btnKjNum, @NonNull LinearLayoutCompat btnWlNum,
      @NonNull ConstraintLayout ctl, @NonNull LinearLayoutCompat llTips,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvMenu2, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvFenceNum, @NonNull AppCompatTextView tvFenceNumTips,
      @NonNull AppCompatTextView tvSuperviseNum, @NonNull AppCompatTextView tvSuperviseNumTips,
      @NonNull AppCompatTextView tvWarnNum) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJgNum = btnJgNum;
    this.btnKjNum = btnKjNum;
    this.btnWlNum = btnWlNum;
    this.ctl = ctl;
    this.llTips = llTips;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.rvMenu2 = rvMenu2;
    this.titleView = titleView;
    this.tvFenceNum = tvFenceNum;
    this.tvFenceNumTips = tvFenceNumTips;
    this.tvSuperviseNum = tvSuperviseNum;
    this.tvSuperviseNumTips = tvSuperviseNumTips;
    this.tvWarnNum = tvWarnNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnclosureManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnclosureManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enclosure_manager, parent, false);
    // Adding the view after inflation means the binding wraps the layout root, not parent, even
    // when it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnclosureManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in order, and the first one that returns null ends the block. If
    // btn_back is present but btn_jg_num is absent, id is R.id.btn_jg_num at the break, and the
    // remaining thirteen lookups are skipped entirely.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_jg_num;
      LinearLayoutCompat btnJgNum = ViewBindings.findChildViewById(rootView, id);
      if (btnJgNum == null) {
        break missingId;
      }

      id = R.id.btn_kj_num;
      LinearLayoutCompat btnKjNum = ViewBindings.findChildViewById(rootView, id);
      if (btnKjNum == null) {
        break missingId;
      }

      id = R.id.btn_wl_num;
      LinearLayoutCompat btnWlNum = ViewBindings.findChildViewById(rootView, id);
      if (btnWlNum == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu_2;
      RecyclerView rvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_fence_num;
      AppCompatTextView tvFenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceNum == null) {
        break missingId;
      }

      id = R.id.tv_fence_num_tips;
      AppCompatTextView tvFenceNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceNumTips == null) {
        break missingId;
      }

      id = R.id.tv_supervise_num;
      AppCompatTextView tvSuperviseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperviseNum == null) {
        break missingId;
      }

      id = R.id.tv_supervise_num_tips;
      AppCompatTextView tvSuperviseNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperviseNumTips == null) {
        break missingId;
      }

      id = R.id.tv_warn_num;
      AppCompatTextView tvWarnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNum == null) {
        break missingId;
      }

      // The cast requires that rootView itself be a LinearLayoutCompat. A root of another type
      // reaches this line only after all fifteen lookups succeed, and then fails here with a
      // ClassCastException rather than the missing-view exception.
      return new ActivityEnclosureManagerBinding((LinearLayoutCompat) rootView, btnBack, btnJgNum,
          btnKjNum, btnWlNum, ctl, llTips, refreshLayout, rvMenu, rvMenu2, titleView, tvFenceNum,
          tvFenceNumTips, tvSuperviseNum, tvSuperviseNumTips, tvWarnNum);
    }
    // Only reached through a break, so id always names a lookup that returned null; the message
    // then ends in that ID's resource name, such as id/tv_warn_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
