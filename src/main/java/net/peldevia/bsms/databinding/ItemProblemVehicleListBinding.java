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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view Binding class for the layout: <code>item_problem_vehicle_list.xml</code>.
 */
public final class ItemProblemVehicleListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot() so the
   * ViewBinding contract holds.
   */
  private final ConstraintLayout rootView;
  /** <p>view: <code>btn_get</code></p> */
  public final AppCompatTextView btnGet;
  /** <p>view: <code>btn_img</code></p> */
  public final AppCompatImageView btnImg;
  /** <p>view: <code>btn_more</code></p> */
  public final AppCompatTextView btnMore;
  /** <p>view: <code>btn_navigation</code></p> */
  public final AppCompatTextView btnNavigation;
  /** <p>view: <code>btn_progress</code></p> */
  public final AppCompatTextView btnProgress;
  /** <p>view: <code>icon_arrow</code></p> */
  public final AppCompatImageView iconArrow;
  /** <p>view: <code>line</code></p> */
  public final View line;
  /** <p>view: <code>ll_func</code></p> */
  public final LinearLayoutCompat llFunc;
  /** <p>view: <code>ll_pic</code></p> */
  public final LinearLayoutCompat llPic;
  /** <p>view: <code>tv_address</code></p> */
  public final AppCompatTextView tvAddress;
  /** <p>view: <code>tv_buy_time</code></p> */
  public final AppCompatTextView tvBuyTime;
  /** <p>view: <code>tv_car_num</code></p> */
  public final AppCompatTextView tvCarNum;
  /** <p>view: <code>tv_car_time</code></p> */
  public final AppCompatTextView tvCarTime;
  /** <p>view: <code>tv_car_year</code></p> */
  public final AppCompatTextView tvCarYear;
  /** <p>view: <code>tv_is_in</code></p> */
  public final AppCompatTextView tvIsIn;
  /** <p>view: <code>tv_remark</code></p> */
  public final AppCompatTextView tvRemark;
  /** <p>view: <code>tv_status</code></p> */
  public final AppCompatTextView tvStatus;
  /** <p>view: <code>tv_status_tips</code></p> */
  public final AppCompatTextView tvStatusTips;
  /** <p>view: <code>tv_time_effect</code></p> */
  public final AppCompatTextView tvTimeEffect;
  /** <p>view: <code>tv_times</code></p> */
  public final AppCompatTextView tvTimes;

  /**
   * Private so instances come only from bind() or inflate(), which check every child before
   * construction; callers can then read every public field without a null check.
   */
  private ItemProblemVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGet, @NonNull AppCompatImageView btnImg,
      @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView btnNavigation,
      @NonNull AppCompatTextView btnProgress, @NonNull AppCompatImageView iconArrow,
      @NonNull View line, @NonNull LinearLayoutCompat llFunc, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBuyTime,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarTime,
      @NonNull AppCompatTextView tvCarYear, @NonNull AppCompatTextView tvIsIn,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusTips, @NonNull AppCompatTextView tvTimeEffect,
      @NonNull AppCompatTextView tvTimes) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnImg = btnImg;
    this.btnMore = btnMore;
    this.btnNavigation = btnNavigation;
    this.btnProgress = btnProgress;
    this.iconArrow = iconArrow;
    this.line = line;
    this.llFunc = llFunc;
    this.llPic = llPic;
    this.tvAddress = tvAddress;
    this.tvBuyTime = tvBuyTime;
    this.tvCarNum = tvCarNum;
    this.tvCarTime = tvCarTime;
    this.tvCarYear = tvCarYear;
    this.tvIsIn = tvIsIn;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
    this.tvTimeEffect = tvTimeEffect;
    this.tvTimes = tvTimes;
  }

  /**
   * Returns the same ConstraintLayout passed to bind(), so adding or removing this view affects
   * the whole row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehicleListBinding} from the given
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @return A new instance of {@link ItemProblemVehicleListBinding} for
   * the inflated view.
   */
  @NonNull
  public static ItemProblemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the XML are not resolved against any
    // container; use the three-argument overload when the row goes into a RecyclerView or other
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehicleListBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter. If false, parent is only used to create the correct subclass
   *     of LayoutParams for the root view in the XML.
   * @return A new instance of {@link ItemProblemVehicleListBinding} for
   * the inflated view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemProblemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so bind() receives the layout root itself
    // rather than the parent that the inflater would return when attaching.
    View view = inflater.inflate(R.layout.item_problem_vehicle_list, parent, false);
    // With attachToParent true, parent must be non-null or this throws NullPointerException; the
    // ConstantConditions suppression hides that check.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
    * Binds an inflated view to a new instance of {@link ItemProblemVehicleListBinding}.
    *
    * @param rootView The root view with layout id of R.layout.item_problem_vehicle_list.
    * @return binding The {@link #getRoot()} of the returned binding here is the given root view itself.
    */
  @NonNull
  public static ItemProblemVehicleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labeled block used as a single exit: any lookup that finds nothing jumps past the
    // constructor to the throw, with id still naming the view that was not found.
    missingId: {
      id = R.id.btn_get;
      AppCompatTextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatTextView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      AppCompatTextView btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayoutCompat llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      AppCompatTextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      AppCompatTextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_car_year;
      AppCompatTextView tvCarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCarYear == null) {
        break missingId;
      }

      id = R.id.tv_is_in;
      AppCompatTextView tvIsIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsIn == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_time_effect;
      AppCompatTextView tvTimeEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEffect == null) {
        break missingId;
      }

      id = R.id.tv_times;
      AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, e.g. when bind()
      // is given a view from another layout.
      return new ItemProblemVehicleListBinding((ConstraintLayout) rootView, btnGet, btnImg, btnMore,
          btnNavigation, btnProgress, iconArrow, line, llFunc, llPic, tvAddress, tvBuyTime,
          tvCarNum, tvCarTime, tvCarYear, tvIsIn, tvRemark, tvStatus, tvStatusTips, tvTimeEffect,
          tvTimes);
    }
    // Turns the numeric id into its resource name so the message names the missing view; this only
    // runs after some lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
