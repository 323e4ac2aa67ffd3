/*
 * Binds the views of the fragment_live layout to typed fields, so callers can reach them without
 * looking each one up. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up the 31 child IDs in a fixed order and builds the object through the private constructor
 * only once every one is found. Callers may also call bind directly on a view they inflated
 * themselves. Once built, the object holds final references that never change, and getRoot returns
 * the ConstraintLayout root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, because the constructor is private. A successful bind therefore
 * means every field below refers to a view found in the tree.
 */
public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Holds the top view of the inflated layout. It stays private, so outside code reaches it only
   * through getRoot, and bind has already cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgLive;

  @NonNull
  public final AppCompatTextView btnExitTry;

  @NonNull
  public final LinearLayoutCompat btnLoad;

  @NonNull
  public final LinearLayoutCompat btnOutputToday;

  @NonNull
  public final LinearLayoutCompat btnUnload;

  @NonNull
  public final FrameLayout btnWaitHandle;

  @NonNull
  public final AppCompatCheckBox cbLook;

  @NonNull
  public final ConstraintLayout clValue;

  @NonNull
  public final ConstraintLayout crlHead;

  @NonNull
  public final LinearLayoutCompat guideHelp;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView liveTvCarGroup;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rcLive;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final AppCompatTextView tvLoadingNum;

  @NonNull
  public final AppCompatTextView tvLoadingTips;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvOutputToday;

  @NonNull
  public final AppCompatTextView tvOutputTodayTips;

  @NonNull
  public final AppCompatTextView tvOutputValue;

  @NonNull
  public final AppCompatTextView tvOutputValueTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTodoNum;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvUnloadTips;

  /**
   * Declared as a plain View, so bind accepts whatever view class the layout puts under v_shade.
   * The other fields need their exact declared class or a subclass, or assignment throws
   * ClassCastException.
   */
  @NonNull
  public final View vShade;

  /**
   * Only stores references, in parameter order. Many parameters share a type, such as the
   * AppCompatTextView ones, so the argument order at the end of bind must match exactly: a swapped
   * pair would compile but wire the wrong view to a field.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgLive,
      @NonNull AppCompatTextView btnExitTry, @NonNull LinearLayoutCompat btnLoad,
      @NonNull LinearLayoutCompat btnOutputToday, @NonNull LinearLayoutCompat btnUnload,
      @NonNull FrameLayout btnWaitHandle, @NonNull AppCompatCheckBox cbLook,
      @NonNull ConstraintLayout clValue, @NonNull ConstraintLayout crlHead,
      @NonNull LinearLayoutCompat guideHelp, @NonNull AppCompatImageView ivLogo,
      @NonNull TextView liveTvCarGroup, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llHead, @NonNull LinearLayoutCompat llNotice,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rcLive, @NonNull RelativeLayout rlHead,
      @NonNull ImageView startImg, @NonNull AppCompatTextView tvLoadingNum,
      @NonNull AppCompatTextView tvLoadingTips, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvOutputToday, @NonNull AppCompatTextView tvOutputTodayTips,
      @NonNull AppCompatTextView tvOutputValue, @NonNull AppCompatTextView tvOutputValueTips,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTodoNum,
      @NonNull AppCompatTextView tvUnloadNum, @NonNull AppCompatTextView tvUnloadTips,
      @NonNull View vShade) {
    this.rootView = rootView;
    this.bgLive = bgLive;
    this.btnExitTry = btnExitTry;
    this.btnLoad = btnLoad;
    this.btnOutputToday = btnOutputToday;
    this.btnUnload = btnUnload;
    this.btnWaitHandle = btnWaitHandle;
    this.cbLook = cbLook;
    this.clValue = clValue;
    this.crlHead = crlHead;
    this.guideHelp = guideHelp;
    this.ivLogo = ivLogo;
    this.liveTvCarGroup = liveTvCarGroup;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.llNotice = llNotice;
    this.nsv = nsv;
    this.rcLive = rcLive;
    this.rlHead = rlHead;
    this.startImg = startImg;
    this.tvLoadingNum = tvLoadingNum;
    this.tvLoadingTips = tvLoadingTips;
    this.tvNotice = tvNotice;
    this.tvOutputToday = tvOutputToday;
    this.tvOutputTodayTips = tvOutputTodayTips;
    this.tvOutputValue = tvOutputValue;
    this.tvOutputValueTips = tvOutputValueTips;
    this.tvTitle = tvTitle;
    this.tvTodoNum = tvTodoNum;
    this.tvUnloadNum = tvUnloadNum;
    this.tvUnloadTips = tvUnloadTips;
    this.vShade = vShade;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have nothing to build
   * LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the
    // parent's class while still returning the inflated view itself. Attaching inside inflate
    // would instead return the parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root joins parent with the LayoutParams built above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. It throws ClassCastException if a
   * found view, or rootView itself, is not of the expected class.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the lookup, so a break leaves id holding the ID that failed. The
    // checks run in field order, so when several views are missing only the first in this list is
    // reported.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. In that case this first lookup breaks out and
      // bg_live is reported.
      id = R.id.bg_live;
      AppCompatImageView bgLive = ViewBindings.findChildViewById(rootView, id);
      if (bgLive == null) {
        break missingId;
      }

      id = R.id.btn_exit_try;
      AppCompatTextView btnExitTry = ViewBindings.findChildViewById(rootView, id);
      if (btnExitTry == null) {
        break missingId;
      }

      id = R.id.btn_load;
      LinearLayoutCompat btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btn_output_today;
      LinearLayoutCompat btnOutputToday = ViewBindings.findChildViewById(rootView, id);
      if (btnOutputToday == null) {
        break missingId;
      }

      id = R.id.btn_unload;
      LinearLayoutCompat btnUnload = ViewBindings.findChildViewById(rootView, id);
      if (btnUnload == null) {
        break missingId;
      }

      id = R.id.btn_wait_handle;
      FrameLayout btnWaitHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitHandle == null) {
        break missingId;
      }

      id = R.id.cb_look;
      AppCompatCheckBox cbLook = ViewBindings.findChildViewById(rootView, id);
      if (cbLook == null) {
        break missingId;
      }

      id = R.id.cl_value;
      ConstraintLayout clValue = ViewBindings.findChildViewById(rootView, id);
      if (clValue == null) {
        break missingId;
      }

      id = R.id.crl_head;
      ConstraintLayout crlHead = ViewBindings.findChildViewById(rootView, id);
      if (crlHead == null) {
        break missingId;
      }

      id = R.id.guide_help;
      LinearLayoutCompat guideHelp = ViewBindings.findChildViewById(rootView, id);
      if (guideHelp == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.live_tv_car_group;
      TextView liveTvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveTvCarGroup == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rc_live;
      RecyclerView rcLive = ViewBindings.findChildViewById(rootView, id);
      if (rcLive == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.tv_loading_num;
      AppCompatTextView tvLoadingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingNum == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      AppCompatTextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_output_today;
      AppCompatTextView tvOutputToday = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputToday == null) {
        break missingId;
      }

      id = R.id.tv_output_today_tips;
      AppCompatTextView tvOutputTodayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputTodayTips == null) {
        break missingId;
      }

      id = R.id.tv_output_value;
      AppCompatTextView tvOutputValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputValue == null) {
        break missingId;
      }

      id = R.id.tv_output_value_tips;
      AppCompatTextView tvOutputValueTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputValueTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo_num;
      AppCompatTextView tvTodoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoNum == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      id = R.id.tv_unload_tips;
      AppCompatTextView tvUnloadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTips == null) {
        break missingId;
      }

      id = R.id.v_shade;
      View vShade = ViewBindings.findChildViewById(rootView, id);
      if (vShade == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast assumes the root of the layout is a
      // ConstraintLayout, matching the type getRoot returns.
      return new FragmentLiveBinding((ConstraintLayout) rootView, bgLive, btnExitTry, btnLoad,
          btnOutputToday, btnUnload, btnWaitHandle, cbLook, clValue, crlHead, guideHelp, ivLogo,
          liveTvCarGroup, llBottom, llHead, llNotice, nsv, rcLive, rlHead, startImg, tvLoadingNum,
          tvLoadingTips, tvNotice, tvOutputToday, tvOutputTodayTips, tvOutputValue, tvOutputValueTips,
          tvTitle, tvTodoNum, tvUnloadNum, tvUnloadTips, vShade);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing btn_load is reported ending in ":id/btn_load". If the ID is unknown to these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
