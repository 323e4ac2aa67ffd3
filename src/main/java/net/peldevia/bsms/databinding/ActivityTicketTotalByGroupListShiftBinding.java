/*
 * Binds the views of the activity_ticket_total_by_group_list_shift layout to typed final fields,
 * so callers can reach each view without repeated lookups. An instance comes from either inflate
 * overload, which inflates the layout and passes the root to bind, or from calling bind directly
 * on a root the caller already holds. bind finds each required child by id and stops with a
 * NullPointerException naming the first absent id; otherwise it passes every view to the private
 * constructor. As a result, each public field of a returned instance is non-null.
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

public final class ActivityTicketTotalByGroupListShiftBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot. bind casts the view it receives to this type,
     * so the layout's top element must be a LinearLayoutCompat.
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
    public final SelectDownView sunDownCar;

    @NonNull
    public final SelectDownView sunDownGroup;

    @NonNull
    public final SelectDownView sunDownMore;

    @NonNull
    public final SelectDownView sunDownTime;

    @NonNull
    public final AppCompatTextView tvCarCount;

    @NonNull
    public final AppCompatTextView tvShiftDays;

    @NonNull
    public final AppCompatTextView tvShiftDuration;

    @NonNull
    public final AppCompatTextView tvTicketNums;

    /**
     * Bound from the id named view. It is typed as a plain View, so widget-specific calls on it
     * need a cast.
     */
    @NonNull
    public final View view;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded. Arguments are stored as given, in the order bind finds them.
     */
    private ActivityTicketTotalByGroupListShiftBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
            @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCar,
            @NonNull SelectDownView sunDownGroup, @NonNull SelectDownView sunDownMore,
            @NonNull SelectDownView sunDownTime, @NonNull AppCompatTextView tvCarCount,
            @NonNull AppCompatTextView tvShiftDays, @NonNull AppCompatTextView tvShiftDuration,
            @NonNull AppCompatTextView tvTicketNums, @NonNull View view) {
        this.rootView = rootView;
        this.llOperation = llOperation;
        this.refreshView = refreshView;
        this.rvList = rvList;
        this.sunDownCar = sunDownCar;
        this.sunDownGroup = sunDownGroup;
        this.sunDownMore = sunDownMore;
        this.sunDownTime = sunDownTime;
        this.tvCarCount = tvCarCount;
        this.tvShiftDays = tvShiftDays;
        this.tvShiftDuration = tvShiftDuration;
        this.tvTicketNums = tvTicketNums;
        this.view = view;
    }

    /**
     * Returns the same root object on every call. The narrowed return type spares callers a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketTotalByGroupListShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere. The caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketTotalByGroupListShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. The parent only
        // supplies the root's layout params here, and attaching happens below. This keeps bind
        // receiving the inflated root, because inflate returns the parent instead when it
        // attaches.
        View root = inflater.inflate(R.layout.activity_ticket_total_by_group_list_shift, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketTotalByGroupListShiftBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // The labeled block lets any failed lookup jump past the return to the shared error path,
        // with id still holding the id that failed. For example, if ll_operation and refreshView
        // are found but rv_list is not, id is R.id.rv_list when the block exits.
        missingId: {
            id = R.id.ll_operation;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null if rootView is not a ViewGroup. The result is assigned to
            // the declared type, so a view of another class carrying this id throws
            // ClassCastException.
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

            id = R.id.sun_down_car;
            SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
            if (sunDownCar == null) {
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

            id = R.id.tv_car_count;
            AppCompatTextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCarCount == null) {
                break missingId;
            }

            id = R.id.tv_shift_days;
            AppCompatTextView tvShiftDays = ViewBindings.findChildViewById(rootView, id);
            if (tvShiftDays == null) {
                break missingId;
            }

            id = R.id.tv_shift_duration;
            AppCompatTextView tvShiftDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvShiftDuration == null) {
                break missingId;
            }

            id = R.id.tv_ticket_nums;
            AppCompatTextView tvTicketNums = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketNums == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all twelve child lookups return non-null. The cast requires the
            // view passed to bind to be a LinearLayoutCompat.
            return new ActivityTicketTotalByGroupListShiftBinding((LinearLayoutCompat) rootView, llOperation,
                    refreshView, rvList, sunDownCar, sunDownGroup, sunDownMore, sunDownTime, tvCarCount,
                    tvShiftDays, tvShiftDuration, tvTicketNums, view);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable. It throws Resources.NotFoundException if the id is unknown to the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as an exception rather than as a null field, which is what
        // lets every field be marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
