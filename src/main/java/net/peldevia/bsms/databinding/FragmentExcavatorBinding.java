/*
 * Binds the fragment_excavator layout, whose LinearLayoutCompat root holds twenty-three required
 * child views: two images, a detail container, a progress bar, a list with its refresh container,
 * and seventeen text views. inflate produces the root and hands it to bind. bind checks every id
 * in a fixed order, stopping at the first missing one and throwing with its resource name. Only
 * when all lookups succeed does bind pass the views, in parameter order, to the private
 * constructor, which stores them in final fields.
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
 * A holder always refers to the views of the one inflation it was built from; inflating again
 * needs a new holder from inflate or bind.
 */
public final class FragmentExcavatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgCar01;

  @NonNull
  public final LinearLayoutCompat llDetail;

  /**
   * HorizontalProgressBar and SmartRefreshLayout come from library packages; bind only needs the
   * views under these ids to be of these types or their subclasses.
   */
  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  /**
   * Takes the root plus twenty-three views. Seventeen of them share the AppCompatTextView type, so
   * only the argument order in bind keeps each text view in its matching field.
   */
  private FragmentExcavatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCar, @NonNull AppCompatImageView imgCar01,
      @NonNull LinearLayoutCompat llDetail, @NonNull HorizontalProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvAngleX, @NonNull AppCompatTextView tvAngleY,
      @NonNull AppCompatTextView tvAngleZ, @NonNull AppCompatTextView tvDhTime,
      @NonNull AppCompatTextView tvDhTimes, @NonNull AppCompatTextView tvDy,
      @NonNull AppCompatTextView tvHb, @NonNull AppCompatTextView tvHigh,
      @NonNull AppCompatTextView tvIdleTime, @NonNull AppCompatTextView tvLow,
      @NonNull AppCompatTextView tvMiddle, @NonNull AppCompatTextView tvProgressTips,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusTime, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvWd) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgCar01 = imgCar01;
    this.llDetail = llDetail;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root already cast to LinearLayoutCompat in bind, so callers get the narrower
    // type without casting again.
    return rootView;
  }

  @NonNull
  public static FragmentExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back; a supplied parent still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_excavator, parent, false);
    // A true attachToParent needs a non-null parent; the root is then added as its last child
    // before the views are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcavatorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // The twenty-three lookups run in field order, so with tv_dy and tv_wd both absent the message
    // names tv_dy and the eleven checks after it never run.
    missingId: {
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

      // progressBar, recyclerView and refreshLayout are camel-case id constants, unlike the
      // underscore ids around them; each lookup must use the constant exactly as it exists in R.
      id = R.id.progressBar;
      // A view found under this id but of another class makes the typed assignment throw
      // ClassCastException instead of falling through to the missing-id error.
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

      // tv_dh_time and tv_dh_times are two separate ids one letter apart; swapping them still
      // compiles and binds each field to the other view.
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

      // The cast needs a LinearLayoutCompat root. The arguments must follow the constructor's
      // parameter order exactly, since neighbouring text views of the same type would accept a
      // swap without any error.
      return new FragmentExcavatorBinding((LinearLayoutCompat) rootView, imgCar, imgCar01, llDetail,
          progressBar, recyclerView, refreshLayout, tvAngleX, tvAngleY, tvAngleZ, tvDhTime, tvDhTimes,
          tvDy, tvHb, tvHigh, tvIdleTime, tvLow, tvMiddle, tvProgressTips, tvRate, tvStatus,
          tvStatusTime, tvTime, tvWd);
    }
    // Reached only through a break, with id holding the last id assigned; getResourceName gives
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
