/*
 * Binds the item_car_apply_add_edit_type_06 layout to the same eight fields, in the same lookup
 * order, as ItemCarApplyAddEditType0606Binding; only the inflated layout resource differs. inflate
 * builds the view tree and calls bind. bind resolves each child by id, stops at the first missing
 * one with a NullPointerException, and otherwise builds the instance through the private
 * constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.CarApplyCommonView;

import net.peldevia.bsms.R;

public final class ItemCarApplyAddEditType06Binding implements ViewBinding {
  /**
   * Returned by getRoot. Outside code cannot replace it because it is final and set only in the
   * constructor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CarApplyCommonView cac;

  @NonNull
  public final LinearLayoutCompat llChooseData;

  @NonNull
  public final LinearLayoutCompat llFund;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgApplyFund;

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final AppCompatTextView tvApplyFund;

  /**
   * Only bind reaches this constructor, and it passes views it has already confirmed are non-null.
   */
  private ItemCarApplyAddEditType06Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CarApplyCommonView cac, @NonNull LinearLayoutCompat llChooseData,
      @NonNull LinearLayoutCompat llFund, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgApplyFund, @NonNull RecyclerView rvFund,
      @NonNull AppCompatTextView tvApplyFund) {
    this.rootView = rootView;
    this.cac = cac;
    this.llChooseData = llChooseData;
    this.llFund = llFund;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgApplyFund = rgApplyFund;
    this.rvFund = rvFund;
    this.tvApplyFund = tvApplyFund;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType06Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself. parent, if present, only shapes the
    // LayoutParams, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType06Binding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in this order: cac, ll_choose_data, ll_fund, rb_no, rb_yes,
    // rg_apply_fund, rv_fund, tv_apply_fund. Any break skips the remaining lookups. Views already
    // found are dropped, because the constructor is never reached.
    missingId: {
      id = R.id.cac;
      CarApplyCommonView cac = ViewBindings.findChildViewById(rootView, id);
      if (cac == null) {
        break missingId;
      }

      id = R.id.ll_choose_data;
      LinearLayoutCompat llChooseData = ViewBindings.findChildViewById(rootView, id);
      if (llChooseData == null) {
        break missingId;
      }

      id = R.id.ll_fund;
      LinearLayoutCompat llFund = ViewBindings.findChildViewById(rootView, id);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_apply_fund;
      RadioGroup rgApplyFund = ViewBindings.findChildViewById(rootView, id);
      if (rgApplyFund == null) {
        break missingId;
      }

      id = R.id.rv_fund;
      RecyclerView rvFund = ViewBindings.findChildViewById(rootView, id);
      if (rvFund == null) {
        break missingId;
      }

      id = R.id.tv_apply_fund;
      AppCompatTextView tvApplyFund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFund == null) {
        break missingId;
      }

      // If rootView is not a LinearLayoutCompat, this cast fails with ClassCastException rather
      // than the missing-view error.
      return new ItemCarApplyAddEditType06Binding((LinearLayoutCompat) rootView, cac, llChooseData,
          llFund, rbNo, rbYes, rgApplyFund, rvFund, tvApplyFund);
    }
    // id is the value set just before the failed lookup. For example, a missing rv_fund yields a
    // message ending in id/rv_fund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
