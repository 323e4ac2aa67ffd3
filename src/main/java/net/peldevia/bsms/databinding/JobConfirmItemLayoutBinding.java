/*
 * Wraps one inflated job_confirm_item_layout view tree and holds a typed, non-null reference to
 * each of its 34 named views, so callers need no repeated lookups. The view tree comes either from
 * inflate, which builds it from the layout resource, or from bind on a view the caller already
 * has; inflate always ends by calling bind. bind resolves every child id up front and returns a
 * binding only when all are present. Otherwise it throws before any object is built, so a binding
 * never holds a partial set of views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class JobConfirmItemLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed out by getRoot; bind stores the same object in bg as
   * well.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind fills it by casting the root itself, so bg == getRoot() for every
   * instance.
   */
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivUnloading;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineKong;

  @NonNull
  public final LinearLayout llKong;

  @NonNull
  public final LinearLayoutCompat llKongChild;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOil;

  @NonNull
  public final LinearLayout llUnload;

  @NonNull
  public final LinearLayout llZhuang;

  @NonNull
  public final LinearLayoutCompat llZhuangChild;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvConfimStatus;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final AppCompatTextView tvKongData;

  @NonNull
  public final TextView tvKongTime;

  @NonNull
  public final AppCompatTextView tvLoadData;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvOilTips;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final TextView tvUnloadingTon;

  @NonNull
  public final TextView tvXieLacation;

  @NonNull
  public final TextView tvYa;

  @NonNull
  public final TextView tvZhaungLocation;

  private JobConfirmItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull ImageView imgSelect, @NonNull ImageView ivUnloading, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View lineKong,
      @NonNull LinearLayout llKong, @NonNull LinearLayoutCompat llKongChild,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llOil, @NonNull LinearLayout llUnload,
      @NonNull LinearLayout llZhuang, @NonNull LinearLayoutCompat llZhuangChild,
      @NonNull TextView tvAdd, @NonNull TextView tvCarNum, @NonNull TextView tvConfimStatus,
      @NonNull TextView tvFromDate, @NonNull TextView tvIndex, @NonNull TextView tvIndex1,
      @NonNull TextView tvKm, @NonNull AppCompatTextView tvKongData,
      @NonNull TextView tvKongTime, @NonNull AppCompatTextView tvLoadData,
      @NonNull TextView tvOil, @NonNull TextView tvOilTips, @NonNull TextView tvStatusName,
      @NonNull TextView tvToDate, @NonNull TextView tvTon, @NonNull TextView tvTotalTimes,
      @NonNull TextView tvUnloadingTon, @NonNull TextView tvXieLacation, @NonNull TextView tvYa,
      @NonNull TextView tvZhaungLocation) {
    this.rootView = rootView;
    this.bg = bg;
    this.imgSelect = imgSelect;
    this.ivUnloading = ivUnloading;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.lineKong = lineKong;
    this.llKong = llKong;
    this.llKongChild = llKongChild;
    this.llNum = llNum;
    this.llOil = llOil;
    this.llUnload = llUnload;
    this.llZhuang = llZhuang;
    this.llZhuangChild = llZhuangChild;
    this.tvAdd = tvAdd;
    this.tvCarNum = tvCarNum;
    this.tvConfimStatus = tvConfimStatus;
    this.tvFromDate = tvFromDate;
    this.tvIndex = tvIndex;
    this.tvIndex1 = tvIndex1;
    this.tvKm = tvKm;
    this.tvKongData = tvKongData;
    this.tvKongTime = tvKongTime;
    this.tvLoadData = tvLoadData;
    this.tvOil = tvOil;
    this.tvOilTips = tvOilTips;
    this.tvStatusName = tvStatusName;
    this.tvToDate = tvToDate;
    this.tvTon = tvTon;
    this.tvTotalTimes = tvTotalTimes;
    this.tvUnloadingTon = tvUnloadingTon;
    this.tvXieLacation = tvXieLacation;
    this.tvYa = tvYa;
    this.tvZhaungLocation = tvZhaungLocation;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can add this root to a parent
   * or use it as an item view without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static JobConfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since the root is added to it
   * directly.
   */
  @NonNull
  public static JobConfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root.
    // attachToParent is passed to the inflater as false so it returns the layout root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.job_confirm_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a missing child still throws, but only
    // after the root has been attached.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and reports only the first id that is missing. Each lookup
   * assigns to a typed local, so a child whose class does not match its declared type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static JobConfirmItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // id always holds the id of the last lookup attempted, which is exactly the one that failed
    // when control leaves this block.
    missingId: {
      // This cast runs before any child lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing id can be reported.
      FrameLayout bg = (FrameLayout) rootView;

      id = R.id.img_select;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. That null case is the only one that leads to the NullPointerException below.
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.iv_unloading;
      ImageView ivUnloading = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloading == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_kong;
      View lineKong = ViewBindings.findChildViewById(rootView, id);
      if (lineKong == null) {
        break missingId;
      }

      id = R.id.ll_kong;
      LinearLayout llKong = ViewBindings.findChildViewById(rootView, id);
      if (llKong == null) {
        break missingId;
      }

      id = R.id.ll_kong_child;
      // Declared as LinearLayoutCompat, unlike the plain LinearLayout used for ll_kong, so the
      // layout must use that class for this id or the assignment fails.
      LinearLayoutCompat llKongChild = ViewBindings.findChildViewById(rootView, id);
      if (llKongChild == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_oil;
      LinearLayout llOil = ViewBindings.findChildViewById(rootView, id);
      if (llOil == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayout llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.ll_zhuang;
      LinearLayout llZhuang = ViewBindings.findChildViewById(rootView, id);
      if (llZhuang == null) {
        break missingId;
      }

      id = R.id.ll_zhuang_child;
      LinearLayoutCompat llZhuangChild = ViewBindings.findChildViewById(rootView, id);
      if (llZhuangChild == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_confim_status;
      TextView tvConfimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConfimStatus == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_kong_data;
      // tv_kong_data and tv_load_data are typed AppCompatTextView while the other text views are
      // plain TextView; the layout must match each declared type.
      AppCompatTextView tvKongData = ViewBindings.findChildViewById(rootView, id);
      if (tvKongData == null) {
        break missingId;
      }

      id = R.id.tv_kong_time;
      TextView tvKongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKongTime == null) {
        break missingId;
      }

      id = R.id.tv_load_data;
      AppCompatTextView tvLoadData = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadData == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_oil_tips;
      TextView tvOilTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOilTips == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.tv_unloading_ton;
      TextView tvUnloadingTon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingTon == null) {
        break missingId;
      }

      id = R.id.tv_xie_lacation;
      TextView tvXieLacation = ViewBindings.findChildViewById(rootView, id);
      if (tvXieLacation == null) {
        break missingId;
      }

      id = R.id.tv_ya;
      TextView tvYa = ViewBindings.findChildViewById(rootView, id);
      if (tvYa == null) {
        break missingId;
      }

      id = R.id.tv_zhaung_location;
      TextView tvZhaungLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvZhaungLocation == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root is passed twice, once as rootView and
      // once as bg.
      return new JobConfirmItemLayoutBinding((FrameLayout) rootView, bg, imgSelect, ivUnloading,
          line, line1, line2, lineKong, llKong, llKongChild, llNum, llOil, llUnload, llZhuang,
          llZhuangChild, tvAdd, tvCarNum, tvConfimStatus, tvFromDate, tvIndex, tvIndex1, tvKm,
          tvKongData, tvKongTime, tvLoadData, tvOil, tvOilTips, tvStatusName, tvToDate, tvTon,
          tvTotalTimes, tvUnloadingTon, tvXieLacation, tvYa, tvZhaungLocation);
    }
    // Turns the numeric id into its full resource name, for example an absent tv_ya gives
    // "net.peldevia.bsms:id/tv_ya", so the message names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers catching a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
