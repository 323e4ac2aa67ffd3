/*
 * Binds the activity_product_delay_unload_edit layout to fourteen typed views: text views, an edit
 * field, an image view and one LinearLayoutCompat. inflate creates the tree and routes its root
 * through bind. bind resolves each id in turn and builds the object only when every view exists.
 * The fields are final and public, so callers read them directly after binding. A missing id stops
 * binding with a NullPointerException naming that id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityProductDelayUnloadEditBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayoutCompat; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnEditDriver;

  /**
   * Typed as LinearLayoutCompat, not a text view, so bind requires the btn_modify_remark element
   * to be that class. Text-view calls are not available on this field.
   */
  @NonNull
  public final LinearLayoutCompat btnModifyRemark;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The one AppCompatEditText among the fields; any text typed by the user is read from here.
   */
  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final AppCompatImageView ivPhotograph;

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
   * Private, so every instance comes from bind with all fourteen views resolved.
   */
  private ActivityProductDelayUnloadEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatTextView btnEditDriver, @NonNull LinearLayoutCompat btnModifyRemark,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etNum,
      @NonNull AppCompatImageView ivPhotograph, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvIndex,
      @NonNull AppCompatTextView tvLoadPoint, @NonNull AppCompatTextView tvLoadTime,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRemarkTips) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.btnEditDriver = btnEditDriver;
    this.btnModifyRemark = btnModifyRemark;
    this.btnSure = btnSure;
    this.etNum = etNum;
    this.ivPhotograph = ivPhotograph;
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
  public static ActivityProductDelayUnloadEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, leaving the root
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDelayUnloadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control: the inflater only borrows parent
    // for layout params, and addView attaches when asked. With attachToParent true and parent
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_product_delay_unload_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDelayUnloadEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable, so a view of the wrong class
      // under btn_add fails with ClassCastException here, not with the missing-view message.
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

      // Each step overwrites id before the lookup, so at any break it names exactly the view just
      // found missing.
      id = R.id.btn_modify_remark;
      LinearLayoutCompat btnModifyRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyRemark == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_num;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // Lookups stop at the first absence: if iv_photograph is missing, tv_car_num and everything
      // after it are never searched.
      id = R.id.iv_photograph;
      AppCompatImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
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

      // Runs only when all fourteen lookups passed. It also requires the layout's top element to
      // be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityProductDelayUnloadEditBinding((LinearLayoutCompat) rootView, btnAdd,
          btnEdit, btnEditDriver, btnModifyRemark, btnSure, etNum, ivPhotograph, tvCarNum, tvDriver,
          tvIndex, tvLoadPoint, tvLoadTime, tvRemark, tvRemarkTips);
    }
    // Turns the failing int id into a package:id/entry name, e.g. one ending in id/tv_remark_tips
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
