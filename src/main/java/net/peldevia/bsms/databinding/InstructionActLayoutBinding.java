/*
 * Connects the instruction_act_layout resource to typed view references. inflate builds the tree
 * and passes its root to bind. bind looks up ten required child views by id in a fixed order: a
 * LinearLayout, a GridView, a RelativeLayout and seven TextViews. It stores them with the
 * LinearLayout root in final fields. A caller may bind a tree inflated elsewhere. The first
 * missing id stops the lookups and makes bind throw, so no binding with some fields unset is ever
 * returned.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class InstructionActLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so the view carrying btn_detail must be a LinearLayout or a subclass
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final LinearLayout btnDetail;

  /**
   * A plain GridView from the platform, unlike the AutoHeightGridView fields in HelpLayoutBinding.
   */
  @NonNull
  public final GridView gvCmd;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitNum;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView tvVersion;

  private InstructionActLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDetail, @NonNull GridView gvCmd, @NonNull RelativeLayout title,
      @NonNull TextView tvCarNum, @NonNull TextView tvLog, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitNum, @NonNull TextView tvUnitType,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.gvCmd = gvCmd;
    this.title = title;
    this.tvCarNum = tvCarNum;
    this.tvLog = tvLog;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnitNum = tvUnitNum;
    this.tvUnitType = tvUnitType;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while keeping
    // the inflated view as the return value. The optional addView below then attaches it and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.instruction_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionActLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each of the ten steps sets id before it searches, so a break at any step leaves id naming
      // that step's view.
      id = R.id.btn_detail;
      LinearLayout btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.gv_cmd;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of the wrong class under gv_cmd fails here with ClassCastException
      // rather than a missing-view error.
      GridView gvCmd = ViewBindings.findChildViewById(rootView, id);
      if (gvCmd == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_num;
      TextView tvUnitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitNum == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      TextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The root must be a LinearLayout for this
      // cast to work.
      return new InstructionActLayoutBinding((LinearLayout) rootView, btnDetail, gvCmd, title,
          tvCarNum, tvLog, tvTime, tvTitle, tvUnitNum, tvUnitType, tvVersion);
    }
    // The numeric id becomes its resource name for the message; for example, a missing tv_version
    // gives text ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
