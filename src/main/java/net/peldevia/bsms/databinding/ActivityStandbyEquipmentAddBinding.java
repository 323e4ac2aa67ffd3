/*
 * Connects the activity_standby_equipment_add layout to typed fields under a RelativeLayout root:
 * an add button, an equipment text field, a scan image and two LinearLayout containers. inflate
 * turns the layout into views and hands the root to bind. bind resolves each child by id and
 * builds the binding only when all five are present.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityStandbyEquipmentAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final EditText etEquipment;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The constructor is private, and its only caller is bind, which calls it after every child has
   * been confirmed non-null.
   */
  private ActivityStandbyEquipmentAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAdd, @NonNull EditText etEquipment, @NonNull ImageView ivScan,
      @NonNull LinearLayout llEquipment, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etEquipment = etEquipment;
    this.ivScan = ivScan;
    this.llEquipment = llEquipment;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandbyEquipmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but is told not to attach, so parent shapes the root's layout
   * parameters without adopting it. addView then attaches the root only on request, which fails if
   * parent is null.
   */
  @NonNull
  public static ActivityStandbyEquipmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standby_equipment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandbyEquipmentAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_add, et_equipment, iv_scan, ll_equipment, ll_title. The first
    // one not found decides the reported id, because id is reassigned just before each search.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.et_equipment;
      EditText etEquipment = ViewBindings.findChildViewById(rootView, id);
      if (etEquipment == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_equipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout means bind accepts only a root of that class; any other root
      // raises ClassCastException here.
      return new ActivityStandbyEquipmentAddBinding((RelativeLayout) rootView, btAdd, etEquipment,
          ivScan, llEquipment, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
