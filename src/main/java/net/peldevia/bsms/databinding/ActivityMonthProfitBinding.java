/*
 * Gives typed access to twenty-three child views of the activity_month_profit layout: two
 * FrameLayouts, three ImageViews, an AutoListView, four RelativeLayouts, nine TextViews and four
 * views typed only as View. inflate creates the tree and passes its root to bind, and bind can
 * also take a root inflated elsewhere. bind searches for each id in the order the fields are
 * declared and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * passes all twenty-three views to the private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 月盈亏
 */
@SuppressWarnings("unused")
public final class ActivityMonthProfitBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDateNext;

    @NonNull
    public final FrameLayout flDatePre;

    @NonNull
    public final ImageView ivExpend;

    @NonNull
    public final ImageView ivIncome;

    @NonNull
    public final ImageView ivProfit;

    @NonNull
    public final AutoListView list;

    @NonNull
    public final RelativeLayout rlExpend;

    @NonNull
    public final RelativeLayout rlIncome;

    @NonNull
    public final RelativeLayout rlProfit;

    /**
     * 头部导航条
     */
    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvAllCarNum;

    @NonNull
    public final TextView tvAllExpenditure;

    @NonNull
    public final TextView tvAllIncome;

    @NonNull
    public final TextView tvAllProfit;

    /**
     * 车辆数量
     */
    @NonNull
    public final TextView tvCarMun;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvExpend;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvProfit;

    /**
     * vExpend, vIncome, vProfit and vShade are declared as plain View, so the layout may use any
     * widget class under v_expend, v_income, v_profit and v_shade without breaking the lookups.
     */
    @NonNull
    public final View vExpend;

    @NonNull
    public final View vIncome;

    @NonNull
    public final View vProfit;

    @NonNull
    public final View vShade;

    /**
     * Private; bind is its only caller and passes views in the order the fields are declared, each
     * already checked for null, so no public field is ever null.
     */
    private ActivityMonthProfitBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flDateNext,
            @NonNull FrameLayout flDatePre,
            @NonNull ImageView ivExpend,
            @NonNull ImageView ivIncome,
            @NonNull ImageView ivProfit,
            @NonNull AutoListView list,
            @NonNull RelativeLayout rlExpend,
            @NonNull RelativeLayout rlIncome,
            @NonNull RelativeLayout rlProfit,
            @NonNull RelativeLayout topBar,
            @NonNull TextView tvAllCarNum,
            @NonNull TextView tvAllExpenditure,
            @NonNull TextView tvAllIncome,
            @NonNull TextView tvAllProfit,
            @NonNull TextView tvCarMun,
            @NonNull TextView tvDate,
            @NonNull TextView tvExpend,
            @NonNull TextView tvIncome,
            @NonNull TextView tvProfit,
            @NonNull View vExpend,
            @NonNull View vIncome,
            @NonNull View vProfit,
            @NonNull View vShade
    ) {
        this.rootView = rootView;
        this.flDateNext = flDateNext;
        this.flDatePre = flDatePre;
        this.ivExpend = ivExpend;
        this.ivIncome = ivIncome;
        this.ivProfit = ivProfit;
        this.list = list;
        this.rlExpend = rlExpend;
        this.rlIncome = rlIncome;
        this.rlProfit = rlProfit;
        this.topBar = topBar;
        this.tvAllCarNum = tvAllCarNum;
        this.tvAllExpenditure = tvAllExpenditure;
        this.tvAllIncome = tvAllIncome;
        this.tvAllProfit = tvAllProfit;
        this.tvCarMun = tvCarMun;
        this.tvDate = tvDate;
        this.tvExpend = tvExpend;
        this.tvIncome = tvIncome;
        this.tvProfit = tvProfit;
        this.vExpend = vExpend;
        this.vIncome = vIncome;
        this.vProfit = vProfit;
        this.vShade = vShade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root with its LinearLayout type, narrower than the View that ViewBinding
        // declares.
        return rootView;
    }

    @NonNull
    public static ActivityMonthProfitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater cannot create LayoutParams for the root, so layout_
        // attributes on the XML root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent shape the LayoutParams while inflate
        // still returns the inflated root, the view bind expects.
        View root = inflater.inflate(R.layout.activity_month_profit, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonthProfitBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block is the only way to reach the throw below; success
        // returns from inside it.
        missingId: {
            id = R.id.fl_date_next;
            // Each result is cast to the local variable's type as it is assigned. A view that has
            // the right id but a different class therefore ends in ClassCastException, not the
            // missing-id message.
            FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
            if (flDateNext == null) {break missingId;}

            id = R.id.fl_date_pre;
            FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
            if (flDatePre == null) {break missingId;}

            id = R.id.iv_expend;
            ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
            if (ivExpend == null) {break missingId;}

            id = R.id.iv_income;
            ImageView ivIncome = ViewBindings.findChildViewById(rootView, id);
            if (ivIncome == null) {break missingId;}

            id = R.id.iv_profit;
            ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
            if (ivProfit == null) {break missingId;}

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {break missingId;}

            id = R.id.rl_expend;
            RelativeLayout rlExpend = ViewBindings.findChildViewById(rootView, id);
            if (rlExpend == null) {break missingId;}

            id = R.id.rl_income;
            RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
            if (rlIncome == null) {break missingId;}

            id = R.id.rl_profit;
            RelativeLayout rlProfit = ViewBindings.findChildViewById(rootView, id);
            if (rlProfit == null) {break missingId;}

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {break missingId;}

            // tv_all_car_num and tv_car_mun are separate ids; each needs its own view in the
            // layout or bind throws.
            id = R.id.tv_all_car_num;
            TextView tvAllCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCarNum == null) {break missingId;}

            id = R.id.tv_all_expenditure;
            TextView tvAllExpenditure = ViewBindings.findChildViewById(rootView, id);
            if (tvAllExpenditure == null) {break missingId;}

            id = R.id.tv_all_income;
            TextView tvAllIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvAllIncome == null) {break missingId;}

            id = R.id.tv_all_profit;
            TextView tvAllProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvAllProfit == null) {break missingId;}

            id = R.id.tv_car_mun;
            TextView tvCarMun = ViewBindings.findChildViewById(rootView, id);
            if (tvCarMun == null) {break missingId;}

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {break missingId;}

            id = R.id.tv_expend;
            TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
            if (tvExpend == null) {break missingId;}

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {break missingId;}

            id = R.id.tv_profit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {break missingId;}

            // From here the four lookups assign to View variables, so no narrowing cast can fail
            // for them.
            id = R.id.v_expend;
            View vExpend = ViewBindings.findChildViewById(rootView, id);
            if (vExpend == null) {break missingId;}

            id = R.id.v_income;
            View vIncome = ViewBindings.findChildViewById(rootView, id);
            if (vIncome == null) {break missingId;}

            id = R.id.v_profit;
            View vProfit = ViewBindings.findChildViewById(rootView, id);
            if (vProfit == null) {break missingId;}

            // v_shade is looked up last: if it alone is missing, twenty-two lookups succeed first
            // and the message names v_shade.
            id = R.id.v_shade;
            View vShade = ViewBindings.findChildViewById(rootView, id);
            if (vShade == null) {break missingId;}

            // Reached only when all twenty-three lookups found a view. The argument list must keep
            // the constructor's parameter order, because swapping two views of the same class
            // would still compile.
            return new ActivityMonthProfitBinding((LinearLayout) rootView, flDateNext, flDatePre,
                    ivExpend, ivIncome, ivProfit, list, rlExpend, rlIncome, rlProfit, topBar,
                    tvAllCarNum, tvAllExpenditure, tvAllIncome, tvAllProfit, tvCarMun, tvDate,
                    tvExpend, tvIncome, tvProfit, vExpend, vIncome, vProfit, vShade);
        }
        // id still holds the value from the failed step, so getResourceName yields that view's
        // name, e.g. package:id/v_shade when the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
