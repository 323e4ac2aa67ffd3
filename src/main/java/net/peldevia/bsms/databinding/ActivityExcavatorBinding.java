/*
 * Binds the activity_excavator layout to typed view references. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up twenty-six child views by id in a fixed order
 * and hands them, with the root, to the private constructor. A binding exists only when every
 * lookup succeeds. Otherwise bind turns the first id that found nothing into its resource name and
 * throws a NullPointerException. Callers then read the views through the public final fields and
 * use getRoot() as the view to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.HorizontalProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

/**
 * Holds one reference per required view of the layout. Every field is final and set once in the
 * constructor, so the references do not change after bind returns.
 */
public final class ActivityExcavatorBinding implements ViewBinding {
  /**
   * The root view handed to bind. bind casts it to LinearLayoutCompat, so a root of any other type
   * fails with a ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgCar01;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvAngleX;

  @NonNull
  public final AppCompatTextView tvAngleY;

  @NonNull
  public final AppCompatTextView tvAngleZ;

  @NonNull
  public final AppCompatTextView tvDhTime;

  @NonNull
  public final AppCompatTextView tvDhTimes;

  @NonNull
  public final AppCompatTextView tvDy;

  @NonNull
  public final AppCompatTextView tvHb;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvIdleTime;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvProgressTips;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWd;

  private ActivityExcavatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatImageView imgCar, @NonNull AppCompatImageView imgCar01,
      @NonNull LinearLayoutCompat llDetail, @NonNull HorizontalProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvAngleX,
      @NonNull AppCompatTextView tvAngleY, @NonNull AppCompatTextView tvAngleZ,
      @NonNull AppCompatTextView tvDhTime, @NonNull AppCompatTextView tvDhTimes,
      @NonNull AppCompatTextView tvDy, @NonNull AppCompatTextView tvHb,
      @NonNull AppCompatTextView tvHigh, @NonNull AppCompatTextView tvIdleTime,
      @NonNull AppCompatTextView tvLow, @NonNull AppCompatTextView tvMiddle,
      @NonNull AppCompatTextView tvProgressTips, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusTime,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSet = btnSet;
    this.imgCar = imgCar;
    this.imgCar01 = imgCar01;
    this.llDetail = llDetail;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvAngleX = tvAngleX;
    this.tvAngleY = tvAngleY;
    this.tvAngleZ = tvAngleZ;
    this.tvDhTime = tvDhTime;
    this.tvDhTimes = tvDhTimes;
    this.tvDy = tvDy;
    this.tvHb = tvHb;
    this.tvHigh = tvHigh;
    this.tvIdleTime = tvIdleTime;
    this.tvLow = tvLow;
    this.tvMiddle = tvMiddle;
    this.tvProgressTips = tvProgressTips;
    this.tvRate = tvRate;
    this.tvStatus = tvStatus;
    this.tvStatusTime = tvStatusTime;
    this.tvTime = tvTime;
    this.tvWd = tvWd;
  }

  /**
   * Meets the ViewBinding contract by returning the same root object that bind received, typed as
   * LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated detached and added nowhere, so the caller decides where
   * the root goes.
   */
  @NonNull
  public static ActivityExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the addView call below needs it.
   * With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the new layout root rather than the
    // parent, and that root is the view bind needs. A non-null parent still supplies the layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_excavator, parent, false);
    // Attaching by hand keeps the returned root the layout's own view. Because addView runs before
    // bind, a missing view still throws after the root has already joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that already holds this layout and was inflated elsewhere. Each id is
   * searched below rootView with ViewBindings.findChildViewById. The checks follow the field
   * declaration order, so the reported id is the earliest absent one in that order.
   */
  @NonNull
  public static ActivityExcavatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the throw
    // below, with id still holding the id just tried.
    missingId: {
      // Each step stores the id before searching, so a break leaves id at the id whose view was
      // not found. For example, if btn_back is found but btn_set is not, id stays R.id.btn_set and
      // the message names that entry.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_car_01;
      AppCompatImageView imgCar01 = ViewBindings.findChildViewById(rootView, id);
      if (imgCar01 == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_angle_x;
      AppCompatTextView tvAngleX = ViewBindings.findChildViewById(rootView, id);
      if (tvAngleX == null) {
        break missingId;
      }

      id = R.id.tv_angle_y;
      AppCompatTextView tvAngleY = ViewBindings.findChildViewById(rootView, id);
      if (tvAngleY == null) {
        break missingId;
      }

      id = R.id.tv_angle_z;
      AppCompatTextView tvAngleZ = ViewBindings.findChildViewById(rootView, id);
      if (tvAngleZ == null) {
        break missingId;
      }

      id = R.id.tv_dh_time;
      AppCompatTextView tvDhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDhTime == null) {
        break missingId;
      }

      id = R.id.tv_dh_times;
      AppCompatTextView tvDhTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDhTimes == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      AppCompatTextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      AppCompatTextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_high;
      AppCompatTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_idle_time;
      AppCompatTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_progress_tips;
      AppCompatTextView tvProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTips == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      AppCompatTextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      AppCompatTextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. The root cast happens here, after
      // the child checks, so a wrong root type with all children present surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ActivityExcavatorBinding((LinearLayoutCompat) rootView, btnBack, btnSet, imgCar,
          imgCar01, llDetail, progressBar, recyclerView, refreshLayout, titleView, tvAngleX,
          tvAngleY, tvAngleZ, tvDhTime, tvDhTimes, tvDy, tvHb, tvHigh, tvIdleTime, tvLow, tvMiddle,
          tvProgressTips, tvRate, tvStatus, tvStatusTime, tvTime, tvWd);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with a null field can never be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
