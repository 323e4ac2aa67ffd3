/*
 * Binds the item_repair_my_apply layout: inflate builds the tree, then bind finds thirteen views
 * by id beneath its root and passes them to the private constructor. Bind stops at the first view
 * it cannot find and throws, naming that view, so a binding that comes back has every field
 * filled. The three btn fields are typed as text views, and the three ll fields are
 * LinearLayoutCompat groups that hold other views from the same layout. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemRepairMyApplyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDetail, btnModify and btnRevoke are AppCompatTextView instances, so text and click
   * listeners are set on them as on any text view.
   */
  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView btnRevoke;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * These three fields are typed as LinearLayoutCompat, and each lookup must find a view of that
   * class under its id.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llEnd;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private constructor: the only caller is bind, which passes no null argument.
   */
  private ItemRepairMyApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnModify,
      @NonNull AppCompatTextView btnRevoke, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llEnd, @NonNull LinearLayoutCompat llStart,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnModify = btnModify;
    this.btnRevoke = btnRevoke;
    this.img = img;
    this.imgStatus = imgStatus;
    this.llBtn = llBtn;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvApplyTime = tvApplyTime;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; the
    // parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_repair_my_apply, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairMyApplyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field-name order, and only the first missing one is reported. If both
      // ll_end and tv_type were absent, the message would name ll_end.
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      AppCompatTextView btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      // findChildViewById's generic return is cast to LinearLayoutCompat on assignment, so a view
      // of another class under this id throws ClassCastException rather than breaking out.
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayoutCompat llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast then requires a
      // ConstraintLayout root.
      return new ItemRepairMyApplyBinding((ConstraintLayout) rootView, btnDetail, btnModify,
          btnRevoke, img, imgStatus, llBtn, llEnd, llStart, tvApplyTime, tvEndTime, tvName,
          tvStartTime, tvType);
    }
    // The id left from the failed lookup becomes a resource name such as package:id/tv_apply_time,
    // placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
