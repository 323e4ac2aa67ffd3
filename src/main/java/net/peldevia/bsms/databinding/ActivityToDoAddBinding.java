/*
 * Wraps the inflated activity_to_do_add layout in an object whose final fields point straight at
 * its child views, so callers need no findViewById calls of their own. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the instance or throws an exception
 * naming the first id it could not find. The private constructor is the only place fields are set,
 * so a binding stays tied to the one tree it was built from.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Implements ViewBinding so code that holds any binding can reach the layout's top view through
 * getRoot without knowing this concrete type.
 */
public final class ActivityToDoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once bind returns, because bind throws rather than building
   * an instance when any lookup fails.
   */
  @NonNull
  public final CheckBox cbMessage;

  @NonNull
  public final CheckBox cbTel;

  @NonNull
  public final EditText etCar;

  @NonNull
  public final EditText etNotifyUsers;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivCarNum;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llChooseType;

  @NonNull
  public final LinearLayout llNotificationMode;

  @NonNull
  public final LinearLayout llNotifyUsers;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rbPush;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvChooseCar;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvNotificationMode;

  @NonNull
  public final TextView tvNotifyTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarksNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  /**
   * Arguments are positional and many share a type, so swapping two TextView parameters here or in
   * the call from bind would still compile but attach fields to the wrong views; the order follows
   * the field declarations.
   */
  private ActivityToDoAddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMessage,
      @NonNull CheckBox cbTel, @NonNull EditText etCar, @NonNull EditText etNotifyUsers,
      @NonNull EditText etRemarks, @NonNull ImageView ivCarNum, @NonNull ImageView ivType,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llChooseType,
      @NonNull LinearLayout llNotificationMode, @NonNull LinearLayout llNotifyUsers,
      @NonNull LinearLayout llTime, @NonNull RadioButton rbPush, @NonNull RelativeLayout rlRemarks,
      @NonNull TextView tvCarNum, @NonNull TextView tvChooseCar, @NonNull TextView tvChooseType,
      @NonNull TextView tvNotificationMode, @NonNull TextView tvNotifyTime,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarksNumber, @NonNull TextView tvSave,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cbMessage = cbMessage;
    this.cbTel = cbTel;
    this.etCar = etCar;
    this.etNotifyUsers = etNotifyUsers;
    this.etRemarks = etRemarks;
    this.ivCarNum = ivCarNum;
    this.ivType = ivType;
    this.llCar = llCar;
    this.llChooseType = llChooseType;
    this.llNotificationMode = llNotificationMode;
    this.llNotifyUsers = llNotifyUsers;
    this.llTime = llTime;
    this.rbPush = rbPush;
    this.rlRemarks = rlRemarks;
    this.tvCarNum = tvCarNum;
    this.tvChooseCar = tvChooseCar;
    this.tvChooseType = tvChooseType;
    this.tvNotificationMode = tvNotificationMode;
    this.tvNotifyTime = tvNotifyTime;
    this.tvRemark = tvRemark;
    this.tvRemarksNumber = tvRemarksNumber;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the inflater returns the
    // layout's own top view rather than the parent; parent, when given, only supplies layout
    // params, and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_to_do_add, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityToDoAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw that follows, with id still holding
    // the view that was not found, and reaching the return means every lookup succeeded. For
    // example, if tv_save is absent the block exits with id equal to R.id.tv_save, and tv_time,
    // tv_title, tv_type and tv_user are not looked up.
    missingId: {
      id = R.id.cb_message;
      // findChildViewById searches below rootView; a view whose id matches but whose class differs
      // from the declared local type is not checked inside the lookup and fails at this assignment
      // with ClassCastException.
      CheckBox cbMessage = ViewBindings.findChildViewById(rootView, id);
      if (cbMessage == null) {
        break missingId;
      }

      id = R.id.cb_tel;
      CheckBox cbTel = ViewBindings.findChildViewById(rootView, id);
      if (cbTel == null) {
        break missingId;
      }

      id = R.id.et_car;
      EditText etCar = ViewBindings.findChildViewById(rootView, id);
      if (etCar == null) {
        break missingId;
      }

      id = R.id.et_notify_users;
      EditText etNotifyUsers = ViewBindings.findChildViewById(rootView, id);
      if (etNotifyUsers == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_car_num;
      ImageView ivCarNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCarNum == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_choose_type;
      LinearLayout llChooseType = ViewBindings.findChildViewById(rootView, id);
      if (llChooseType == null) {
        break missingId;
      }

      id = R.id.ll_notification_mode;
      LinearLayout llNotificationMode = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationMode == null) {
        break missingId;
      }

      id = R.id.ll_notify_users;
      LinearLayout llNotifyUsers = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyUsers == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rb_push;
      RadioButton rbPush = ViewBindings.findChildViewById(rootView, id);
      if (rbPush == null) {
        break missingId;
      }

      id = R.id.rl_remarks;
      RelativeLayout rlRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarks == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_choose_car;
      TextView tvChooseCar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCar == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_notification_mode;
      TextView tvNotificationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMode == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remarks_number;
      TextView tvRemarksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; binding a different view type
      // whose children happen to carry these ids fails here with ClassCastException.
      return new ActivityToDoAddBinding((LinearLayout) rootView, cbMessage, cbTel, etCar,
          etNotifyUsers, etRemarks, ivCarNum, ivType, llCar, llChooseType, llNotificationMode,
          llNotifyUsers, llTime, rbPush, rlRemarks, tvCarNum, tvChooseCar, tvChooseType,
          tvNotificationMode, tvNotifyTime, tvRemark, tvRemarksNumber, tvSave, tvTime, tvTitle,
          tvType, tvUser);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name, so the
    // message says exactly which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers get either a fully populated binding
    // or a failure, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
