/*
 * Wraps the adapter_fault_car_list layout in a holder of thirteen typed child views plus the root
 * LinearLayout: one ImageView, two LinearLayouts, one RelativeLayout and nine TextViews. The
 * inflate overloads create the tree from the layout and forward it to bind; bind can also be used
 * on a tree inflated elsewhere. bind checks the children in a fixed order and builds the holder
 * only when all of them are present. The first absent child aborts binding with a
 * NullPointerException that names its resource, so callers may use every field without null
 * checks.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterFaultCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFaultCar;

  @NonNull
  public final TextView tvModifyTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVar;

  /**
   * Takes its arguments in the same order in which bind finds the views. Keep the two lists in
   * step when the layout gains or loses a view: many parameters share the TextView type, so a
   * swapped argument still compiles but puts text in the wrong view.
   */
  private AdapterFaultCarListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArr,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llEdit, @NonNull TextView tvAddress, @NonNull TextView tvCarNum,
      @NonNull TextView tvDay, @NonNull TextView tvDel, @NonNull TextView tvFaultCar,
      @NonNull TextView tvModifyTime, @NonNull TextView tvRemark, @NonNull TextView tvTime,
      @NonNull TextView tvVar) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvDay = tvDay;
    this.tvDel = tvDel;
    this.tvFaultCar = tvFaultCar;
    this.tvModifyTime = tvModifyTime;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvVar = tvVar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaultCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaultCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned. The parent
    // lends its layout params, and addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_fault_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaultCarListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // ll_edit is read as a RelativeLayout. The generic lookup casts on assignment, so if the
      // layout gives this id another view type, this line throws ClassCastException rather than
      // breaking out.
      id = R.id.ll_edit;
      RelativeLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_fault_car;
      TextView tvFaultCar = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCar == null) {
        break missingId;
      }

      id = R.id.tv_modify_time;
      TextView tvModifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_var;
      TextView tvVar = ViewBindings.findChildViewById(rootView, id);
      if (tvVar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root cast requires a
      // LinearLayout at the top of the layout.
      return new AdapterFaultCarListBinding((LinearLayout) rootView, ivArr, llAddress, llBottom,
          llEdit, tvAddress, tvCarNum, tvDay, tvDel, tvFaultCar, tvModifyTime, tvRemark, tvTime,
          tvVar);
    }
    // If tv_day is absent, for example, id still holds R.id.tv_day when the break lands here. The
    // message then names tv_day, and the views after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
