/*
 * Gathers the LinearLayout root of R.layout.activity_car_select_all_list and eight of its
 * descendants into final fields of one object. inflate builds the tree and calls bind. bind finds
 * each view by id in a fixed order, then either constructs the binding or throws a
 * NullPointerException naming the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarSelectAllListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final AppCompatTextView btnSave;

    /**
     * Typed as CheckBox, so a view of another class under this id fails at bind's assignment with
     * a ClassCastException.
     */
    @NonNull
    public final CheckBox ckbSelectAll;

    @NonNull
    public final AutoListView list;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Reachable only from bind, after all eight lookups have returned non-null views.
     */
    private ActivityCarSelectAllListBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView btnClose, @NonNull AppCompatTextView btnSave,
        @NonNull CheckBox ckbSelectAll, @NonNull AutoListView list,
        @NonNull RelativeLayout topBar, @NonNull TextView tvName, @NonNull TextView tvNoData,
        @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.ckbSelectAll = ckbSelectAll;
        this.list = list;
        this.topBar = topBar;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attaching, so the caller
     * must place the returned root itself.
     */
    @NonNull
    public static ActivityCarSelectAllListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarSelectAllListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent afterwards, so root is the layout's
        // top view and not parent. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_car_select_all_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches beneath rootView in this order: btn_close, btn_save, ckb_select_all, list, top_bar,
     * tv_name, tv_no_data, tv_select_all. If both btn_save and tv_name were absent, the search
     * would stop at btn_save, and only btn_save would appear in the message.
     */
    @NonNull
    public static ActivityCarSelectAllListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every missing view leaves this block by break with id still set to its id. Success
        // leaves only through the return inside.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ckb_select_all;
            CheckBox ckbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ckbSelectAll == null) {
                break missingId;
            }

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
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

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout. That is checked only after all child
            // lookups have passed.
            return new ActivityCarSelectAllListBinding((LinearLayout) rootView, btnClose, btnSave,
                ckbSelectAll, list, topBar, tvName, tvNoData, tvSelectAll);
        }
        // Turns the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
