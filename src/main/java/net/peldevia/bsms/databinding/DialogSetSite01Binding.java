/*
 * Holds typed references to the views of the dialog_set_site_01 layout so callers reach each child
 * without their own lookups. Both inflate overloads build the layout from XML and pass its root to
 * bind, and bind can also be called directly on a root obtained elsewhere. bind looks up eighteen
 * required ids in a fixed order, stops at the first one it cannot find, and throws with that
 * resource's name, so a binding exists only when every field is filled. After construction the
 * instance keeps no other state: all fields are final and set once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogSetSite01Binding implements ViewBinding {
    /**
     * Outermost view of the layout, handed back by getRoot; bind casts the root it receives to
     * LinearLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as AppCompatImageView, and bind assigns its lookup to that type, so a btn_map
     * element of another class fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AppCompatImageView btnMap;

    @NonNull
    public final FrameLayout flLastStop;

    @NonNull
    public final FrameLayout flNextStop;

    @NonNull
    public final LinearLayout llFence;

    @NonNull
    public final LinearLayout llGpsTime;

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
    public final TextView tvFence;

    @NonNull
    public final TextView tvGpsTime;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvLastStop;

    @NonNull
    public final TextView tvNextStop;

    @NonNull
    public final TextView tvStayTime;

    @NonNull
    public final TextView tvStopTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every view has been found non-null; the
     * argument order here must match the call at the end of bind.
     */
    private DialogSetSite01Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnMap, @NonNull FrameLayout flLastStop,
            @NonNull FrameLayout flNextStop, @NonNull LinearLayout llFence,
            @NonNull LinearLayout llGpsTime, @NonNull LinearLayout llStopTime,
            @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlStayTime,
            @NonNull TextView tvAddress, @NonNull TextView tvClose, @NonNull TextView tvFence,
            @NonNull TextView tvGpsTime, @NonNull TextView tvHelp, @NonNull TextView tvLastStop,
            @NonNull TextView tvNextStop, @NonNull TextView tvStayTime,
            @NonNull TextView tvStopTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnMap = btnMap;
        this.flLastStop = flLastStop;
        this.flNextStop = flNextStop;
        this.llFence = llFence;
        this.llGpsTime = llGpsTime;
        this.llStopTime = llStopTime;
        this.llTitle = llTitle;
        this.rlStayTime = rlStayTime;
        this.tvAddress = tvAddress;
        this.tvClose = tvClose;
        this.tvFence = tvFence;
        this.tvGpsTime = tvGpsTime;
        this.tvHelp = tvHelp;
        this.tvLastStop = tvLastStop;
        this.tvNextStop = tvNextStop;
        this.tvStayTime = tvStayTime;
        this.tvStopTime = tvStopTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against a
     * container, and the root stays unattached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static DialogSetSite01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetSite01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused in this call; parent is still passed so the inflater can
        // build the root's layout parameters for it, and the flag below decides attachment.
        View root = inflater.inflate(R.layout.dialog_set_site_01, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required view is missing the exception comes with the
        // root already inside parent.
        return bind(root);
    }

    @NonNull
    public static DialogSetSite01Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, and the return
        // inside it is reached only when all eighteen lookups succeed. Lookups run in the written
        // order: if fl_next_stop and tv_help were both absent, the error names fl_next_stop and
        // tv_help is never searched.
        missingId: {
            id = R.id.btn_map;
            // A null result means no view with this id was found under the root; the generic
            // return is cast to the variable's declared type on assignment.
            AppCompatImageView btnMap = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.ll_fence;
            LinearLayout llFence = ViewBindings.findChildViewById(rootView, id);
            if (llFence == null) {
                break missingId;
            }

            id = R.id.ll_gps_time;
            LinearLayout llGpsTime = ViewBindings.findChildViewById(rootView, id);
            if (llGpsTime == null) {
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

            id = R.id.tv_fence;
            TextView tvFence = ViewBindings.findChildViewById(rootView, id);
            if (tvFence == null) {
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

            // Runs only after every child is found; the cast needs the layout's root element to be
            // a LinearLayout.
            return new DialogSetSite01Binding((LinearLayout) rootView, btnMap, flLastStop,
                    flNextStop, llFence, llGpsTime, llStopTime, llTitle, rlStayTime, tvAddress,
                    tvClose, tvFence, tvGpsTime, tvHelp, tvLastStop, tvNextStop, tvStayTime,
                    tvStopTime, tvTitle);
        }
        // Reached only through a break, with id still set to the lookup that failed;
        // getResourceName gives the package:type/entry form, such as one ending in id/tv_title
        // when that view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
