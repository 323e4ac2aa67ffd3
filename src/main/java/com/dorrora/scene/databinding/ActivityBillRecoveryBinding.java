/*
 * Binds the six children of the activity_bill_recovery layout under a LinearLayoutCompat root:
 * four AppCompatTextViews, an AppCompatEditText and a RecyclerView. inflate builds the tree and
 * hands it to bind. bind resolves each id in declaration order and returns an instance only when
 * every view is present; otherwise it throws naming the first missing id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityBillRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecovery;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Four parameters are AppCompatTextView, so the compiler cannot catch them being passed out of
   * order; bind keeps declaration order.
   */
  private ActivityBillRecoveryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecovery, @NonNull AppCompatEditText etRemark,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.btnRecovery = btnRecovery;
    this.etRemark = etRemark;
    this.rvList = rvList;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps root as the layout's top view for bind; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bill_recovery, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillRecoveryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_recovery;
      AppCompatTextView btnRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnRecovery == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // Typed AppCompatEditText, so a view of another class under et_remark throws
      // ClassCastException at this assignment.
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ActivityBillRecoveryBinding((LinearLayoutCompat) rootView, btnRecovery, etRemark,
          rvList, tvCarNum, tvDate, tvUser);
    }
    // id is the first failed lookup: with btn_recovery found and et_remark missing, the message
    // ends in id/et_remark. getResourceName throws Resources.NotFoundException instead if id has
    // no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
