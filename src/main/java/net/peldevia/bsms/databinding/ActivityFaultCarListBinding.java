/*
 * Binds the seventeen required child views of the activity_fault_car_list layout: buttons, a
 * search EditText, an AutoListView, status rows and two bare View fields. The inflate overloads
 * build the tree, and bind resolves each id in order before handing the views to the private
 * constructor. A missing id stops bind with an exception naming it, so a binding is never partly
 * filled. After construction the fields are only read, in any order.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * All seventeen fields are final and set once in the constructor; the binding holds no other
 * state.
 */
public final class ActivityFaultCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAdd and tvAdd are separate ids, btn_add and tv_add, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnprocessed;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnprocessed;

  /**
   * Declared as plain View, so any widget class under v_normal passes; the same goes for
   * vUnprocessed.
   */
  @NonNull
  public final View vNormal;

  @NonNull
  public final View vUnprocessed;

  /**
   * Only bind calls this, passing views it has already null-checked.
   */
  private ActivityFaultCarListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnFind, @NonNull EditText etCarNum, @NonNull ImageView ivReturn,
      @NonNull AutoListView list, @NonNull LinearLayout llNormal, @NonNull LinearLayout llNull,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llUnprocessed,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout title, @NonNull TextView tvAdd,
      @NonNull TextView tvNormal, @NonNull TextView tvTitle, @NonNull TextView tvUnprocessed,
      @NonNull View vNormal, @NonNull View vUnprocessed) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnFind = btnFind;
    this.etCarNum = etCarNum;
    this.ivReturn = ivReturn;
    this.list = list;
    this.llNormal = llNormal;
    this.llNull = llNull;
    this.llTop = llTop;
    this.llUnprocessed = llUnprocessed;
    this.rlStatus = rlStatus;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
    this.tvUnprocessed = tvUnprocessed;
    this.vNormal = vNormal;
    this.vUnprocessed = vUnprocessed;
  }

  /**
   * Gives the root LinearLayout that bind received, for setContentView or adding to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityFaultCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_fault_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from btn_add through v_unprocessed in field order; the first absent one ends the
   * search, so one missing view is named per call.
   */
  @NonNull
  public static ActivityFaultCarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sits in this labeled block; a break skips the return and falls through to the
    // exception.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_find;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_unprocessed;
      LinearLayout llUnprocessed = ViewBindings.findChildViewById(rootView, id);
      if (llUnprocessed == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unprocessed;
      TextView tvUnprocessed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnprocessed == null) {
        break missingId;
      }

      id = R.id.v_normal;
      // With View as the target type this lookup cannot fail on class, only on a missing id.
      View vNormal = ViewBindings.findChildViewById(rootView, id);
      if (vNormal == null) {
        break missingId;
      }

      id = R.id.v_unprocessed;
      View vUnprocessed = ViewBindings.findChildViewById(rootView, id);
      if (vUnprocessed == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root must be a LinearLayout or
      // this cast throws.
      return new ActivityFaultCarListBinding((LinearLayout) rootView, btnAdd, btnFind, etCarNum,
          ivReturn, list, llNormal, llNull, llTop, llUnprocessed, rlStatus, title, tvAdd, tvNormal,
          tvTitle, tvUnprocessed, vNormal, vUnprocessed);
    }
    // id still holds the failing lookup; getResourceName gives package:type/entry, so a missing
    // ll_null ends the message with ":id/ll_null".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
