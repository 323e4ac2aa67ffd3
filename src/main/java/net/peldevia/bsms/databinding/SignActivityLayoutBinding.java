/*
 * Binds the sign_activity_layout view tree to thirty-five typed fields plus its LinearLayout root,
 * so callers can work with those views directly. inflate builds the tree and hands the root to
 * bind. bind resolves each id beneath the root in a fixed order, with a labelled block collecting
 * them. The first id that comes back null ends the block, and its resource name goes into a
 * NullPointerException. Only a full set of lookups reaches the private constructor. The resulting
 * binding holds the views in final fields, so the same objects stay reachable while the view tree
 * is in use.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.FlowLayout;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore a
 * view that was actually found in the inflated tree.
 */
public final class SignActivityLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's root
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like a button but typed as a TextView, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final TextView btnRepair;

  /**
   * A LinearLayoutCompat container despite its button-like name, so it exposes layout methods, not
   * Button ones.
   */
  @NonNull
  public final LinearLayoutCompat btnSpotCheck;

  /**
   * Uses the FlowLayout class imported from an outside widget package. The layout must declare
   * fl_list with that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final FlowLayout flList;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivSignLocation;

  @NonNull
  public final LinearLayoutCompat llCarNum;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSignAddress;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Keeps the single-word id name as it stands: the field is the TextView under R.id.name.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signNickName;

  @NonNull
  public final RoundImageView signUserImg;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBang;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarTips;

  /**
   * Although prefixed like a text view, this is a LinearLayoutCompat, so setText and other
   * TextView calls are not available on it.
   */
  @NonNull
  public final LinearLayoutCompat tvCheckInRecord;

  @NonNull
  public final TextView tvClockInTime;

  @NonNull
  public final TextView tvClockInTimeOut;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationIn;

  @NonNull
  public final TextView tvLocationOut;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSelectClasses;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final TextView tvUpdateOut;

  /**
   * Typed only as View, as is vCircleBlueOut, so the lookup accepts any view class under these ids
   * and cannot fail with a ClassCastException.
   */
  @NonNull
  public final View vCircleBlue;

  @NonNull
  public final View vCircleBlueOut;

  /**
   * Takes thirty-six positional arguments, most of them TextView. Two same-typed arguments swapped
   * in bind's call would compile and silently bind the wrong views, so the parameter order must
   * stay in step with bind's return statement.
   */
  private SignActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRepair,
      @NonNull LinearLayoutCompat btnSpotCheck, @NonNull FlowLayout flList,
      @NonNull ImageView ivArr, @NonNull ImageView ivSignLocation,
      @NonNull LinearLayoutCompat llCarNum, @NonNull LinearLayout llSign,
      @NonNull LinearLayout llSignAddress, @NonNull LinearLayout llTips, @NonNull TextView name,
      @NonNull TextView signNickName, @NonNull RoundImageView signUserImg,
      @NonNull RelativeLayout topBar, @NonNull TextView tvAddress, @NonNull TextView tvBang,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarTips,
      @NonNull LinearLayoutCompat tvCheckInRecord, @NonNull TextView tvClockInTime,
      @NonNull TextView tvClockInTimeOut, @NonNull TextView tvKm, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationIn, @NonNull TextView tvLocationOut, @NonNull TextView tvRange,
      @NonNull TextView tvRemarks, @NonNull TextView tvSelectClasses, @NonNull TextView tvSign,
      @NonNull TextView tvSignOut, @NonNull TextView tvStatistics, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLine, @NonNull TextView tvUpdateOut, @NonNull View vCircleBlue,
      @NonNull View vCircleBlueOut) {
    this.rootView = rootView;
    this.btnRepair = btnRepair;
    this.btnSpotCheck = btnSpotCheck;
    this.flList = flList;
    this.ivArr = ivArr;
    this.ivSignLocation = ivSignLocation;
    this.llCarNum = llCarNum;
    this.llSign = llSign;
    this.llSignAddress = llSignAddress;
    this.llTips = llTips;
    this.name = name;
    this.signNickName = signNickName;
    this.signUserImg = signUserImg;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvBang = tvBang;
    this.tvCarNum = tvCarNum;
    this.tvCarTips = tvCarTips;
    this.tvCheckInRecord = tvCheckInRecord;
    this.tvClockInTime = tvClockInTime;
    this.tvClockInTimeOut = tvClockInTimeOut;
    this.tvKm = tvKm;
    this.tvLocation = tvLocation;
    this.tvLocationIn = tvLocationIn;
    this.tvLocationOut = tvLocationOut;
    this.tvRange = tvRange;
    this.tvRemarks = tvRemarks;
    this.tvSelectClasses = tvSelectClasses;
    this.tvSign = tvSign;
    this.tvSignOut = tvSignOut;
    this.tvStatistics = tvStatistics;
    this.tvTime = tvTime;
    this.tvTimeLine = tvTimeLine;
    this.tvUpdateOut = tvUpdateOut;
    this.vCircleBlue = vCircleBlue;
    this.vCircleBlueOut = vCircleBlueOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, not a copy, so changes made to it show in the live
    // view tree.
    return rootView;
  }

  @NonNull
  public static SignActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached. Layout params on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build params for that parent
    // while bind still receives this layout's own root. Attaching happens only through the addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sign_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignActivityLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once the block is left early it holds the id that came back
    // null.
    int id;
    // Each failed check breaks out of this labelled block, which skips the return. The code after
    // the block runs only on a miss.
    missingId: {
      id = R.id.btn_repair;
      // findChildViewById is generic, so the assignment casts to the declared type. A view of
      // another class under this id throws a ClassCastException here, not the missing-view
      // exception below.
      TextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_spot_check;
      LinearLayoutCompat btnSpotCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnSpotCheck == null) {
        break missingId;
      }

      id = R.id.fl_list;
      // Typed as FlowLayout, so the cast at this assignment requires the view under fl_list to be
      // that class or one of its subclasses.
      FlowLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.iv_sign_location;
      ImageView ivSignLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSignLocation == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayoutCompat llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_sign_address;
      LinearLayout llSignAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSignAddress == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sign_nick_name;
      TextView signNickName = ViewBindings.findChildViewById(rootView, id);
      if (signNickName == null) {
        break missingId;
      }

      id = R.id.sign_user_img;
      // Typed as RoundImageView, from an imported widget package. The view under sign_user_img
      // must be that class or a subclass for this assignment to succeed.
      RoundImageView signUserImg = ViewBindings.findChildViewById(rootView, id);
      if (signUserImg == null) {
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

      id = R.id.tv_bang;
      TextView tvBang = ViewBindings.findChildViewById(rootView, id);
      if (tvBang == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_tips;
      TextView tvCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTips == null) {
        break missingId;
      }

      id = R.id.tv_check_in_record;
      LinearLayoutCompat tvCheckInRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInRecord == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_time;
      TextView tvClockInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_time_out;
      TextView tvClockInTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_in;
      TextView tvLocationIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIn == null) {
        break missingId;
      }

      id = R.id.tv_location_out;
      TextView tvLocationOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOut == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_select_classes;
      TextView tvSelectClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClasses == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_line;
      TextView tvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_update_out;
      TextView tvUpdateOut = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateOut == null) {
        break missingId;
      }

      id = R.id.v_circle_blue;
      // Declared as plain View, so any widget class under this id is accepted and only its absence
      // can stop the bind.
      View vCircleBlue = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBlue == null) {
        break missingId;
      }

      id = R.id.v_circle_blue_out;
      View vCircleBlueOut = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBlueOut == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups have returned views. The cast of rootView is the
      // one step that can still fail, if the root is not a LinearLayout.
      return new SignActivityLayoutBinding((LinearLayout) rootView, btnRepair, btnSpotCheck,
          flList, ivArr, ivSignLocation, llCarNum, llSign, llSignAddress, llTips, name, signNickName,
          signUserImg, topBar, tvAddress, tvBang, tvCarNum, tvCarTips, tvCheckInRecord, tvClockInTime,
          tvClockInTimeOut, tvKm, tvLocation, tvLocationIn, tvLocationOut, tvRange, tvRemarks,
          tvSelectClasses, tvSign, tvSignOut, tvStatistics, tvTime, tvTimeLine, tvUpdateOut,
          vCircleBlue, vCircleBlueOut);
    }
    // The ids are checked in the order written above. Example: if tv_bang is missing but
    // everything before it is present, id still holds R.id.tv_bang, and the later ids such as
    // tv_car_num are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing tv_bang produces a message
    // ending in id/tv_bang.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
