/*
 * Binds the activity_car_park_list layout and exposes six required children next to a LinearLayout
 * root, one of them an AutoListView and the rest platform widgets. The inflate overloads produce
 * the view tree and pass it to bind. bind checks the children in declaration order and throws a
 * NullPointerException carrying the resource name of the first one missing. Once built, the
 * binding holds the same views for its whole life, since every field is final and set only in the
 * private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarParkListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCarNum;

    @NonNull
    public final AutoListView list;

    /**
     * This field is declared as LinearLayout, so the view under rl_car must be a LinearLayout or a
     * subclass; otherwise bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rlCar;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView tvOutWorkParkQty;

    @NonNull
    public final TextView tvWorkParkQty;

    private ActivityCarParkListBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNum,
                                       @NonNull AutoListView list, @NonNull LinearLayout rlCar,
                                       @NonNull LinearLayout topBar, @NonNull TextView tvOutWorkParkQty,
                                       @NonNull TextView tvWorkParkQty) {
        this.rootView = rootView;
        this.etCarNum = etCarNum;
        this.list = list;
        this.rlCar = rlCar;
        this.topBar = topBar;
        this.tvOutWorkParkQty = tvOutWorkParkQty;
        this.tvWorkParkQty = tvWorkParkQty;
    }

    /**
     * Returns the same root that was passed to bind. For a binding made by inflate, this is the
     * inflated layout root, which sits in parent only if attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarParkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarParkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_park_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarParkListBinding bind(@NonNull View rootView) {
        int id;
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
            LinearLayout rlCar = ViewBindings.findChildViewById(rootView, id);
            if (rlCar == null) {
                break missingId;
            }

            id = R.id.top_bar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_out_work_park_qty;
            TextView tvOutWorkParkQty = ViewBindings.findChildViewById(rootView, id);
            if (tvOutWorkParkQty == null) {
                break missingId;
            }

            id = R.id.tv_work_park_qty;
            TextView tvWorkParkQty = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkParkQty == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed, in the order et_car_num, list, rl_car,
            // top_bar, tv_out_work_park_qty, tv_work_park_qty. The root is then cast to
            // LinearLayout, which throws ClassCastException for any other root class.
            return new ActivityCarParkListBinding((LinearLayout) rootView, etCarNum, list, rlCar, topBar,
                    tvOutWorkParkQty, tvWorkParkQty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
