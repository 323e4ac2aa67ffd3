/*
 * Binds the live_head_output layout, whose root is a ConstraintLayout, and exposes twenty child
 * views as final fields: a checkbox, several LinearLayoutCompat containers, a nested
 * ConstraintLayout, an image and text views. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind on a tree that is already inflated.
 * bind checks each ID in turn and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Only a tree containing every view yields a binding, built through the
 * private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding class for the layout {@code live_head_output.xml}.
 */
public final class LiveHeadOutputBinding implements ViewBinding {
  /**
   * Root of the bound tree, set from the cast in bind and returned by getRoot; unlike the other
   * fields it is not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnExitTry;

  @NonNull
  public final LinearLayoutCompat btnLoad;

  @NonNull
  public final LinearLayoutCompat btnOutputToday;

  @NonNull
  public final LinearLayoutCompat btnUnload;

  @NonNull
  public final AppCompatCheckBox cbLook;

  /**
   * A ConstraintLayout found by its own ID under the root; it is a separate object from rootView
   * even though both share a type.
   */
  @NonNull
  public final ConstraintLayout clValue;

  @NonNull
  public final LinearLayoutCompat guideHelp;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llNotice;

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
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvUnloadTips;

  /**
   * Called only from bind. The parameter order matches the argument order at the return in bind,
   * so adding a view means updating the field, this constructor and bind together.
   */
  private LiveHeadOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExitTry, @NonNull LinearLayoutCompat btnLoad,
      @NonNull LinearLayoutCompat btnOutputToday, @NonNull LinearLayoutCompat btnUnload,
      @NonNull AppCompatCheckBox cbLook, @NonNull ConstraintLayout clValue,
      @NonNull LinearLayoutCompat guideHelp, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llHead,
      @NonNull LinearLayoutCompat llNotice, @NonNull AppCompatTextView tvLoadingNum,
      @NonNull AppCompatTextView tvLoadingTips, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvOutputToday, @NonNull AppCompatTextView tvOutputTodayTips,
      @NonNull AppCompatTextView tvOutputValue, @NonNull AppCompatTextView tvOutputValueTips,
      @NonNull AppCompatTextView tvUnloadNum, @NonNull AppCompatTextView tvUnloadTips) {
    this.rootView = rootView;
    this.btnExitTry = btnExitTry;
    this.btnLoad = btnLoad;
    this.btnOutputToday = btnOutputToday;
    this.btnUnload = btnUnload;
    this.cbLook = cbLook;
    this.clValue = clValue;
    this.guideHelp = guideHelp;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.llNotice = llNotice;
    this.tvLoadingNum = tvLoadingNum;
    this.tvLoadingTips = tvLoadingTips;
    this.tvNotice = tvNotice;
    this.tvOutputToday = tvOutputToday;
    this.tvOutputTodayTips = tvOutputTodayTips;
    this.tvOutputValue = tvOutputValue;
    this.tvOutputValueTips = tvOutputValueTips;
    this.tvUnloadNum = tvUnloadNum;
    this.tvUnloadTips = tvUnloadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHeadOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root carries no parent
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHeadOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, and bind
    // needs that because it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.live_head_output, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHeadOutputBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still identifies the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.btn_exit_try;
      // The lookup returns null when no view has this ID, which triggers the break; a view that is
      // present but of another class fails the implicit cast with ClassCastException instead.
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

      // Reached only after all twenty lookups succeed; the root cast throws ClassCastException if
      // the tree passed to bind does not start with a ConstraintLayout.
      return new LiveHeadOutputBinding((ConstraintLayout) rootView, btnExitTry, btnLoad,
          btnOutputToday, btnUnload, cbLook, clValue, guideHelp, ivLogo, llBottom, llHead,
          llNotice, tvLoadingNum, tvLoadingTips, tvNotice, tvOutputToday, tvOutputTodayTips,
          tvOutputValue, tvOutputValueTips, tvUnloadNum, tvUnloadTips);
    }
    // Runs only after a break; getResourceName turns the stored ID into a package:type/entry name,
    // for example one ending in id/tv_unload_tips when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
