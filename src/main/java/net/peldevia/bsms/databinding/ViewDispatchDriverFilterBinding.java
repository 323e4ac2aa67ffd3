/*
 * Binds the view_dispatch_driver_filter layout to six final fields: a LinearLayoutCompat root, a
 * plain View btnDismiss and the AppCompatTextView fields btnProcess, btnReset, btnSure and tvTime.
 * Both inflate overloads inflate the layout detached and route the root into bind, which looks up
 * the five children in a fixed order. The first missing ID stops the lookups and is reported by
 * resource name in a NullPointerException; otherwise the private constructor stores every view.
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

public final class ViewDispatchDriverFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as View, so whatever widget class the layout uses under btn_dismiss passes the
     * lookup without a cast failure.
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
    public final AppCompatTextView tvTime;

    private ViewDispatchDriverFilterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View btnDismiss, @NonNull AppCompatTextView btnProcess,
            @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnProcess = btnProcess;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDispatchDriverFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDispatchDriverFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout root, which is what bind must
        // receive; parent is used only for layout params.
        View root = inflater.inflate(R.layout.view_dispatch_driver_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDispatchDriverFilterBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if btn_reset and tv_time are both absent, btn_dismiss and btn_process are
        // found and the third lookup breaks with id set to R.id.btn_reset. tv_time is never
        // checked, so only btn_reset is named.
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

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast needs a LinearLayoutCompat root element.
            return new ViewDispatchDriverFilterBinding((LinearLayoutCompat) rootView, btnDismiss,
                    btnProcess, btnReset, btnSure, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
