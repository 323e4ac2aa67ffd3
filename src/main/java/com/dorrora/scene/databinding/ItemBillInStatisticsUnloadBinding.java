/*
 * Binds the item_bill_in_statistics_unload layout to a ConstraintLayout root and four
 * AppCompatTextView fields. It looks up the same child ids, in the same order, as
 * ItemBillInStatisticsDateDetailBinding, but it inflates its own layout resource. Inflation always
 * ends in bind. bind either returns a binding with every field non-null or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemBillInStatisticsUnloadBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to this type, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, and non-null for any instance that bind returns.
   */
  @NonNull
  public final AppCompatTextView tvUnloadName;

  @NonNull
  public final AppCompatTextView tvUnloadNumTips;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadTicketNumTips;

  private ItemBillInStatisticsUnloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvUnloadName, @NonNull AppCompatTextView tvUnloadNumTips,
      @NonNull AppCompatTextView tvUnloadTicketNum,
      @NonNull AppCompatTextView tvUnloadTicketNumTips) {
    this.rootView = rootView;
    this.tvUnloadName = tvUnloadName;
    this.tvUnloadNumTips = tvUnloadNumTips;
    this.tvUnloadTicketNum = tvUnloadTicketNum;
    this.tvUnloadTicketNumTips = tvUnloadTicketNumTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInStatisticsUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillInStatisticsUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, then attaches with addView.
    // With a null parent and attachToParent true, addView is called on null.
    View root = inflater.inflate(R.layout.item_bill_in_statistics_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillInStatisticsUnloadBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // Lookups run in declaration order. The first null breaks out of this block, leaving id set to
    // that view's id, so later views are not checked. Example: tv_unload_name missing means
    // tv_unload_num_tips is never searched for.
    missingId:
    {
      id = R.id.tv_unload_name;
      AppCompatTextView tvUnloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadName == null) {
        break missingId;
      }
      id = R.id.tv_unload_num_tips;
      AppCompatTextView tvUnloadNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNumTips == null) {
        break missingId;
      }
      id = R.id.tv_unload_ticket_num;
      AppCompatTextView tvUnloadTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTicketNum == null) {
        break missingId;
      }
      id = R.id.tv_unload_ticket_num_tips;
      AppCompatTextView tvUnloadTicketNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTicketNumTips == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast requires a ConstraintLayout
      // root.
      return new ItemBillInStatisticsUnloadBinding((ConstraintLayout) rootView, tvUnloadName,
          tvUnloadNumTips, tvUnloadTicketNum, tvUnloadTicketNumTips);
    }
    // Converts the stored id to its resource name for the NullPointerException message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
