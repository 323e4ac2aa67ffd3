/*
 * Binds the activity_sign_step_ya layout and holds fourteen child views: five AppCompatTextView
 * fields prefixed btn, a LinearLayoutCompat named btnModifyRemark, the project list and seven text
 * views. inflate produces the tree and passes its root to bind. bind looks for each child in
 * declaration order and builds the binding only after all fourteen are found. The first absent id
 * stops the chain and is reported by resource name in a NullPointerException, so no partly filled
 * instance can exist.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySignStepYaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnEditDriver;

  /**
   * Typed as LinearLayoutCompat, unlike the other btn fields, so it offers view-group methods
   * rather than text methods, and code using it must treat it that way.
   */
  @NonNull
  public final LinearLayoutCompat btnModifyRemark;

  @NonNull
  public final AppCompatTextView btnNoYa;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvOpenProject;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvLoadPoint;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRemarkTips;

  /**
   * The parameter order matches the order in which bind finds the views. Twelve of the fifteen
   * parameters share the AppCompatTextView type, so swapping two arguments would still compile,
   * and both lists must stay aligned.
   */
  private ActivitySignStepYaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatTextView btnEditDriver, @NonNull LinearLayoutCompat btnModifyRemark,
      @NonNull AppCompatTextView btnNoYa, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvOpenProject, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvIndex,
      @NonNull AppCompatTextView tvLoadPoint, @NonNull AppCompatTextView tvLoadTime,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRemarkTips) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.btnEditDriver = btnEditDriver;
    this.btnModifyRemark = btnModifyRemark;
    this.btnNoYa = btnNoYa;
    this.btnSure = btnSure;
    this.rvOpenProject = rvOpenProject;
    this.tvCarNum = tvCarNum;
    this.tvDriver = tvDriver;
    this.tvIndex = tvIndex;
    this.tvLoadPoint = tvLoadPoint;
    this.tvLoadTime = tvLoadTime;
    this.tvRemark = tvRemark;
    this.tvRemarkTips = tvRemarkTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStepYaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStepYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. Attaching, if requested, is done by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_step_ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStepYaBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups in a row share one id variable, and each assigns id before searching so
    // that a break carries the failing id out. For example, if tv_load_point is missing, ten views
    // are found first and the message names tv_load_point.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_driver;
      AppCompatTextView btnEditDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDriver == null) {
        break missingId;
      }

      id = R.id.btn_modify_remark;
      // Checked against LinearLayoutCompat, so the element with this id must be that type or a
      // subclass.
      LinearLayoutCompat btnModifyRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyRemark == null) {
        break missingId;
      }

      id = R.id.btn_no_ya;
      AppCompatTextView btnNoYa = ViewBindings.findChildViewById(rootView, id);
      if (btnNoYa == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_open_project;
      RecyclerView rvOpenProject = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenProject == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_load_point;
      AppCompatTextView tvLoadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPoint == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_tips;
      AppCompatTextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a LinearLayoutCompat, matching the
      // narrowed return type of getRoot.
      return new ActivitySignStepYaBinding((LinearLayoutCompat) rootView, btnAdd, btnEdit,
          btnEditDriver, btnModifyRemark, btnNoYa, btnSure, rvOpenProject, tvCarNum, tvDriver,
          tvIndex, tvLoadPoint, tvLoadTime, tvRemark, tvRemarkTips);
    }
    // Reached only through a break, and getResourceName gives the full name of the missing id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
