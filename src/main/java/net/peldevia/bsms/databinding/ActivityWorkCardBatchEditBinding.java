/*
 * Binds the activity_work_card_batch_edit layout to typed fields: a LinearLayoutCompat root and
 * seven required children, among them an edit field, a container and a RecyclerView. Both inflate
 * overloads funnel into bind, which looks up each child by ID in a fixed order. bind builds the
 * object through the private constructor only when none of the children is missing, so every
 * public field of a returned binding is non-null and final.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityWorkCardBatchEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnCarGroup;

    @NonNull
    public final AppCompatTextView btnSelectGroup;

    @NonNull
    public final AppCompatTextView btnStayWarning;

    @NonNull
    public final AppCompatEditText etStay;

    @NonNull
    public final LinearLayoutCompat llLocation;

    /**
     * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager, so
     * the code using this binding has to supply them.
     */
    @NonNull
    public final RecyclerView rvSwitch;

    @NonNull
    public final AppCompatTextView tvCarGroupTips;

    /**
     * Private, so instances come only from bind, after all seven children have been found.
     */
    private ActivityWorkCardBatchEditBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnCarGroup, @NonNull AppCompatTextView btnSelectGroup,
            @NonNull AppCompatTextView btnStayWarning, @NonNull AppCompatEditText etStay,
            @NonNull LinearLayoutCompat llLocation, @NonNull RecyclerView rvSwitch,
            @NonNull AppCompatTextView tvCarGroupTips) {
        this.rootView = rootView;
        this.btnCarGroup = btnCarGroup;
        this.btnSelectGroup = btnSelectGroup;
        this.btnStayWarning = btnStayWarning;
        this.etStay = etStay;
        this.llLocation = llLocation;
        this.rvSwitch = rvSwitch;
        this.tvCarGroupTips = tvCarGroupTips;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkCardBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no container; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkCardBatchEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attachment is done separately below so that
        // bind always receives the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.activity_work_card_batch_edit, parent, false);
        // Passing true together with a null parent fails at addView, so true is meaningful only
        // when a container is given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the seven IDs; the root must also be a
     * LinearLayoutCompat to pass the final cast.
     */
    @NonNull
    public static ActivityWorkCardBatchEditBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // On the first null lookup, control leaves this block with id set to the ID that failed,
        // and none of the later lookups run.
        missingId: {
            id = R.id.btn_car_group;
            AppCompatTextView btnCarGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnCarGroup == null) {
                break missingId;
            }

            id = R.id.btn_select_group;
            AppCompatTextView btnSelectGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectGroup == null) {
                break missingId;
            }

            id = R.id.btn_stay_warning;
            AppCompatTextView btnStayWarning = ViewBindings.findChildViewById(rootView, id);
            if (btnStayWarning == null) {
                break missingId;
            }

            id = R.id.et_stay;
            AppCompatEditText etStay = ViewBindings.findChildViewById(rootView, id);
            if (etStay == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.rv_switch;
            RecyclerView rvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rvSwitch == null) {
                break missingId;
            }

            id = R.id.tv_car_group_tips;
            AppCompatTextView tvCarGroupTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCarGroupTips == null) {
                break missingId;
            }

            // Every local is non-null here. The cast is the last check and throws
            // ClassCastException if the root is of another type.
            return new ActivityWorkCardBatchEditBinding((LinearLayoutCompat) rootView, btnCarGroup, btnSelectGroup,
                    btnStayWarning, etStay, llLocation, rvSwitch, tvCarGroupTips);
        }
        // Produces a readable name for the exception text, such as one ending in id/et_stay.
        // getResourceName itself throws if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
