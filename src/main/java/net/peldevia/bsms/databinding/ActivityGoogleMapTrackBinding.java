/*
 * Gives typed access to the views of the activity_google_map_track layout, whose root must be a
 * RelativeLayout. The two inflate overloads build the view tree with the platform LayoutInflater,
 * attach it to a parent only when asked, and then hand the root to bind. bind looks up each
 * required id beneath the root in a fixed order and passes the results to the private constructor,
 * which stores them in final fields. Lookup stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so a caller never receives a partly filled binding.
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

import brameTra.widget.HorizontalSeekBar;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field below is
 * non-null for the life of the object.
 */
public final class ActivityGoogleMapTrackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Declared as a FrameLayout; bind assigns the view found under ll_box to this type, so the
   * layout must use a FrameLayout or subclass for that id.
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
   * Its type comes from the brameTra.widget package, so the layout's view under seek_bar must be
   * that class or a subclass of it.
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
   * Typed as plain View, so callers get only the View API here unless they cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Private, so the only caller is bind, which passes each view only after its null check has
   * passed. This is why the NonNull annotations hold without checks here. The parameter order must
   * match the argument list in bind exactly.
   */
  private ActivityGoogleMapTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDelayStorage, @NonNull AppCompatTextView btnSelectDate,
      @NonNull AppCompatCheckBox cbOverSpeed, @NonNull FrameLayout flBefore,
      @NonNull FrameLayout flLater, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBefore, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivLater, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMapState, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivVs,
      @NonNull LinearLayoutCompat llAddressEnd, @NonNull LinearLayoutCompat llAddressStart,
      @NonNull FrameLayout llBox, @NonNull LinearLayoutCompat llFunc,
      @NonNull LinearLayoutCompat llPSize, @NonNull RelativeLayout rlTitle,
      @NonNull HorizontalSeekBar seekBar, @NonNull AppCompatTextView tvAddressEnd,
      @NonNull AppCompatTextView tvAddressStart, @NonNull AppCompatTextView tvAvg,
      @NonNull AppCompatTextView tvCurrentLitre, @NonNull AppCompatTextView tvCurrentLitreLable,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvLitre, @NonNull AppCompatTextView tvLitreLable,
      @NonNull AppCompatTextView tvPSize, @NonNull AppCompatTextView tvPlaySpeed,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvStopNumTips,
      @NonNull AppCompatTextView tvTimeEnd, @NonNull AppCompatTextView tvTimeStart,
      @NonNull AppCompatTextView tvTopAddress, @NonNull AppCompatTextView tvTopCarNum,
      @NonNull AppCompatTextView tvTopSpeed, @NonNull AppCompatTextView tvTopTime,
      @NonNull View vBottom) {
    // The root is the same object that bind searched, so each child field is a descendant of it.
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type narrows the interface method, so callers can use
    // RelativeLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's layout params are not resolved against
    // any parent. The caller must place the returned root into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater.inflate returns the parent rather than
    // the inflated root when it attaches. bind needs the layout root, so attaching is done
    // separately below. Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_google_map_track, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the addView call
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used by callers that inflate the layout themselves, so both paths share one
    // validation.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the RelativeLayout root of this layout, otherwise the cast
   * before the constructor call throws ClassCastException once all lookups succeed.
   * ViewBindings.findChildViewById searches beneath rootView, so an id carried only by the root
   * itself is not matched.
   */
  @NonNull
  public static ActivityGoogleMapTrackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // Each failed check breaks out of this labelled block and skips the return at its end, so
    // control reaches the throw below with id still holding the failed lookup's id.
    missingId: {
      // id is set before each lookup rather than after, so that on a break it names the view that
      // was just missing, not the previous one that was found.
      id = R.id.btn_delay_storage;
      // findChildViewById is generic and its result is cast to the declared local type at this
      // assignment. A view with this id but of an unrelated class therefore raises
      // ClassCastException here instead of taking the missing-id path.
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

      // The two address containers are looked up end before start, the order that fixes which id
      // is reported if both are absent.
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
      // A second RelativeLayout is nested inside the root here. Only its id separates it from the
      // root in the lookup.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // A layout that swaps in an ordinary SeekBar under this id would fail with
      // ClassCastException at this line, not with the missing-view message.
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

      // These ids mix camel case and underscores, such as tv_currentLitre. The R field names must
      // match the layout ids exactly, or this line does not compile.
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

      id = R.id.v_bottom;
      // Any View subclass is accepted for v_bottom, so this check fails only when the id is
      // absent.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Many arguments share the type AppCompatTextView or AppCompatImageView. If two of them were
      // swapped, the code would still compile but the fields would silently point at the wrong
      // views, so keep this list in the constructor's parameter order.
      return new ActivityGoogleMapTrackBinding((RelativeLayout) rootView, btnDelayStorage,
          btnSelectDate, cbOverSpeed, flBefore, flLater, ivArrow, ivBefore, ivClose, ivExpand,
          ivHelp, ivLater, ivLocation, ivMapState, ivPlay, ivShare, ivVs, llAddressEnd,
          llAddressStart, llBox, llFunc, llPSize, rlTitle, seekBar, tvAddressEnd, tvAddressStart,
          tvAvg, tvCurrentLitre, tvCurrentLitreLable, tvDuration, tvKm, tvLitre, tvLitreLable,
          tvPSize, tvPlaySpeed, tvSpeed, tvStopNumTips, tvTimeEnd, tvTimeStart, tvTopAddress,
          tvTopCarNum, tvTopSpeed, tvTopTime, vBottom);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form. For
    // example, if tv_km is the first id absent, it yields the package followed by ":id/tv_km",
    // which the next line appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from inside bind, so inflate also propagates it. No binding object exists for a
    // layout that lacks any of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
