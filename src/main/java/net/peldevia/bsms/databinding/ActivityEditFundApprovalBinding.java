/*
 * Inflates the activity_edit_fund_approval layout and resolves its thirteen required child views
 * into public final fields, so callers reach each widget without lookups or casts. Both inflate
 * overloads end in bind. bind looks the ids up in a fixed order and either passes every view to
 * the private constructor or throws a NullPointerException naming the first absent id. An instance
 * holds only these references, which are fixed at construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityEditFundApprovalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout, and every other field
   * lies beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMoneyList;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlAddFundType;

  @NonNull
  public final RelativeLayout rlChooseUseTime;

  @NonNull
  public final RelativeLayout rlChooseUser;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvExamineUser;

  @NonNull
  public final TextView tvRemarksNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private, so bind is the one way to build an instance; it stores each argument as given and
   * checks nothing itself.
   */
  private ActivityEditFundApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarks, @NonNull LinearLayout llMoneyList,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlAddFundType,
      @NonNull RelativeLayout rlChooseUseTime, @NonNull RelativeLayout rlChooseUser,
      @NonNull RelativeLayout rlRemarks, @NonNull RelativeLayout title,
      @NonNull TextView tvExamineUser, @NonNull TextView tvRemarksNumber,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.llMoneyList = llMoneyList;
    this.recyclerview = recyclerview;
    this.rlAddFundType = rlAddFundType;
    this.rlChooseUseTime = rlChooseUseTime;
    this.rlChooseUser = rlChooseUser;
    this.rlRemarks = rlRemarks;
    this.title = title;
    this.tvExamineUser = tvExamineUser;
    this.tvRemarksNumber = tvRemarksNumber;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; with no parent, the
   * root's layout_ attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static ActivityEditFundApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFundApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only shapes the
    // layout params and the add happens below as a separate step.
    View root = inflater.inflate(R.layout.activity_edit_fund_approval, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditFundApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, and id
    // still holds the id that was being checked.
    missingId: {
      id = R.id.et_remarks;
      // A view with this id but of another type makes this assignment throw ClassCastException,
      // not the missing-view error.
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ll_money_list;
      LinearLayout llMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyList == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_add_fund_type;
      RelativeLayout rlAddFundType = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFundType == null) {
        break missingId;
      }

      id = R.id.rl_choose_use_time;
      RelativeLayout rlChooseUseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseUseTime == null) {
        break missingId;
      }

      id = R.id.rl_choose_user;
      RelativeLayout rlChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseUser == null) {
        break missingId;
      }

      id = R.id.rl_remarks;
      RelativeLayout rlRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarks == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_examine_user;
      TextView tvExamineUser = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineUser == null) {
        break missingId;
      }

      id = R.id.tv_remarks_number;
      TextView tvRemarksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast fails if the layout root is
      // not a LinearLayout.
      return new ActivityEditFundApprovalBinding((LinearLayout) rootView, etRemarks, llMoneyList,
          recyclerview, rlAddFundType, rlChooseUseTime, rlChooseUser, rlRemarks, title,
          tvExamineUser, tvRemarksNumber, tvSave, tvTitle, tvUseTime);
    }
    // getResourceName gives a name of the form package:id/entry; since the checks run in the order
    // above, if both et_remarks and tv_save are absent the message names et_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
