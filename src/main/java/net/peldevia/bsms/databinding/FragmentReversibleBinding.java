/*
 * Binds the fragment_reversible layout, a ConstraintLayout root with an image, two linear
 * sections, a RecyclerView inside a SmartRefreshLayout, two SelectDownView pickers and five text
 * views. The inflate overloads both end in bind, which resolves all twelve children by ID in a
 * fixed order and passes them with the root to the private constructor. A binding exists only when
 * every lookup succeeds; otherwise bind throws and no partial object is created.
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

/**
 * View binding implementation for {@code R.layout.fragment_reversible}.
 */
public final class FragmentReversibleBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind requires the root passed in to be a
   * ConstraintLayout and casts it unchecked.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * sunDownStatus and sunDownTime share the SelectDownView type but come from separate IDs,
   * sun_down_status and sun_down_time.
   */
  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownTime;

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

  private FragmentReversibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCar, @NonNull LinearLayoutCompat llDetail,
      @NonNull LinearLayoutCompat llFilter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SelectDownView sunDownStatus,
      @NonNull SelectDownView sunDownTime, @NonNull AppCompatTextView tvAlarmCount,
      @NonNull AppCompatTextView tvRotateSpeed, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvStatusTips, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.llDetail = llDetail;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownStatus = sunDownStatus;
    this.sunDownTime = sunDownTime;
    this.tvAlarmCount = tvAlarmCount;
    this.tvRotateSpeed = tvRotateSpeed;
    this.tvSpeed = tvSpeed;
    this.tvStatusTips = tvStatusTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReversibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false and the view is added manually only when attachToParent
   * is true, so the returned root is always the inflated layout rather than the parent.
   */
  @NonNull
  public static FragmentReversibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reversible, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReversibleBinding bind(@NonNull View rootView) {
    // Records the most recent ID tried; after a break it still holds the ID whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.img_car;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment;
      // a view with the right ID but a different class throws ClassCastException here rather than
      // reaching the missing-view path.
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
      // Looked up by ID like its siblings, so the RecyclerView lookup before it does not depend on
      // where the refresh layout sits in the hierarchy.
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

      // Reached only after all twelve lookups return non-null, which is what makes the @NonNull
      // field annotations hold.
      return new FragmentReversibleBinding((ConstraintLayout) rootView, imgCar, llDetail, llFilter,
          recyclerView, refreshLayout, sunDownStatus, sunDownTime, tvAlarmCount, tvRotateSpeed,
          tvSpeed, tvStatusTips, tvTime);
    }
    // Converts the failed ID to its resource name, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
