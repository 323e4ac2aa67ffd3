/*
 * Binds the fragment_live_new layout to fifteen typed, final fields, so callers reach its child
 * views without repeated lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up every required child by id and builds the object only when all are
 * present; otherwise it throws, naming the first id it could not find. The object holds view
 * references and nothing else, and they never change after construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class FragmentLiveNewBinding implements ViewBinding {
  /**
   * Root of the layout: the view bind received, cast to FrameLayout. getRoot exposes it, and a
   * layout whose root is another type fails that cast with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bgLive;

  @NonNull
  public final AppCompatTextView btnExitTry;

  @NonNull
  public final AppCompatTextView btnShop;

  @NonNull
  public final FrameLayout btnWaitHandle;

  @NonNull
  public final AppCompatImageView imgBasic;

  @NonNull
  public final AppCompatTextView liveTvCarGroup;

  @NonNull
  public final LinearLayoutCompat llEnterprise;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatImageView startImg;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTodoNum;

  private FragmentLiveNewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView bgLive,
      @NonNull AppCompatTextView btnExitTry, @NonNull AppCompatTextView btnShop,
      @NonNull FrameLayout btnWaitHandle, @NonNull AppCompatImageView imgBasic,
      @NonNull AppCompatTextView liveTvCarGroup, @NonNull LinearLayoutCompat llEnterprise,
      @NonNull LinearLayoutCompat llNotice, @NonNull RecyclerView rvHead,
      @NonNull RecyclerView rvLive, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatImageView startImg, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTodoNum) {
    this.rootView = rootView;
    this.bgLive = bgLive;
    this.btnExitTry = btnExitTry;
    this.btnShop = btnShop;
    this.btnWaitHandle = btnWaitHandle;
    this.imgBasic = imgBasic;
    this.liveTvCarGroup = liveTvCarGroup;
    this.llEnterprise = llEnterprise;
    this.llNotice = llNotice;
    this.rvHead = rvHead;
    this.rvLive = rvLive;
    this.srlRefresh = srlRefresh;
    this.startImg = startImg;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvTodoNum = tvTodoNum;
  }

  /**
   * Declares the narrower FrameLayout return type instead of View, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and attaching is left
    // to addView below so that bind receives the root either way. Passing attachToParent as true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_live_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the failed lookup's id, skips the return,
    // and falls through to the throw.
    missingId: {
      // id is assigned before each lookup, so on a break it names the view just searched for. The
      // order of these checks decides which view is reported when several are absent.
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

      id = R.id.btn_shop;
      AppCompatTextView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btn_wait_handle;
      FrameLayout btnWaitHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitHandle == null) {
        break missingId;
      }

      id = R.id.img_basic;
      AppCompatImageView imgBasic = ViewBindings.findChildViewById(rootView, id);
      if (imgBasic == null) {
        break missingId;
      }

      id = R.id.live_tv_car_group;
      AppCompatTextView liveTvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveTvCarGroup == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayoutCompat llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The lookup is generic and its result takes the local variable's type, so a view with this
      // id but another class fails with ClassCastException here rather than at the null check.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.start_img;
      AppCompatImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo_num;
      AppCompatTextView tvTodoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoNum == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so the cast of rootView happens only once
      // the children are known to exist.
      return new FragmentLiveNewBinding((FrameLayout) rootView, bgLive, btnExitTry, btnShop,
          btnWaitHandle, imgBasic, liveTvCarGroup, llEnterprise, llNotice, rvHead, rvLive,
          srlRefresh, startImg, tvNotice, tvTitle, tvTodoNum);
    }
    // Turns the int id into its full resource name, so the message ends in something like
    // id/tv_title instead of a bare number. For example, if only tv_title were absent, the
    // thirteen earlier checks pass and this line names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
