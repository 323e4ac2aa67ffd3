/*
 * Wraps R.layout.activity_car_select_list: its LinearLayout root and nine descendants, found by
 * id, become final public fields. inflate produces the tree and delegates to bind. bind either
 * finds every view and calls the private constructor, or stops at the first absent id and throws a
 * NullPointerException carrying that id's resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarSelectListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCarNum;

    @NonNull
    public final AutoListView list;

    /**
     * One of two RelativeLayout fields. Bind looks it up by rl_car before top_bar, so if both are
     * missing the message names rl_car.
     */
    @NonNull
    public final RelativeLayout rlCar;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvQty;

    /**
     * Stores the references as given. bind is the only caller and has already checked each one for
     * null.
     */
    private ActivityCarSelectListBinding(@NonNull LinearLayout rootView,
        @NonNull EditText etCarNum, @NonNull AutoListView list, @NonNull RelativeLayout rlCar,
        @NonNull RelativeLayout topBar, @NonNull TextView tvCancel, @NonNull TextView tvClose,
        @NonNull TextView tvName, @NonNull TextView tvNoData, @NonNull TextView tvQty) {
        this.rootView = rootView;
        this.etCarNum = etCarNum;
        this.list = list;
        this.rlCar = rlCar;
        this.topBar = topBar;
        this.tvCancel = tvCancel;
        this.tvClose = tvClose;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.tvQty = tvQty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root comes back unattached and
     * without parent-derived layout params.
     */
    @NonNull
    public static ActivityCarSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs layout params during inflation, and adding happens afterwards by
     * hand. A true attachToParent with a null parent throws at parent.addView, before bind runs.
     */
    @NonNull
    public static ActivityCarSelectListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout holding the nine ids beneath it. The lookups
     * run in field order from et_car_num to tv_qty, and the first missing one aborts the rest.
     */
    @NonNull
    public static ActivityCarSelectListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first and breaks on null. The statements after this block therefore
        // run only for a missing view, with id identifying it.
        missingId: {
            id = R.id.et_car_num;
            EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
                break missingId;
            }

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.rl_car;
            RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
            if (rlCar == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_qty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check. A root of another class throws
            // ClassCastException even though all nine views were found.
            return new ActivityCarSelectListBinding((LinearLayout) rootView, etCarNum, list, rlCar,
                topBar, tvCancel, tvClose, tvName, tvNoData, tvQty);
        }
        // Uses the name rather than the number, so the message identifies the id within its
        // package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
