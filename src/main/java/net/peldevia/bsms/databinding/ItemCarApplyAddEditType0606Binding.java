/*
 * Binds the item_car_apply_add_edit_type_06_06 layout, whose root must be a LinearLayoutCompat, to
 * eight typed child-view fields. Both inflate overloads end in bind. bind looks up each view by id
 * in a fixed order and hands the full set to the private constructor, so an instance exists only
 * when every view was found. The first id with no matching view stops binding with a
 * NullPointerException that names that id, and nothing partial is returned.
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

public final class ItemCarApplyAddEditType0606Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as LinearLayoutCompat rather than
   * the plain View that ViewBinding declares.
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
   * bind is the only caller, so every argument has already been null-checked there and is stored
   * as-is.
   */
  private ItemCarApplyAddEditType0606Binding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemCarApplyAddEditType0606Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType0606Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies LayoutParams for the
    // root. When the flag is set, attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_06_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType0606Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break leaves this labeled block, id still
    // holds the view that was not found. findChildViewById searches below rootView's children, so
    // rootView's own id is never matched.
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

      // The cast throws ClassCastException if the bound view is not a LinearLayoutCompat, even
      // after all lookups succeed.
      return new ItemCarApplyAddEditType0606Binding((LinearLayoutCompat) rootView, cac,
          llChooseData, llFund, rbNo, rbYes, rgApplyFund, rvFund, tvApplyFund);
    }
    // Example: if cac and ll_choose_data are found but ll_fund is not, id is R.id.ll_fund.
    // getResourceName returns the package:id/ll_fund form, so the message ends with id/ll_fund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
