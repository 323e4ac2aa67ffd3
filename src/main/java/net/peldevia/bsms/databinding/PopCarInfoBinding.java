/*
 * Holds typed references to the views of the pop_car_info layout so callers can reach them without
 * their own lookups. Either inflate method builds the view tree from R.layout.pop_car_info and
 * hands its root to bind. bind finds every required child by id, fails on the first one absent,
 * and passes all of them to the private constructor. The root must be a FrameLayout because bind
 * casts it. getRoot returns that same root, which callers add to a container themselves unless
 * they asked inflate to attach it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, so every field below is set to a view that was found; none is
 * ever null and none is reassigned.
 */
public final class PopCarInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its FrameLayout type rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final AppCompatImageButton btnIndicator;

  @NonNull
  public final TextView iconZhan;

  @NonNull
  public final AppCompatImageView imgWeather;

  @NonNull
  public final ImageView ivAccStatus;

  @NonNull
  public final ImageView ivBet;

  @NonNull
  public final ImageView ivBsIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivUps;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayoutCompat llWeather;

  /**
   * Only found and stored here; no adapter or layout manager is set on it by this binding, so that
   * is left for the caller to do.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView tvAccStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvConnTime;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFromBsName;

  @NonNull
  public final TextView tvGpsNum;

  @NonNull
  public final TextView tvGsm;

  @NonNull
  public final TextView tvKil;

  /**
   * Declared as ImageView, unlike the other tv-prefixed fields, so callers set a drawable on it
   * rather than text.
   */
  @NonNull
  public final ImageView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUps;

  /**
   * Stores each argument unchanged; callers are expected to pass views already checked for null,
   * which bind does before calling it.
   */
  private PopCarInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCall,
      @NonNull AppCompatImageButton btnIndicator, @NonNull TextView iconZhan,
      @NonNull AppCompatImageView imgWeather, @NonNull ImageView ivAccStatus, @NonNull ImageView ivBet,
      @NonNull ImageView ivBsIcon, @NonNull ImageView ivClose, @NonNull ImageView ivNum,
      @NonNull ImageView ivUps, @NonNull LinearLayout llContent, @NonNull LinearLayout llNum,
      @NonNull LinearLayoutCompat llWeather, @NonNull RecyclerView rvButtons,
      @NonNull TextView tvAccStatus, @NonNull TextView tvAddress, @NonNull TextView tvBet,
      @NonNull TextView tvCarNum, @NonNull TextView tvConnTime, @NonNull TextView tvDriver,
      @NonNull TextView tvFromBsName, @NonNull TextView tvGpsNum, @NonNull TextView tvGsm,
      @NonNull TextView tvKil, @NonNull ImageView tvLabel, @NonNull TextView tvNum,
      @NonNull TextView tvSpeed, @NonNull AppCompatTextView tvTemp, @NonNull TextView tvTime,
      @NonNull TextView tvUps) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnIndicator = btnIndicator;
    this.iconZhan = iconZhan;
    this.imgWeather = imgWeather;
    this.ivAccStatus = ivAccStatus;
    this.ivBet = ivBet;
    this.ivBsIcon = ivBsIcon;
    this.ivClose = ivClose;
    this.ivNum = ivNum;
    this.ivUps = ivUps;
    this.llContent = llContent;
    this.llNum = llNum;
    this.llWeather = llWeather;
    this.rvButtons = rvButtons;
    this.tvAccStatus = tvAccStatus;
    this.tvAddress = tvAddress;
    this.tvBet = tvBet;
    this.tvCarNum = tvCarNum;
    this.tvConnTime = tvConnTime;
    this.tvDriver = tvDriver;
    this.tvFromBsName = tvFromBsName;
    this.tvGpsNum = tvGpsNum;
    this.tvGsm = tvGsm;
    this.tvKil = tvKil;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvSpeed = tvSpeed;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvUps = tvUps;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type; it is the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is left
   * detached for the caller to place.
   */
  @NonNull
  public static PopCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit that
    // parent while returning the layout's own root rather than the parent. bind therefore searches
    // the inflated tree, and any adding is done by the line below.
    View root = inflater.inflate(R.layout.pop_car_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so a layout edit that drops one fails here
    // at inflation rather than later on use.
    return bind(root);
  }

  /**
   * Works on any root inflated elsewhere as long as it is a FrameLayout holding all 30 ids. Ids
   * are checked in the order written and the search stops at the first absent view; the views
   * found before it are dropped and nothing is built.
   */
  @NonNull
  public static PopCarInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup leave with a plain break. id is assigned before
    // each lookup so that after a break it names exactly the view that was missing. For example,
    // if btn_call is found but btn_indicator is not, id holds R.id.btn_indicator when control
    // reaches the error code.
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_indicator;
      AppCompatImageButton btnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicator == null) {
        break missingId;
      }

      id = R.id.icon_zhan;
      TextView iconZhan = ViewBindings.findChildViewById(rootView, id);
      if (iconZhan == null) {
        break missingId;
      }

      id = R.id.img_weather;
      AppCompatImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.iv_acc_status;
      ImageView ivAccStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAccStatus == null) {
        break missingId;
      }

      id = R.id.iv_bet;
      ImageView ivBet = ViewBindings.findChildViewById(rootView, id);
      if (ivBet == null) {
        break missingId;
      }

      id = R.id.iv_bs_icon;
      ImageView ivBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBsIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_ups;
      ImageView ivUps = ViewBindings.findChildViewById(rootView, id);
      if (ivUps == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayoutCompat llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.tv_acc_status;
      TextView tvAccStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_conn_time;
      TextView tvConnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnTime == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_from_bs_name;
      TextView tvFromBsName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromBsName == null) {
        break missingId;
      }

      id = R.id.tv_gps_num;
      TextView tvGpsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsNum == null) {
        break missingId;
      }

      id = R.id.tv_gsm;
      TextView tvGsm = ViewBindings.findChildViewById(rootView, id);
      if (tvGsm == null) {
        break missingId;
      }

      id = R.id.tv_kil;
      TextView tvKil = ViewBindings.findChildViewById(rootView, id);
      if (tvKil == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ImageView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_ups;
      TextView tvUps = ViewBindings.findChildViewById(rootView, id);
      if (tvUps == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout, even though every child was found.
      return new PopCarInfoBinding((FrameLayout) rootView, btnCall, btnIndicator, iconZhan,
          imgWeather, ivAccStatus, ivBet, ivBsIcon, ivClose, ivNum, ivUps, llContent, llNum,
          llWeather, rvButtons, tvAccStatus, tvAddress, tvBet, tvCarNum, tvConnTime, tvDriver,
          tvFromBsName, tvGpsNum, tvGsm, tvKil, tvLabel, tvNum, tvSpeed, tvTemp, tvTime, tvUps);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal the absent view; callers get it from inflate or
    // bind and receive no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
