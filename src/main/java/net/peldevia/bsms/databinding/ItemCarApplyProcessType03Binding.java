/*
 * Inflates the item_car_apply_process_type_03 layout, or wraps a root that is already inflated,
 * and exposes eleven of its descendant views as final fields next to the FrameLayout root. Both
 * inflate overloads end in bind. bind is the only caller of the private constructor, so every
 * instance holds views that were all found. bind looks the views up in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names that resource. Instances share
 * no state; each one only keeps references into the view tree it was given.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances are immutable: every field is final and is set once by the constructor that bind
 * calls.
 */
public final class ItemCarApplyProcessType03Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RadioButton rbHaveFinish;

  @NonNull
  public final RadioButton rbWaitApprove;

  @NonNull
  public final RadioButton rbWaitFinish;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Reached only after every lookup in bind has succeeded, so it stores the arguments without
   * checking them again.
   */
  private ItemCarApplyProcessType03Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnDismiss, @NonNull AppCompatTextView btnSure,
      @NonNull RadioButton rbHaveFinish, @NonNull RadioButton rbWaitApprove,
      @NonNull RadioButton rbWaitFinish, @NonNull RadioGroup rg, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDismiss = btnDismiss;
    this.btnSure = btnSure;
    this.rbHaveFinish = rbHaveFinish;
    this.rbWaitApprove = rbWaitApprove;
    this.rbWaitFinish = rbWaitFinish;
    this.rg = rg;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvTips = tvTips;
  }

  /**
   * Returns exactly the view passed to bind. Placing it in a hierarchy is the caller's job unless
   * inflate attached it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemCarApplyProcessType03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView runs, and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ItemCarApplyProcessType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // parent, when given, still supplies the root's layout params, and the add step is left to the
    // branch below.
    View root = inflater.inflate(R.layout.item_car_apply_process_type_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eleven ids. If the root itself is not a FrameLayout,
   * all the lookups can pass and the cast in the final return then throws ClassCastException.
   */
  @NonNull
  public static ItemCarApplyProcessType03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. Example: if btn_back, btn_cancel and btn_dismiss are found
    // but btn_sure is not, id is R.id.btn_sure. When several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rb_have_finish;
      RadioButton rbHaveFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbHaveFinish == null) {
        break missingId;
      }

      id = R.id.rb_wait_approve;
      RadioButton rbWaitApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitApprove == null) {
        break missingId;
      }

      id = R.id.rb_wait_finish;
      RadioButton rbWaitFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitFinish == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemCarApplyProcessType03Binding((FrameLayout) rootView, btnBack, btnCancel,
          btnDismiss, btnSure, rbHaveFinish, rbWaitApprove, rbWaitFinish, rg, rvList, titleView,
          tvTips);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
