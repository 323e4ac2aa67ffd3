/*
 * Gives typed, direct access to the views of the fragment_home layout, so callers need no repeated
 * id lookups. Either inflate method builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order, and only when every lookup
 * succeeds does it pass them all to the private constructor. If any child is absent, bind stops at
 * the first missing id and throws a NullPointerException naming it. The resulting object holds
 * only final references set once, and getRoot returns the LinearLayout the tree was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Each instance refers to views of a single tree. Because the constructor is private and is called
 * only from bind, every public field is non-null once an instance exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Backing value for getRoot; the same object is also exposed as the public field root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Map view from the Baidu map SDK, bound by the id bmapView like the other children.
     */
    @NonNull
    public final TextureMapView bmapView;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final ImageView btnHelp;

    @NonNull
    public final TextView btnKeyboard;

    @NonNull
    public final ImageView btnManager;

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

    /**
     * guideHelp, guideHelp1 and guideHelp2 are three separate ids of different types, each checked
     * on its own in bind.
     */
    @NonNull
    public final ConstraintLayout guideHelp;

    @NonNull
    public final ImageView guideHelp1;

    @NonNull
    public final ImageView guideHelp2;

    @NonNull
    public final ImageView homeRefresh;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMapState;

    @NonNull
    public final ImageView ivTraffic;

    @NonNull
    public final AutoListView list;

    @NonNull
    public final LinearLayout llCarNum;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final RelativeLayout rlAlias;

    @NonNull
    public final RelativeLayout rlLeft;

    @NonNull
    public final RelativeLayout rlReportSummary;

    @NonNull
    public final RelativeLayout rlSpeed;

    @NonNull
    public final RelativeLayout rlTitleBar;

    /**
     * Not found by id: bind fills it by casting the root view itself, so it is the very object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCarAlias;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvKm;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvSpeedKm;

    @NonNull
    public final TextView tvSummaryTitle;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvTotalQty;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vShade;

    /**
     * vSmaryLine and vSumaryLine are bound to two distinct ids, v_smary_line and v_sumary_line, so
     * the layout must contain both.
     */
    @NonNull
    public final View vSmaryLine;

    @NonNull
    public final View vSumaryLine;

    /**
     * Stores the references only and does no checking, relying on bind to have rejected any
     * missing view first. The argument order must match the call in bind exactly, since many
     * parameters share a type and a swap would still compile but bind the wrong view.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextureMapView bmapView,
        @NonNull ImageView btnClear, @NonNull ImageView btnHelp, @NonNull TextView btnKeyboard,
        @NonNull ImageView btnManager, @NonNull ConstraintLayout ctlHelp,
        @NonNull ConstraintLayout ctlTraffic, @NonNull EditText etCarNum,
        @NonNull FrameLayout flCarNum, @NonNull FrameLayout flRefresh,
        @NonNull ConstraintLayout guideHelp, @NonNull ImageView guideHelp1,
        @NonNull ImageView guideHelp2, @NonNull ImageView homeRefresh, @NonNull ImageView ivGroup,
        @NonNull ImageView ivLocation, @NonNull ImageView ivMapState, @NonNull ImageView ivTraffic,
        @NonNull AutoListView list, @NonNull LinearLayout llCarNum, @NonNull LinearLayout llGroup,
        @NonNull RelativeLayout rlAlias, @NonNull RelativeLayout rlLeft,
        @NonNull RelativeLayout rlReportSummary, @NonNull RelativeLayout rlSpeed,
        @NonNull RelativeLayout rlTitleBar, @NonNull LinearLayout root,
        @NonNull TextView tvCarAlias, @NonNull TextView tvGroupName, @NonNull TextView tvKm,
        @NonNull TextView tvRefresh, @NonNull TextView tvSpeedKm, @NonNull TextView tvSummaryTitle,
        @NonNull TextView tvTopTitle, @NonNull TextView tvTotalQty, @NonNull View vBottom,
        @NonNull View vShade, @NonNull View vSmaryLine, @NonNull View vSumaryLine) {
        this.rootView = rootView;
        this.bmapView = bmapView;
        this.btnClear = btnClear;
        this.btnHelp = btnHelp;
        this.btnKeyboard = btnKeyboard;
        this.btnManager = btnManager;
        this.ctlHelp = ctlHelp;
        this.ctlTraffic = ctlTraffic;
        this.etCarNum = etCarNum;
        this.flCarNum = flCarNum;
        this.flRefresh = flRefresh;
        this.guideHelp = guideHelp;
        this.guideHelp1 = guideHelp1;
        this.guideHelp2 = guideHelp2;
        this.homeRefresh = homeRefresh;
        this.ivGroup = ivGroup;
        this.ivLocation = ivLocation;
        this.ivMapState = ivMapState;
        this.ivTraffic = ivTraffic;
        this.list = list;
        this.llCarNum = llCarNum;
        this.llGroup = llGroup;
        this.rlAlias = rlAlias;
        this.rlLeft = rlLeft;
        this.rlReportSummary = rlReportSummary;
        this.rlSpeed = rlSpeed;
        this.rlTitleBar = rlTitleBar;
        this.root = root;
        this.tvCarAlias = tvCarAlias;
        this.tvGroupName = tvGroupName;
        this.tvKm = tvKm;
        this.tvRefresh = tvRefresh;
        this.tvSpeedKm = tvSpeedKm;
        this.tvSummaryTitle = tvSummaryTitle;
        this.tvTopTitle = tvTopTitle;
        this.tvTotalQty = tvTotalQty;
        this.vBottom = vBottom;
        this.vShade = vShade;
        this.vSmaryLine = vSmaryLine;
        this.vSumaryLine = vSumaryLine;
    }

    /**
     * Returns the layout's outermost view, the one that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. A given
        // parent is used only to build fitting layout parameters, and attaching is done by hand
        // below, so the view handed to bind is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the inflated view has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Expects a view inflated from fragment_home, or one with the same ids and view types, whose
     * root is a LinearLayout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // tried. The break skips the return and falls through to the throw, while a full run
        // returns from inside and never reaches the code after the block.
        missingId: {
            id = R.id.bmapView;
            // findChildViewById searches below rootView for the id and yields null if nothing
            // matches. Its generic result is cast to the declared type at this assignment, so a
            // view of another class under the id raises ClassCastException here instead of the
            // missing-view error.
            TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
            if (bmapView == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            // The lookup order decides which id is reported. For example, if btn_help and list are
            // both missing, btn_help is checked first and is the one named in the exception.
            id = R.id.btn_help;
            ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_keyboard;
            TextView btnKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyboard == null) {
                break missingId;
            }

            id = R.id.btn_manager;
            ImageView btnManager = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.guide_help;
            ConstraintLayout guideHelp = ViewBindings.findChildViewById(rootView, id);
            if (guideHelp == null) {
                break missingId;
            }

            id = R.id.guide_help1;
            ImageView guideHelp1 = ViewBindings.findChildViewById(rootView, id);
            if (guideHelp1 == null) {
                break missingId;
            }

            id = R.id.guide_help2;
            ImageView guideHelp2 = ViewBindings.findChildViewById(rootView, id);
            if (guideHelp2 == null) {
                break missingId;
            }

            id = R.id.home_refresh;
            ImageView homeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (homeRefresh == null) {
                break missingId;
            }

            id = R.id.iv_group;
            ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_map_state;
            ImageView ivMapState = ViewBindings.findChildViewById(rootView, id);
            if (ivMapState == null) {
                break missingId;
            }

            id = R.id.iv_traffic;
            ImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
            if (ivTraffic == null) {
                break missingId;
            }

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll_car_num;
            LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
            if (llCarNum == null) {
                break missingId;
            }

            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            // The root itself is cast with no lookup, so a root that isn't a LinearLayout throws
            // ClassCastException here, after the earlier lookups have already succeeded.
            LinearLayout root = (LinearLayout) rootView;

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
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_speed_km;
            TextView tvSpeedKm = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedKm == null) {
                break missingId;
            }

            id = R.id.tv_summary_title;
            TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_qty;
            TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalQty == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_shade;
            View vShade = ViewBindings.findChildViewById(rootView, id);
            if (vShade == null) {
                break missingId;
            }

            id = R.id.v_smary_line;
            View vSmaryLine = ViewBindings.findChildViewById(rootView, id);
            if (vSmaryLine == null) {
                break missingId;
            }

            // This is the last of the 38 lookups, so reaching the return below means every
            // required child was found.
            id = R.id.v_sumary_line;
            View vSumaryLine = ViewBindings.findChildViewById(rootView, id);
            if (vSumaryLine == null) {
                break missingId;
            }

            // rootView is passed twice: once as the private value behind getRoot and once as the
            // public root field. Both are the same object cast to LinearLayout.
            return new FragmentHomeBinding((LinearLayout) rootView, bmapView, btnClear, btnHelp,
                btnKeyboard, btnManager, ctlHelp, ctlTraffic, etCarNum, flCarNum, flRefresh,
                guideHelp, guideHelp1, guideHelp2, homeRefresh, ivGroup, ivLocation, ivMapState,
                ivTraffic, list, llCarNum, llGroup, rlAlias, rlLeft, rlReportSummary, rlSpeed,
                rlTitleBar, root, tvCarAlias, tvGroupName, tvKm, tvRefresh, tvSpeedKm,
                tvSummaryTitle, tvTopTitle, tvTotalQty, vBottom, vShade, vSmaryLine, vSumaryLine);
        }
        // Reached only through a break, so id is the id of the failing lookup. getResourceName
        // turns it into a readable name of the form package:id/entry, for example ending in
        // id/btn_clear when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an unchecked exception instead of a partly filled binding, so any binding
        // that bind returns has all its fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
