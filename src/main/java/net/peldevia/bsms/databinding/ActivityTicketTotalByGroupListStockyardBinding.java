/*
 * Binds the views of the activity_ticket_total_by_group_list_stockyard layout to final, typed
 * fields. Both inflate overloads inflate that layout and pass its root to bind, and bind can also
 * be called on an already inflated root. bind looks up thirteen required children in a fixed
 * order. If any is absent, it throws a NullPointerException naming the first missing id; otherwise
 * it builds the binding through the private constructor, so no public field of a returned instance
 * is null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityTicketTotalByGroupListStockyardBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed through getRoot. bind casts its
     * argument to LinearLayoutCompat, so any other root type fails there.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llOperation;

    @NonNull
    public final SmartRefreshLayout refreshView;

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
    public final AppCompatTextView tvMaterialNum;

    @NonNull
    public final AppCompatTextView tvTicketNum;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvTotalTon;

    /**
     * Holds the child whose id is view, typed only as View. The layout may declare a more specific
     * class, but callers see just the View API.
     */
    @NonNull
    public final View view;

    /**
     * The constructor is only reachable through bind, which guarantees each argument is non-null
     * before calling it. Parameters follow the same order as the lookups.
     */
    private ActivityTicketTotalByGroupListStockyardBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
            @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownGroup,
            @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
            @NonNull AppCompatTextView tvCarGroupNum, @NonNull AppCompatTextView tvCarNum,
            @NonNull AppCompatTextView tvMaterialNum, @NonNull AppCompatTextView tvTicketNum,
            @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvTotalTon,
            @NonNull View view) {
        this.rootView = rootView;
        this.llOperation = llOperation;
        this.refreshView = refreshView;
        this.rvList = rvList;
        this.sunDownGroup = sunDownGroup;
        this.sunDownMore = sunDownMore;
        this.sunDownTime = sunDownTime;
        this.tvCarGroupNum = tvCarGroupNum;
        this.tvCarNum = tvCarNum;
        this.tvMaterialNum = tvMaterialNum;
        this.tvTicketNum = tvTicketNum;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalTon = tvTotalTon;
        this.view = view;
    }

    /**
     * Always returns the root passed to bind. This is the view a caller adds to a window or
     * container.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketTotalByGroupListStockyardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketTotalByGroupListStockyardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, even when attachToParent is true. Attaching there
        // would make inflate return the parent rather than the layout root, and bind needs the
        // layout root. The parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_ticket_total_by_group_list_stockyard, parent, false);
        // A true attachToParent with a null parent throws from addView, so callers asking to
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketTotalByGroupListStockyardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // Every failed lookup breaks out of this block to the error path after the block. id is
        // updated before each lookup, so it always names the view that could not be found. For
        // example, if the first nine lookups succeed and tv_ticket_num is absent, the message
        // reports tv_ticket_num.
        missingId: {
            id = R.id.ll_operation;
            // The lookup covers descendants of rootView but not rootView itself, and yields null
            // for a root that is not a ViewGroup. A view found under this id but of another class
            // fails with ClassCastException on assignment.
            LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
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

            id = R.id.tv_material_num;
            AppCompatTextView tvMaterialNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialNum == null) {
                break missingId;
            }

            id = R.id.tv_ticket_num;
            AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketNum == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_ton;
            AppCompatTextView tvTotalTon = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTon == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Only reached after all thirteen lookups succeed, so every constructor argument is
            // non-null here. The root cast assumes the layout's top element is a
            // LinearLayoutCompat.
            return new ActivityTicketTotalByGroupListStockyardBinding((LinearLayoutCompat) rootView,
                    llOperation, refreshView, rvList, sunDownGroup, sunDownMore, sunDownTime,
                    tvCarGroupNum, tvCarNum, tvMaterialNum, tvTicketNum, tvTotalPrice, tvTotalTon,
                    view);
        }
        // Converts the failing id to its package:type/entry resource name for the message.
        // getResourceName itself throws Resources.NotFoundException for an id absent from these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception instead of a null field, so callers never
        // need to null-check bound views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
