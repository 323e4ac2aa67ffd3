/*
 * Holds direct references to the views of the activity_car_track_log layout, so callers can reach
 * them without looking each one up again. Either inflate overload inflates that layout and passes
 * its root to bind; bind can also be called on a view tree inflated elsewhere. bind looks up all
 * 44 required child views by resource id in a fixed order. It then builds the binding from them,
 * or throws a NullPointerException naming the first id it could not find. Every field is final and
 * points into the same view tree that getRoot returns.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import brameTra.widget.HorizontalSeekBar;

import net.peldevia.bsms.R;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot. The
 * public fields give typed access to the children.
 */
public final class ActivityCarTrackLogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the root view to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextureMapView from the Baidu map SDK. The binding only stores this reference and makes no
   * calls on the map itself.
   */
  @NonNull
  public final TextureMapView bmapView;

  /**
   * Field types must match the classes of the views carrying these ids. findChildViewById returns
   * its result through an unchecked generic cast, so a type mismatch shows up as a
   * ClassCastException at the matching assignment in bind.
   */
  @NonNull
  public final TextView btnDelayStorage;

  @NonNull
  public final AppCompatTextView btnSelectDate;

  @NonNull
  public final AppCompatCheckBox cbOverSpeed;

  @NonNull
  public final FrameLayout flBefore;

  @NonNull
  public final FrameLayout flLater;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBefore;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivLater;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMapState;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final LinearLayoutCompat llAddressEnd;

  @NonNull
  public final LinearLayoutCompat llAddressStart;

  /**
   * Typed FrameLayout, unlike the LinearLayoutCompat fields next to it. Code that sets layout
   * params on its children must use FrameLayout params.
   */
  @NonNull
  public final FrameLayout llBox;

  @NonNull
  public final LinearLayoutCompat llFunc;

  @NonNull
  public final LinearLayoutCompat llPSize;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The type comes from the brameTra.widget package, not android.widget, so only that class's own
   * API is available through this field.
   */
  @NonNull
  public final HorizontalSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAddressEnd;

  @NonNull
  public final AppCompatTextView tvAddressStart;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvCurrentLitre;

  @NonNull
  public final AppCompatTextView tvCurrentLitreLable;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvLitre;

  @NonNull
  public final AppCompatTextView tvLitreLable;

  @NonNull
  public final AppCompatTextView tvPSize;

  @NonNull
  public final AppCompatTextView tvPlaySpeed;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvStopNumTips;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  @NonNull
  public final AppCompatTextView tvTopAddress;

  @NonNull
  public final AppCompatTextView tvTopCarNum;

  @NonNull
  public final AppCompatTextView tvTopSpeed;

  @NonNull
  public final AppCompatTextView tvTopTime;

  /**
   * A plain View, so only base View methods are reachable through it.
   */
  @NonNull
  public final View vBottom;

  private ActivityCarTrackLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull TextView btnDelayStorage,
      @NonNull AppCompatTextView btnSelectDate, @NonNull AppCompatCheckBox cbOverSpeed,
      @NonNull FrameLayout flBefore, @NonNull FrameLayout flLater,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBefore,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivLater,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivMapState,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivVs, @NonNull LinearLayoutCompat llAddressEnd,
      @NonNull LinearLayoutCompat llAddressStart, @NonNull FrameLayout llBox,
      @NonNull LinearLayoutCompat llFunc, @NonNull LinearLayoutCompat llPSize,
      @NonNull RelativeLayout rlTitle, @NonNull HorizontalSeekBar seekBar,
      @NonNull AppCompatTextView tvAddressEnd, @NonNull AppCompatTextView tvAddressStart,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvCurrentLitre,
      @NonNull AppCompatTextView tvCurrentLitreLable, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvLitre,
      @NonNull AppCompatTextView tvLitreLable, @NonNull AppCompatTextView tvPSize,
      @NonNull AppCompatTextView tvPlaySpeed, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvStopNumTips, @NonNull AppCompatTextView tvTimeEnd,
      @NonNull AppCompatTextView tvTimeStart, @NonNull AppCompatTextView tvTopAddress,
      @NonNull AppCompatTextView tvTopCarNum, @NonNull AppCompatTextView tvTopSpeed,
      @NonNull AppCompatTextView tvTopTime, @NonNull View vBottom) {
    // References are stored as given. The binding and the view tree share the same view objects.
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnDelayStorage = btnDelayStorage;
    this.btnSelectDate = btnSelectDate;
    this.cbOverSpeed = cbOverSpeed;
    this.flBefore = flBefore;
    this.flLater = flLater;
    this.ivArrow = ivArrow;
    this.ivBefore = ivBefore;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.ivHelp = ivHelp;
    this.ivLater = ivLater;
    this.ivLocation = ivLocation;
    this.ivMapState = ivMapState;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivVs = ivVs;
    this.llAddressEnd = llAddressEnd;
    this.llAddressStart = llAddressStart;
    this.llBox = llBox;
    this.llFunc = llFunc;
    this.llPSize = llPSize;
    this.rlTitle = rlTitle;
    this.seekBar = seekBar;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
    this.tvAvg = tvAvg;
    this.tvCurrentLitre = tvCurrentLitre;
    this.tvCurrentLitreLable = tvCurrentLitreLable;
    this.tvDuration = tvDuration;
    this.tvKm = tvKm;
    this.tvLitre = tvLitre;
    this.tvLitreLable = tvLitreLable;
    this.tvPSize = tvPSize;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvSpeed = tvSpeed;
    this.tvStopNumTips = tvStopNumTips;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTopAddress = tvTopAddress;
    this.tvTopCarNum = tvTopCarNum;
    this.tvTopSpeed = tvTopSpeed;
    this.tvTopTime = tvTopTime;
    this.vBottom = vBottom;
  }

  /**
   * Returns the exact view passed to bind. On the inflate paths, that is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The inflater then has no parent to build layout params for the root, so the
   * root's own layout_ attributes are not applied until the caller attaches it, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityCarTrackLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, addView is
   * called on parent directly.
   */
  @NonNull
  public static ActivityCarTrackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build the root's layout params
    // from the parent without attaching it. The explicit addView below then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.activity_car_track_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so every lookup and every failure case is handled in one
    // place.
    return bind(root);
  }

  /**
   * rootView must contain every required id among its descendants and must itself be a
   * RelativeLayout. Otherwise bind throws, either the NullPointerException below or a
   * ClassCastException at the return.
   */
  @NonNull
  public static ActivityCarTrackLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // Control only reaches the return inside the block when all 44 lookups have succeeded.
    missingId: {
      // Lookups run in the order written here. If both iv_help and tv_km are missing, the block
      // exits at iv_help, and only that id appears in the message.
      id = R.id.bmapView;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A root with no children therefore fails at this first
      // lookup, with bmapView's id.
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_delay_storage;
      TextView btnDelayStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayStorage == null) {
        break missingId;
      }

      id = R.id.btn_select_date;
      AppCompatTextView btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.cb_over_speed;
      AppCompatCheckBox cbOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cbOverSpeed == null) {
        break missingId;
      }

      id = R.id.fl_before;
      FrameLayout flBefore = ViewBindings.findChildViewById(rootView, id);
      if (flBefore == null) {
        break missingId;
      }

      id = R.id.fl_later;
      FrameLayout flLater = ViewBindings.findChildViewById(rootView, id);
      if (flLater == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_before;
      AppCompatImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_later;
      AppCompatImageView ivLater = ViewBindings.findChildViewById(rootView, id);
      if (ivLater == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_map_state;
      AppCompatImageView ivMapState = ViewBindings.findChildViewById(rootView, id);
      if (ivMapState == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_address_end;
      LinearLayoutCompat llAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (llAddressEnd == null) {
        break missingId;
      }

      id = R.id.ll_address_start;
      LinearLayoutCompat llAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (llAddressStart == null) {
        break missingId;
      }

      id = R.id.ll_box;
      FrameLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayoutCompat llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.ll_p_size;
      LinearLayoutCompat llPSize = ViewBindings.findChildViewById(rootView, id);
      if (llPSize == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Same pattern as every other lookup. The static type here is HorizontalSeekBar, so a view
      // of another class with this id fails at this assignment with a ClassCastException.
      id = R.id.seek_bar;
      HorizontalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_address_end;
      AppCompatTextView tvAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEnd == null) {
        break missingId;
      }

      id = R.id.tv_address_start;
      AppCompatTextView tvAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStart == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_currentLitre;
      AppCompatTextView tvCurrentLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLitre == null) {
        break missingId;
      }

      id = R.id.tv_currentLitre_lable;
      AppCompatTextView tvCurrentLitreLable = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLitreLable == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_litre;
      AppCompatTextView tvLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvLitre == null) {
        break missingId;
      }

      id = R.id.tv_litre_lable;
      AppCompatTextView tvLitreLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLitreLable == null) {
        break missingId;
      }

      id = R.id.tv_p_size;
      AppCompatTextView tvPSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPSize == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      AppCompatTextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_stop_num_tips;
      AppCompatTextView tvStopNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStopNumTips == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      AppCompatTextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      AppCompatTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_top_address;
      AppCompatTextView tvTopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAddress == null) {
        break missingId;
      }

      id = R.id.tv_top_car_num;
      AppCompatTextView tvTopCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCarNum == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      AppCompatTextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      AppCompatTextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      // Last required view. If only this one is missing, every earlier lookup has already run and
      // the message names v_bottom.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all lookups succeed. A root of another type whose
      // children are all present throws a ClassCastException here rather than the missing-view
      // exception.
      return new ActivityCarTrackLogBinding((RelativeLayout) rootView, bmapView, btnDelayStorage,
          btnSelectDate, cbOverSpeed, flBefore, flLater, ivArrow, ivBefore, ivClose, ivExpand,
          ivHelp, ivLater, ivLocation, ivMapState, ivPlay, ivShare, ivVs, llAddressEnd,
          llAddressStart, llBox, llFunc, llPSize, rlTitle, seekBar, tvAddressEnd, tvAddressStart,
          tvAvg, tvCurrentLitre, tvCurrentLitreLable, tvDuration, tvKm, tvLitre, tvLitreLable,
          tvPSize, tvPlaySpeed, tvSpeed, tvStopNumTips, tvTimeEnd, tvTimeStart, tvTopAddress,
          tvTopCarNum, tvTopSpeed, tvTopTime, vBottom);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/entry
    // name, which in the earlier example has the entry iv_help.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException. Callers that want to recover from a
    // mismatched layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
