/*
 * Binds the views of the activity_ticket_total_by_point_list layout to typed final fields,
 * including three radio buttons and a radio group alongside the list, refresh and text views. An
 * instance is obtained from either inflate overload, which inflates the layout and passes the root
 * to bind, or from bind on an existing root. bind looks up seventeen required children one by one.
 * It throws a NullPointerException naming the first absent id, or else hands them all to the
 * private constructor, so every public field of a returned instance is non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTicketTotalByPointListBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind casts the view it is given to
     * LinearLayoutCompat, so the layout must have that type at its top.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llOperation;

    /**
     * Bound from id rb_1. rb2 and rb3 likewise come from rb_2 and rb_3, so the field names drop
     * the underscore.
     */
    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final SmartRefreshLayout refreshView;

    /**
     * Looked up by id independently of rb1 to rb3. bind does not check that those buttons sit
     * inside this group, only that each one exists somewhere under the root.
     */
    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SelectDownView sunDownGroup;

    @NonNull
    public final SelectDownView sunDownMore;

    @NonNull
    public final SelectDownView sunDownTime;

    @NonNull
    public final AppCompatTextView tvCarGroupNum;

    @NonNull
    public final AppCompatTextView tvCarNum;

    @NonNull
    public final AppCompatTextView tvLoadPrice;

    @NonNull
    public final AppCompatTextView tvTicketNum;

    @NonNull
    public final AppCompatTextView tvTotalMoney;

    @NonNull
    public final AppCompatTextView tvUnloadPrice;

    /**
     * Bound from the id named view, with only the View type, so specific widget methods need a
     * cast.
     */
    @NonNull
    public final View view;

    /**
     * The constructor is private, so instances come only from bind after all seventeen lookups
     * succeed. Arguments are stored in the same order bind finds them.
     */
    private ActivityTicketTotalByPointListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llOperation, @NonNull RadioButton rb1,
            @NonNull RadioButton rb2, @NonNull RadioButton rb3,
            @NonNull SmartRefreshLayout refreshView, @NonNull RadioGroup rg,
            @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownGroup,
            @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
            @NonNull AppCompatTextView tvCarGroupNum, @NonNull AppCompatTextView tvCarNum,
            @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvTicketNum,
            @NonNull AppCompatTextView tvTotalMoney, @NonNull AppCompatTextView tvUnloadPrice,
            @NonNull View view) {
        this.rootView = rootView;
        this.llOperation = llOperation;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.refreshView = refreshView;
        this.rg = rg;
        this.rvList = rvList;
        this.sunDownGroup = sunDownGroup;
        this.sunDownMore = sunDownMore;
        this.sunDownTime = sunDownTime;
        this.tvCarGroupNum = tvCarGroupNum;
        this.tvCarNum = tvCarNum;
        this.tvLoadPrice = tvLoadPrice;
        this.tvTicketNum = tvTicketNum;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUnloadPrice = tvUnloadPrice;
        this.view = view;
    }

    /**
     * Returns the root given to bind, which is the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketTotalByPointListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching means the root gets no parent layout params, and the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketTotalByPointListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the parent only provides
        // layout params at this point and the root is added below. This keeps the returned value
        // the layout root that bind expects, rather than the parent.
        View root = inflater.inflate(R.layout.activity_ticket_total_by_point_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketTotalByPointListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // Each failed lookup breaks to the shared error path following this block. Because id is
        // set just before each lookup, it still holds the id that failed. For example, if
        // ll_operation, rb_1 and rb_2 are found but rb_3 is not, the exception names rb_3 and the
        // remaining lookups are skipped.
        missingId: {
            id = R.id.ll_operation;
            // findChildViewById searches the children of rootView and their descendants, never
            // rootView itself, and returns null if rootView is not a ViewGroup. Assigning the
            // result to a declared type throws ClassCastException if the view with this id has
            // another class.
            LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb_3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // Looked up after refreshView and before rv_list. A layout missing both rg and rv_list
            // is therefore reported as missing rg.
            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sun_down_group;
            SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
            if (sunDownGroup == null) {
                break missingId;
            }

            id = R.id.sun_down_more;
            SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
            if (sunDownMore == null) {
                break missingId;
            }

            id = R.id.sun_down_time;
            SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
            if (sunDownTime == null) {
                break missingId;
            }

            id = R.id.tv_car_group_num;
            AppCompatTextView tvCarGroupNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarGroupNum == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_load_price;
            AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadPrice == null) {
                break missingId;
            }

            id = R.id.tv_ticket_num;
            AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketNum == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_unload_price;
            AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnloadPrice == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups are non-null. The root is cast here, so a
            // root that is not a LinearLayoutCompat fails at this point even when every child
            // exists.
            return new ActivityTicketTotalByPointListBinding((LinearLayoutCompat) rootView,
                    llOperation, rb1, rb2, rb3, refreshView, rg, rvList, sunDownGroup, sunDownMore,
                    sunDownTime, tvCarGroupNum, tvCarNum, tvLoadPrice, tvTicketNum, tvTotalMoney,
                    tvUnloadPrice, view);
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // is readable. It throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Turns a missing child into an immediate exception rather than a null field. This is what
        // lets every public field carry the NonNull annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
