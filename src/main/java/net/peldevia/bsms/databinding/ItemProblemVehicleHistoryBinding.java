/*
 * Holds typed references to the item_problem_vehicle_history layout's root and ten children: two
 * text views named as buttons, a plain view, a LinearLayoutCompat and six text views. The inflate
 * overloads build the view and route it through bind, which looks each child up in a fixed order
 * and stops at the first that is absent. Each field is final and set once in the private
 * constructor, so a holder exists only with every child present. Callers reach the children as
 * public fields and the root through getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemProblemVehicleHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLook;

  @NonNull
  public final AppCompatTextView btnRepair;

  /**
   * Typed as plain View, so its lookup succeeds for any view class with this ID; only its presence
   * is required.
   */
  @NonNull
  public final View line;

  /**
   * Typed as LinearLayoutCompat, so the child with ID ll_func must be that class or a subclass, or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llFunc;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemProblemVehicleHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLook, @NonNull AppCompatTextView btnRepair, @NonNull View line,
      @NonNull LinearLayoutCompat llFunc, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvFinishTime,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusTips,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnRepair = btnRepair;
    this.line = line;
    this.llFunc = llFunc;
    this.tvCarNum = tvCarNum;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new item, not the parent, is returned, while parent still
    // shapes the layout params. addView then attaches on request, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_problem_vehicle_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemVehicleHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. Each null breaks out with id left on that child, so the
    // message names only the first missing one. For example, if btn_look and btn_repair exist but
    // line does not, the error names line and no later child is checked.
    missingId: {
      id = R.id.btn_look;
      AppCompatTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      // Unlike the text-view lookups, this one accepts any View subclass.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayoutCompat llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast needs the root to be a
      // ConstraintLayout, or ClassCastException is thrown here.
      return new ItemProblemVehicleHistoryBinding((ConstraintLayout) rootView, btnLook, btnRepair,
          line, llFunc, tvCarNum, tvCreateTime, tvFinishTime, tvStatus, tvStatusTips, tvTime);
    }
    // Converts the failing int ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
