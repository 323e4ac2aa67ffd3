/*
 * Binds the views of the fragment_home_here layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * searches for each required child by ID in a fixed order, stops at the first one that is absent,
 * and throws with that view's resource name. Otherwise it hands every view to the private
 * constructor, so each field of a returned binding is non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MaxHeightRecyclerView;
import com.here.sdk.mapview.MapView;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the views held stay fixed for the life of the binding.
 */
public final class FragmentHomeHereBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; the public root field holds this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnKeyboard;

  @NonNull
  public final AppCompatImageView btnManager;

  @NonNull
  public final ConstraintLayout ctlHelp;

  @NonNull
  public final ConstraintLayout ctlTraffic;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final FrameLayout flCarNum;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final AppCompatImageView homeRefresh;

  @NonNull
  public final AppCompatImageView ivGroup;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMapState;

  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayoutCompat llGroup;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlAlias;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlReportSummary;

  @NonNull
  public final RelativeLayout rlSpeed;

  /**
   * Not found by a child lookup: bind casts the passed root to ConstraintLayout and stores it
   * here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaxHeightRecyclerView rvCar;

  @NonNull
  public final TextView tvCarAlias;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final TextView tvSpeedKm;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  @NonNull
  public final AppCompatTextView tvTotalQty;

  @NonNull
  public final View vBottom;

  /**
   * vSmaryLine and vSumaryLine are bound from two distinct IDs, v_smary_line and v_sumary_line, so
   * each must exist in the layout on its own.
   */
  @NonNull
  public final View vSmaryLine;

  @NonNull
  public final View vSumaryLine;

  /**
   * Only stores the views, with no checks of its own; presence and type are settled in bind, and
   * the argument order must match the call at the end of bind.
   */
  private FragmentHomeHereBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView btnKeyboard, @NonNull AppCompatImageView btnManager,
      @NonNull ConstraintLayout ctlHelp, @NonNull ConstraintLayout ctlTraffic,
      @NonNull EditText etCarNum, @NonNull FrameLayout flCarNum, @NonNull FrameLayout flRefresh,
      @NonNull AppCompatImageView homeRefresh, @NonNull AppCompatImageView ivGroup,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivMapState,
      @NonNull ImageView ivTraffic, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayoutCompat llGroup, @NonNull MapView mapView, @NonNull RelativeLayout rlAlias,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlReportSummary,
      @NonNull RelativeLayout rlSpeed, @NonNull ConstraintLayout root,
      @NonNull MaxHeightRecyclerView rvCar, @NonNull TextView tvCarAlias,
      @NonNull TextView tvGroupName, @NonNull TextView tvKm, @NonNull AppCompatTextView tvRefresh,
      @NonNull TextView tvSpeedKm, @NonNull AppCompatTextView tvSummaryTitle,
      @NonNull AppCompatTextView tvTotalQty, @NonNull View vBottom, @NonNull View vSmaryLine,
      @NonNull View vSumaryLine) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnKeyboard = btnKeyboard;
    this.btnManager = btnManager;
    this.ctlHelp = ctlHelp;
    this.ctlTraffic = ctlTraffic;
    this.etCarNum = etCarNum;
    this.flCarNum = flCarNum;
    this.flRefresh = flRefresh;
    this.homeRefresh = homeRefresh;
    this.ivGroup = ivGroup;
    this.ivLocation = ivLocation;
    this.ivMapState = ivMapState;
    this.ivTraffic = ivTraffic;
    this.llCarNum = llCarNum;
    this.llGroup = llGroup;
    this.mapView = mapView;
    this.rlAlias = rlAlias;
    this.rlLeft = rlLeft;
    this.rlReportSummary = rlReportSummary;
    this.rlSpeed = rlSpeed;
    this.root = root;
    this.rvCar = rvCar;
    this.tvCarAlias = tvCarAlias;
    this.tvGroupName = tvGroupName;
    this.tvKm = tvKm;
    this.tvRefresh = tvRefresh;
    this.tvSpeedKm = tvSpeedKm;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTotalQty = tvTotalQty;
    this.vBottom = vBottom;
    this.vSmaryLine = vSmaryLine;
    this.vSumaryLine = vSumaryLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets a non-null parent supply layout parameters
    // during inflation, while attaching stays under the caller's flag; root is then the layout's
    // own top view, not the parent.
    View root = inflater.inflate(R.layout.fragment_home_here, parent, false);
    // A true flag with a null parent fails at addView, so attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHereBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID whose lookup came back null.
    missingId: {
      // Lookups run in this order and the first failure ends the search, so only one missing view
      // is reported: if btn_clear exists but btn_keyboard does not, id holds R.id.btn_keyboard
      // when the block exits and nothing after it is searched.
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_keyboard;
      TextView btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      AppCompatImageView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.ctl_help;
      ConstraintLayout ctlHelp = ViewBindings.findChildViewById(rootView, id);
      if (ctlHelp == null) {
        break missingId;
      }

      id = R.id.ctl_traffic;
      ConstraintLayout ctlTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ctlTraffic == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.fl_car_num;
      FrameLayout flCarNum = ViewBindings.findChildViewById(rootView, id);
      if (flCarNum == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      AppCompatImageView homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_group;
      AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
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

      id = R.id.iv_traffic;
      ImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayoutCompat llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Each local's type comes from its declared variable, so a view with the right ID but a
      // different class throws ClassCastException at the assignment instead of the missing-view
      // error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_alias;
      RelativeLayout rlAlias = ViewBindings.findChildViewById(rootView, id);
      if (rlAlias == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_report_summary;
      RelativeLayout rlReportSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlReportSummary == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      // The root is the passed view itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_car;
      MaxHeightRecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_alias;
      TextView tvCarAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAlias == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_speed_km;
      TextView tvSpeedKm = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedKm == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      AppCompatTextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      AppCompatTextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_smary_line;
      View vSmaryLine = ViewBindings.findChildViewById(rootView, id);
      if (vSmaryLine == null) {
        break missingId;
      }

      id = R.id.v_sumary_line;
      View vSumaryLine = ViewBindings.findChildViewById(rootView, id);
      if (vSumaryLine == null) {
        break missingId;
      }

      // Reached only when all 31 child lookups returned a view; rootView is cast again here, and
      // both the private and the public root field refer to that one object.
      return new FragmentHomeHereBinding((ConstraintLayout) rootView, btnClear, btnKeyboard,
          btnManager, ctlHelp, ctlTraffic, etCarNum, flCarNum, flRefresh, homeRefresh, ivGroup,
          ivLocation, ivMapState, ivTraffic, llCarNum, llGroup, mapView, rlAlias, rlLeft,
          rlReportSummary, rlSpeed, root, rvCar, tvCarAlias, tvGroupName, tvKm, tvRefresh,
          tvSpeedKm, tvSummaryTitle, tvTotalQty, vBottom, vSmaryLine, vSumaryLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the layout entry, such as btn_keyboard, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
