/*
 * Typed holder for the view_dispatch_filter layout: a LinearLayoutCompat root, a plain View
 * btnDismiss and five AppCompatTextView fields, btnProcess, btnReset, btnSure, tvFinishTime and
 * tvTime. It matches the driver filter holder except for the extra tvFinishTime field and its
 * lookup. Each inflate path ends in bind, which resolves the six children one at a time and throws
 * on the first absent ID, so a constructed instance has all fields non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewDispatchFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A plain View type means the lookup accepts any widget under btn_dismiss.
     */
    @NonNull
    public final View btnDismiss;

    @NonNull
    public final AppCompatTextView btnProcess;

    @NonNull
    public final AppCompatTextView btnReset;

    @NonNull
    public final AppCompatTextView btnSure;

    @NonNull
    public final AppCompatTextView tvFinishTime;

    @NonNull
    public final AppCompatTextView tvTime;

    private ViewDispatchFilterBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnDismiss,
            @NonNull AppCompatTextView btnProcess, @NonNull AppCompatTextView btnReset,
            @NonNull AppCompatTextView btnSure, @NonNull AppCompatTextView tvFinishTime,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnProcess = btnProcess;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.tvFinishTime = tvFinishTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and stays unattached.
     */
    @NonNull
    public static ViewDispatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDispatchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root. Attaching is done by
        // addView afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_dispatch_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDispatchFilterBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in field order, and id is reassigned before each so the break leaves it
        // at the failing one.
        missingId: {
            id = R.id.btn_dismiss;
            View btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btn_process;
            AppCompatTextView btnProcess = ViewBindings.findChildViewById(rootView, id);
            if (btnProcess == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // Worked case: if only tv_finish_time is missing, the first four lookups succeed and
            // id is R.id.tv_finish_time at the break. The message then ends with that resource
            // name, for example net.peldevia.bsms:id/tv_finish_time.
            id = R.id.tv_finish_time;
            AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The LinearLayoutCompat cast throws ClassCastException for any other root type.
            return new ViewDispatchFilterBinding((LinearLayoutCompat) rootView, btnDismiss,
                    btnProcess, btnReset, btnSure, tvFinishTime, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
