/*
 * Gives typed access to the ten views of the item_vehicle_spot_check_set layout under a
 * ConstraintLayout root. These are an edit field of type MyEditTextView, a radio group and two
 * radio buttons, a RecyclerView, a plain View, and four text views. Both inflate methods hand the
 * new root to bind, which callers may also use directly. bind resolves each id in a fixed order
 * and builds the binding only when all ten are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import brameTra.fix.widget.MyEditTextView;

public final class ItemVehicleSpotCheckSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MyEditTextView, so bind's lookup for et_remark must find a view of that class. A
   * different class under that id would fail at run time when the result is assigned.
   */
  @NonNull
  public final MyEditTextView etRemark;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbAbnormal;

  @NonNull
  public final RadioButton rbNormal;

  /**
   * Looked up separately from rbAbnormal and rbNormal. Whether those buttons sit inside this group
   * is set by the layout and not checked in this code.
   */
  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvPicDes;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRemarkTips;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  /**
   * Private, so every field is known to be non-null, since only bind calls it after all ten
   * lookups succeed.
   */
  private ItemVehicleSpotCheckSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditTextView etRemark, @NonNull View line, @NonNull RadioButton rbAbnormal,
      @NonNull RadioButton rbNormal, @NonNull RadioGroup rgStatus, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvPicDes, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvRemarkTips, @NonNull AppCompatTextView tvStatusTips) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.line = line;
    this.rbAbnormal = rbAbnormal;
    this.rbNormal = rbNormal;
    this.rgStatus = rgStatus;
    this.rvPic = rvPic;
    this.tvPicDes = tvPicDes;
    this.tvProjectName = tvProjectName;
    this.tvRemarkTips = tvRemarkTips;
    this.tvStatusTips = tvStatusTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSpotCheckSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSpotCheckSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so it always returns the inflated root. That root is
    // added to parent below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_spot_check_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSpotCheckSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_remark;
      // findChildViewById searches only under rootView, so a root that itself has one of these ids
      // does not count.
      MyEditTextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_abnormal;
      // Both radio buttons and the group are checked in this order. If rb_abnormal is present but
      // rb_normal is missing, the loop-free chain stops here and rg_status is never looked up.
      RadioButton rbAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (rbAbnormal == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_pic_des;
      AppCompatTextView tvPicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDes == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_remark_tips;
      AppCompatTextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ItemVehicleSpotCheckSetBinding((ConstraintLayout) rootView, etRemark, line,
          rbAbnormal, rbNormal, rgStatus, rvPic, tvPicDes, tvProjectName, tvRemarkTips,
          tvStatusTips);
    }
    // id keeps the last value assigned, so the message names exactly the lookup that returned
    // null. If the first nine are found, it names tv_status_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
