/*
 * Binds the activity_ticket_record_shift layout: inflate builds the tree, and bind looks up nine
 * child ids in order and wraps them with the LinearLayoutCompat root. Each lookup first records
 * its id, so the first missing view breaks out of the labeled block and is reported by resource
 * name in a NullPointerException. All fields are final and set only through the private
 * constructor.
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

/**
 * Holds references into one inflated tree, including the refresh layout and the list inside it, so
 * it lives exactly as long as that tree.
 */
public final class ActivityTicketRecordShiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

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

    /**
     * Typed as a plain View, so any widget class with this id passes the lookup; only its absence
     * can fail.
     */
    @NonNull
    public final View view;

    /**
     * Reached only from bind after all nine lookups succeed, which is why every parameter can be
     * declared non-null.
     */
    private ActivityTicketRecordShiftBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnCancel, @NonNull LinearLayoutCompat llOperation,
            @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
            @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownGroup,
            @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
            @NonNull View view) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.llOperation = llOperation;
        this.refreshView = refreshView;
        this.rvList = rvList;
        this.sunDownCar = sunDownCar;
        this.sunDownGroup = sunDownGroup;
        this.sunDownMore = sunDownMore;
        this.sunDownTime = sunDownTime;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketRecordShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketRecordShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than parent, so bind searches
        // the right tree.
        View root = inflater.inflate(R.layout.activity_ticket_record_shift, parent, false);
        // Attaching needs a non-null parent; passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketRecordShiftBinding bind(@NonNull View rootView) {
        int id;
        // break is the only way to the error path; falling through to the return means every view
        // was found.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ll_operation;
            LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
            if (llOperation == null) {
                break missingId;
            }

            // The id name here is camel case, unlike the snake_case ids around it, so it must
            // match the layout exactly as written.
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

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
            // ClassCastException here even when all children exist.
            return new ActivityTicketRecordShiftBinding((LinearLayoutCompat) rootView, btnCancel,
                    llOperation, refreshView, rvList, sunDownCar, sunDownGroup, sunDownMore,
                    sunDownTime, view);
        }
        // id holds the first lookup that failed in the order above, for example R.id.rv_list when
        // only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
