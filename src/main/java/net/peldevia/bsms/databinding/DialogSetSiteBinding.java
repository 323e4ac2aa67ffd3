/*
 * Maps the dialog_set_site layout's views onto typed public fields, sparing callers repeated
 * lookups by id. The inflate overloads create the view tree and forward its root to bind, and bind
 * may equally be given a root inflated by other means. It searches for twenty-one required ids one
 * after another, and the first absence ends the search with an exception naming that id, so no
 * binding is ever returned with a field unset. The fields are final and assigned once by the
 * private constructor, and no other state is kept.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogSetSiteBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; typed LinearLayout because bind casts its argument to that
     * class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed AppCompatTextView to match the btn_map element of this layout; if the element's class
     * disagreed, the assignment in bind would throw ClassCastException instead of reporting a
     * missing view.
     */
    @NonNull
    public final AppCompatTextView btnMap;

    @NonNull
    public final FrameLayout flLastStop;

    @NonNull
    public final FrameLayout flNextStop;

    @NonNull
    public final LinearLayout llGpsTime;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final LinearLayout llStopTime;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlStayTime;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvGpsTime;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvLastStop;

    @NonNull
    public final TextView tvNextStop;

    @NonNull
    public final TextView tvSetBs;

    @NonNull
    public final TextView tvSetBsSon;

    @NonNull
    public final TextView tvSetUnloading;

    @NonNull
    public final TextView tvSetUnloadingSon;

    @NonNull
    public final TextView tvStayTime;

    @NonNull
    public final TextView tvStopTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after confirming that each of the twenty-one child views exists; keep
     * the parameter order in step with that call when adding or removing a view.
     */
    private DialogSetSiteBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnMap, @NonNull FrameLayout flLastStop,
            @NonNull FrameLayout flNextStop, @NonNull LinearLayout llGpsTime,
            @NonNull LinearLayout llPoint, @NonNull LinearLayout llStopTime,
            @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlStayTime,
            @NonNull TextView tvAddress, @NonNull TextView tvClose, @NonNull TextView tvGpsTime,
            @NonNull TextView tvHelp, @NonNull TextView tvLastStop, @NonNull TextView tvNextStop,
            @NonNull TextView tvSetBs, @NonNull TextView tvSetBsSon,
            @NonNull TextView tvSetUnloading, @NonNull TextView tvSetUnloadingSon,
            @NonNull TextView tvStayTime, @NonNull TextView tvStopTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnMap = btnMap;
        this.flLastStop = flLastStop;
        this.flNextStop = flNextStop;
        this.llGpsTime = llGpsTime;
        this.llPoint = llPoint;
        this.llStopTime = llStopTime;
        this.llTitle = llTitle;
        this.rlStayTime = rlStayTime;
        this.tvAddress = tvAddress;
        this.tvClose = tvClose;
        this.tvGpsTime = tvGpsTime;
        this.tvHelp = tvHelp;
        this.tvLastStop = tvLastStop;
        this.tvNextStop = tvNextStop;
        this.tvSetBs = tvSetBs;
        this.tvSetBsSon = tvSetBsSon;
        this.tvSetUnloading = tvSetUnloading;
        this.tvSetUnloadingSon = tvSetUnloadingSon;
        this.tvStayTime = tvStayTime;
        this.tvStopTime = tvStopTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding by returning the view bind received, so the whole layout can be placed
     * through this single reference.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the root's XML layout parameters are
        // then not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a real parent lets the inflater produce fitting
        // layout params, while the addView decision is left to the flag.
        View root = inflater.inflate(R.layout.dialog_set_site, parent, false);
        // When this is true, parent must not be null, because addView is invoked on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing view throws while the root is already a
        // child of parent.
        return bind(root);
    }

    @NonNull
    public static DialogSetSiteBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Labelled block used as the single exit for failure: any null lookup breaks to the code
        // after it, and the return inside is reached only when all twenty-one views exist. Because
        // the checks are sequential, a layout missing both ll_point and tv_set_bs_son reports
        // ll_point alone, and tv_set_bs_son is not searched.
        missingId: {
            id = R.id.btn_map;
            // findChildViewById returns null when nothing under the root carries the id; its
            // generic result is cast to AppCompatTextView at this assignment.
            AppCompatTextView btnMap = ViewBindings.findChildViewById(rootView, id);
            if (btnMap == null) {
                break missingId;
            }

            id = R.id.fl_last_stop;
            FrameLayout flLastStop = ViewBindings.findChildViewById(rootView, id);
            if (flLastStop == null) {
                break missingId;
            }

            id = R.id.fl_next_stop;
            FrameLayout flNextStop = ViewBindings.findChildViewById(rootView, id);
            if (flNextStop == null) {
                break missingId;
            }

            id = R.id.ll_gps_time;
            LinearLayout llGpsTime = ViewBindings.findChildViewById(rootView, id);
            if (llGpsTime == null) {
                break missingId;
            }

            id = R.id.ll_point;
            LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.ll_stop_time;
            LinearLayout llStopTime = ViewBindings.findChildViewById(rootView, id);
            if (llStopTime == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_stay_time;
            RelativeLayout rlStayTime = ViewBindings.findChildViewById(rootView, id);
            if (rlStayTime == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_gps_time;
            TextView tvGpsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsTime == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_last_stop;
            TextView tvLastStop = ViewBindings.findChildViewById(rootView, id);
            if (tvLastStop == null) {
                break missingId;
            }

            id = R.id.tv_next_stop;
            TextView tvNextStop = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStop == null) {
                break missingId;
            }

            // The four tv_set_* lookups are required like the rest; dropping any of them from the
            // layout makes bind throw at that point.
            id = R.id.tv_set_bs;
            TextView tvSetBs = ViewBindings.findChildViewById(rootView, id);
            if (tvSetBs == null) {
                break missingId;
            }

            id = R.id.tv_set_bs_son;
            TextView tvSetBsSon = ViewBindings.findChildViewById(rootView, id);
            if (tvSetBsSon == null) {
                break missingId;
            }

            id = R.id.tv_set_unloading;
            TextView tvSetUnloading = ViewBindings.findChildViewById(rootView, id);
            if (tvSetUnloading == null) {
                break missingId;
            }

            id = R.id.tv_set_unloading_son;
            TextView tvSetUnloadingSon = ViewBindings.findChildViewById(rootView, id);
            if (tvSetUnloadingSon == null) {
                break missingId;
            }

            id = R.id.tv_stay_time;
            TextView tvStayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStayTime == null) {
                break missingId;
            }

            id = R.id.tv_stop_time;
            TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStopTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast here, so bind fails with ClassCastException if the layout's top
            // element is not a LinearLayout, even when every child was found.
            return new DialogSetSiteBinding((LinearLayout) rootView, btnMap, flLastStop, flNextStop,
                    llGpsTime, llPoint, llStopTime, llTitle, rlStayTime, tvAddress, tvClose,
                    tvGpsTime, tvHelp, tvLastStop, tvNextStop, tvSetBs, tvSetBsSon, tvSetUnloading,
                    tvSetUnloadingSon, tvStayTime, tvStopTime, tvTitle);
        }
        // Only a break lands here, and id still names the failed lookup; getResourceName expands
        // it to package:type/entry form, for example text ending in id/ll_point.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so it propagates out of either inflate overload with no catch
        // required.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
