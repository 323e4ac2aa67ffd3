/*
 * Gives typed access to the views of the activity_reversible layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds fourteen child views by id in field
 * order, among them a RecyclerView, a SmartRefreshLayout and two SelectDownView instances, and
 * hands them with the root to the private constructor. All fields are final and assigned once. Any
 * absent id makes bind throw instead of returning a binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityReversibleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the view it receives to ConstraintLayout, so
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * sunDownStatus and sunDownTime share the SelectDownView type, so only their ids,
   * sun_down_status and sun_down_time, keep them apart.
   */
  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvAlarmCount;

  @NonNull
  public final AppCompatTextView tvRotateSpeed;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Called only from bind once all fourteen lookups are non-null, so the constructor stores
   * references without checks.
   */
  private ActivityReversibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView imgCar,
      @NonNull LinearLayoutCompat llDetail, @NonNull LinearLayoutCompat llFilter,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownStatus, @NonNull SelectDownView sunDownTime,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvAlarmCount,
      @NonNull AppCompatTextView tvRotateSpeed, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvStatusTips, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgCar = imgCar;
    this.llDetail = llDetail;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownStatus = sunDownStatus;
    this.sunDownTime = sunDownTime;
    this.titleView = titleView;
    this.tvAlarmCount = tvAlarmCount;
    this.tvRotateSpeed = tvRotateSpeed;
    this.tvSpeed = tvSpeed;
    this.tvStatusTips = tvStatusTips;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root is inflated detached, without layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityReversibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReversibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind. A non-null
    // parent only provides layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_reversible, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView, run in field order and stop at the first missing id. For
   * example, with img_car absent the break leaves id at R.id.img_car, the twelve later lookups are
   * skipped, and only img_car is named.
   */
  @NonNull
  public static ActivityReversibleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_alarmCount;
      AppCompatTextView tvAlarmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCount == null) {
        break missingId;
      }

      id = R.id.tv_rotate_speed;
      AppCompatTextView tvRotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityReversibleBinding((ConstraintLayout) rootView, btnBack, imgCar, llDetail,
          llFilter, recyclerView, refreshLayout, sunDownStatus, sunDownTime, titleView,
          tvAlarmCount, tvRotateSpeed, tvSpeed, tvStatusTips, tvTime);
    }
    // Only reached through a break, where id names the failed lookup. getResourceName expands it
    // to its package:type/entry name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException from bind, never as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
