/*
 * Binds the adapter_all_job_confirm layout, whose LinearLayoutCompat root holds eight required
 * AppCompatTextView children, into final typed fields. Both inflate overloads end in bind, which
 * resolves the children in a fixed order. If one is absent, bind throws with that child's resource
 * name; otherwise it calls the private constructor, so a returned binding never carries a null
 * view. Five of the IDs match those in AdapterAllJobConfirm1Binding, but here the root and every
 * child are expected as AppCompat classes.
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

public final class AdapterAllJobConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView carNum;

    @NonNull
    public final AppCompatTextView tvFinish;

    @NonNull
    public final AppCompatTextView tvMil;

    @NonNull
    public final AppCompatTextView tvTimer;

    /**
     * The three tip views are all required, and they are checked in number order, so a missing
     * tv_tips_04 is reported before tv_tips_05 or tv_tips_06 are looked up.
     */
    @NonNull
    public final AppCompatTextView tvTips04;

    @NonNull
    public final AppCompatTextView tvTips05;

    @NonNull
    public final AppCompatTextView tvTips06;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Private, so instances come only from bind, with all eight children already resolved.
     */
    private AdapterAllJobConfirmBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView carNum,
            @NonNull AppCompatTextView tvFinish, @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvTimer,
            @NonNull AppCompatTextView tvTips04, @NonNull AppCompatTextView tvTips05, @NonNull AppCompatTextView tvTips06,
            @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.carNum = carNum;
        this.tvFinish = tvFinish;
        this.tvMil = tvMil;
        this.tvTimer = tvTimer;
        this.tvTips04 = tvTips04;
        this.tvTips05 = tvTips05;
        this.tvTips06 = tvTips06;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAllJobConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAllJobConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only informs the root's layout params here, so the inflater returns the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.adapter_all_job_confirm, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAllJobConfirmBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // id always holds the ID just tried, so breaking out carries the failing ID to the error
        // path.
        missingId: {
            id = R.id.car_num;
            // Each match must be an AppCompatTextView or a subclass; a plain TextView with this ID
            // throws ClassCastException at the assignment.
            AppCompatTextView carNum = ViewBindings.findChildViewById(rootView, id);
            if (carNum == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_mil;
            AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
            if (tvMil == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_tips_04;
            AppCompatTextView tvTips04 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips04 == null) {
                break missingId;
            }

            id = R.id.tv_tips_05;
            AppCompatTextView tvTips05 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips05 == null) {
                break missingId;
            }

            id = R.id.tv_tips_06;
            AppCompatTextView tvTips06 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips06 == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast requires a LinearLayoutCompat
            // root.
            return new AdapterAllJobConfirmBinding((LinearLayoutCompat) rootView, carNum, tvFinish, tvMil, tvTimer,
                    tvTips04, tvTips05, tvTips06, tvUserName);
        }
        // For example, if tv_tips_05 is absent, the message ends in id/tv_tips_05, and tv_tips_06
        // and tv_user_name are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
