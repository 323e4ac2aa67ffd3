/*
 * Holds typed references to the views of the activity_deviceinfo_list layout, so callers reach
 * each view through a field instead of searching by id. Creation runs through inflate, which
 * builds the view tree from the layout resource, and then bind, which looks up every required id
 * under the root and hands the results to the private constructor. A binding object exists only
 * when every listed view was found and the root is a LinearLayout; otherwise bind throws before
 * any instance is made. All fields are final, so one binding stays tied to one inflated tree.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class ActivityDeviceinfoListBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCpCarNum;

  @NonNull
  public final ImageButton btnCpImei;

  @NonNull
  public final ImageButton btnCpPhone;

  @NonNull
  public final ImageButton btnCpSim;

  @NonNull
  public final ImageView ivCarIcon;

  /**
   * Declared as plain View, so bind accepts a widget of any class under line_group; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View lineGroup;

  @NonNull
  public final LinearLayout llCarGroup;

  @NonNull
  public final LinearLayout llDy;

  @NonNull
  public final LinearLayout llEng;

  @NonNull
  public final LinearLayout llOilPercent;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The RelativeLayout type is enforced when bind assigns the lookup result, so the layout must
   * use that class (or a subclass) under top_bar.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarGroup;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarNumTips;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceCodeValue;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvIconTips;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLocationTime;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOilPercent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserTips;

  /**
   * Plain View like lineGroup, so no particular widget class is required under v_oil_percent.
   */
  @NonNull
  public final View vOilPercent;

  @NonNull
  public final View viewEng;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and most share
   * the TextView type, so swapping two compiles but binds the wrong views; keep this order matched
   * with the call in bind. No null checks happen here because bind has already rejected every
   * missing view.
   */
  private ActivityDeviceinfoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCpCarNum, @NonNull ImageButton btnCpImei,
      @NonNull ImageButton btnCpPhone, @NonNull ImageButton btnCpSim, @NonNull ImageView ivCarIcon,
      @NonNull View lineGroup, @NonNull LinearLayout llCarGroup, @NonNull LinearLayout llDy,
      @NonNull LinearLayout llEng, @NonNull LinearLayout llOilPercent,
      @NonNull LinearLayout llRemark, @NonNull RelativeLayout topBar, @NonNull TextView tvAddress,
      @NonNull TextView tvCarGroup, @NonNull TextView tvCarNum, @NonNull TextView tvCarNumTips,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceCodeValue,
      @NonNull TextView tvDeviceType, @NonNull TextView tvDriverName, @NonNull TextView tvEngine,
      @NonNull TextView tvExpireTime, @NonNull TextView tvIconTips, @NonNull TextView tvImei,
      @NonNull TextView tvLat, @NonNull TextView tvLocationTime, @NonNull TextView tvLon,
      @NonNull TextView tvMessageTime, @NonNull TextView tvName, @NonNull TextView tvOilPercent,
      @NonNull TextView tvPhone, @NonNull TextView tvPower, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvSim, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus, @NonNull TextView tvUserTips, @NonNull View vOilPercent,
      @NonNull View viewEng) {
    this.rootView = rootView;
    this.btnCpCarNum = btnCpCarNum;
    this.btnCpImei = btnCpImei;
    this.btnCpPhone = btnCpPhone;
    this.btnCpSim = btnCpSim;
    this.ivCarIcon = ivCarIcon;
    this.lineGroup = lineGroup;
    this.llCarGroup = llCarGroup;
    this.llDy = llDy;
    this.llEng = llEng;
    this.llOilPercent = llOilPercent;
    this.llRemark = llRemark;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvCarGroup = tvCarGroup;
    this.tvCarNum = tvCarNum;
    this.tvCarNumTips = tvCarNumTips;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceCodeValue = tvDeviceCodeValue;
    this.tvDeviceType = tvDeviceType;
    this.tvDriverName = tvDriverName;
    this.tvEngine = tvEngine;
    this.tvExpireTime = tvExpireTime;
    this.tvIconTips = tvIconTips;
    this.tvImei = tvImei;
    this.tvLat = tvLat;
    this.tvLocationTime = tvLocationTime;
    this.tvLon = tvLon;
    this.tvMessageTime = tvMessageTime;
    this.tvName = tvName;
    this.tvOilPercent = tvOilPercent;
    this.tvPhone = tvPhone;
    this.tvPower = tvPower;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSim = tvSim;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvUserTips = tvUserTips;
    this.vOilPercent = vOilPercent;
    this.viewEng = viewEng;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use layout-specific methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build LayoutParams for the root, so the root's
   * layout_ attributes are not applied; the result is not attached anywhere.
   */
  @NonNull
  public static ActivityDeviceinfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceinfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when attachToParent is true. With true,
    // inflate would return the parent instead of the layout root, and bind would then search and
    // cast the wrong view. Here the parent only supplies LayoutParams, and the add happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_deviceinfo_list, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so if a view is missing, the exception is thrown with
    // the root already placed in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceinfoListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first null ends the block. If two views are missing,
    // only the one earlier in this sequence is reported.
    missingId: {
      // Example: if btn_cp_car_num is found but btn_cp_imei is not, the break happens with id set
      // to R.id.btn_cp_imei, and the exception names that resource.
      id = R.id.btn_cp_car_num;
      // findChildViewById is generic, so its result is cast to ImageButton at this assignment; a
      // view of another class under this id throws ClassCastException rather than yielding null.
      ImageButton btnCpCarNum = ViewBindings.findChildViewById(rootView, id);
      if (btnCpCarNum == null) {
        break missingId;
      }

      id = R.id.btn_cp_imei;
      ImageButton btnCpImei = ViewBindings.findChildViewById(rootView, id);
      if (btnCpImei == null) {
        break missingId;
      }

      id = R.id.btn_cp_phone;
      ImageButton btnCpPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCpPhone == null) {
        break missingId;
      }

      id = R.id.btn_cp_sim;
      ImageButton btnCpSim = ViewBindings.findChildViewById(rootView, id);
      if (btnCpSim == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.line_group;
      View lineGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineGroup == null) {
        break missingId;
      }

      id = R.id.ll_car_group;
      LinearLayout llCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCarGroup == null) {
        break missingId;
      }

      id = R.id.ll_dy;
      LinearLayout llDy = ViewBindings.findChildViewById(rootView, id);
      if (llDy == null) {
        break missingId;
      }

      id = R.id.ll_eng;
      LinearLayout llEng = ViewBindings.findChildViewById(rootView, id);
      if (llEng == null) {
        break missingId;
      }

      id = R.id.ll_oil_percent;
      LinearLayout llOilPercent = ViewBindings.findChildViewById(rootView, id);
      if (llOilPercent == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      TextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips;
      TextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTips == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_code_value;
      TextView tvDeviceCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_engine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_icon_tips;
      TextView tvIconTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTips == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      TextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_lon;
      TextView tvLon = ViewBindings.findChildViewById(rootView, id);
      if (tvLon == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oil_percent;
      TextView tvOilPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOilPercent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_tips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.v_oil_percent;
      View vOilPercent = ViewBindings.findChildViewById(rootView, id);
      if (vOilPercent == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every local passed to the constructor is
      // non-null.
      id = R.id.view_eng;
      View viewEng = ViewBindings.findChildViewById(rootView, id);
      if (viewEng == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout and throws
      // ClassCastException otherwise. The argument order must mirror the constructor's parameter
      // list.
      return new ActivityDeviceinfoListBinding((LinearLayout) rootView, btnCpCarNum, btnCpImei,
          btnCpPhone, btnCpSim, ivCarIcon, lineGroup, llCarGroup, llDy, llEng, llOilPercent,
          llRemark, topBar, tvAddress, tvCarGroup, tvCarNum, tvCarNumTips, tvDeviceCode,
          tvDeviceCodeValue, tvDeviceType, tvDriverName, tvEngine, tvExpireTime, tvIconTips, tvImei,
          tvLat, tvLocationTime, tvLon, tvMessageTime, tvName, tvOilPercent, tvPhone, tvPower,
          tvRemark, tvRemarkTitle, tvSim, tvSpeed, tvStatus, tvUserTips, vOilPercent, viewEng);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no partly filled binding can ever reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
