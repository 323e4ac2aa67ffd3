/*
 * Holds typed references to the views of the fragment_home_google layout, so callers can reach
 * each child without looking it up themselves. Both inflate overloads inflate the layout and pass
 * the resulting tree to bind. bind looks up every required child by resource ID and hands them all
 * to the private constructor, which is the only way to get an instance. Each view field is final
 * and set once, so a binding stays tied to the tree it was built from. If any child is missing,
 * binding stops with a NullPointerException instead of leaving a field null.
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

import net.peldevia.bsms.R;

/**
 * Implements the ViewBinding contract, whose getRoot supplies the top-level view of the bound
 * tree.
 */
public final class FragmentHomeGoogleBinding implements ViewBinding {
  /**
   * This is the same object as the public root field. bind passes the cast rootView for both
   * constructor arguments, so getRoot() and root refer to one ConstraintLayout.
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
  public final RelativeLayout rlAlias;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlReportSummary;

  @NonNull
  public final RelativeLayout rlSpeed;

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

  @NonNull
  public final View vSmaryLine;

  @NonNull
  public final View vSumaryLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores them without checks of its own.
   */
  private FragmentHomeGoogleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView btnKeyboard, @NonNull AppCompatImageView btnManager,
      @NonNull ConstraintLayout ctlHelp, @NonNull ConstraintLayout ctlTraffic,
      @NonNull EditText etCarNum, @NonNull FrameLayout flCarNum, @NonNull FrameLayout flRefresh,
      @NonNull AppCompatImageView homeRefresh, @NonNull AppCompatImageView ivGroup,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivMapState,
      @NonNull ImageView ivTraffic, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayoutCompat llGroup, @NonNull RelativeLayout rlAlias,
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
    // Returns the top view of the inflated layout. The caller must attach it to a parent unless
    // inflate was asked to do so.
    return rootView;
  }

  @NonNull
  public static FragmentHomeGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the layout_*
    // attributes on the XML root are not applied. Use the three-argument form when a parent
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachToParent is true. The parent
    // is passed only so layout params are generated. The view is added by hand below so that bind
    // receives the layout's own root rather than the parent, which is what inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_home_google, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. A null parent here throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGoogleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path that follows it. id
    // always holds the ID of the lookup being tried, so after a break it names the missing view.
    // Checks run in a fixed order, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches the children of rootView and their descendants, returns null
      // rather than throwing when no view has the ID, and takes its result type from the variable.
      // A view of a different class under this ID fails with ClassCastException at this
      // assignment.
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

      // The root entry is rootView itself, not a looked-up child, so it needs no null check. The
      // cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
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

      // Reached only when every lookup has succeeded. The cast repeats the one above and supplies
      // the private rootView, while root fills the public field.
      return new FragmentHomeGoogleBinding((ConstraintLayout) rootView, btnClear, btnKeyboard,
          btnManager, ctlHelp, ctlTraffic, etCarNum, flCarNum, flRefresh, homeRefresh, ivGroup,
          ivLocation, ivMapState, ivTraffic, llCarNum, llGroup, rlAlias, rlLeft, rlReportSummary,
          rlSpeed, root, rvCar, tvCarAlias, tvGroupName, tvKm, tvRefresh, tvSpeedKm, tvSummaryTitle,
          tvTotalQty, vBottom, vSmaryLine, vSumaryLine);
    }
    // Turns the numeric ID into its readable resource name for the message. For example, if every
    // lookup through tv_group_name succeeds and tv_km is absent, id is R.id.tv_km at the break and
    // the text ends with id/tv_km.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so the @NonNull result always holds. Any layout lacking one
    // of these IDs fails here rather than producing a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
