/*
 * Wraps one inflated activity_work_card_add layout as typed, final references to its root and
 * fourteen required child views. Callers either inflate the layout through an inflate overload or
 * pass an already-inflated view to bind, and both paths end in bind. bind resolves every child by
 * ID and calls the private constructor only after all of them are found. As a result, a binding
 * object never holds an absent child, and a missing view shows up as an exception from bind rather
 * than as a later null dereference.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityWorkCardAddBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it with the same
     * LinearLayoutCompat type that bind casts it to.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each public view field is assigned once in the constructor and never changes, so a binding
     * stays tied to the one view tree it was built from.
     */
    @NonNull
    public final TextView btnSave;

    @NonNull
    public final AppCompatEditText etCarNum;

    @NonNull
    public final AppCompatEditText etGpsId;

    @NonNull
    public final AppCompatEditText etWorkCard;

    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat llStatus;

    @NonNull
    public final LinearLayoutCompat llUserName;

    @NonNull
    public final LinearLayoutCompat rlCar;

    /**
     * This is the platform Switch, so the view with ID switch_status must be a Switch or a
     * subclass of it for the assignment in bind to succeed.
     */
    @NonNull
    public final Switch switchStatus;

    @NonNull
    public final AppCompatTextView tvCarNumTips;

    @NonNull
    public final AppCompatTextView tvNull;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvWorkCardGroup;

    /**
     * Private, so the only caller is bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityWorkCardAddBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnSave,
            @NonNull AppCompatEditText etCarNum, @NonNull AppCompatEditText etGpsId,
            @NonNull AppCompatEditText etWorkCard, @NonNull AppCompatImageView ivScan, @NonNull View line,
            @NonNull LinearLayoutCompat llStatus, @NonNull LinearLayoutCompat llUserName,
            @NonNull LinearLayoutCompat rlCar, @NonNull Switch switchStatus, @NonNull AppCompatTextView tvCarNumTips,
            @NonNull AppCompatTextView tvNull, @NonNull AppCompatTextView tvUserName,
            @NonNull AppCompatTextView tvWorkCardGroup) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etCarNum = etCarNum;
        this.etGpsId = etGpsId;
        this.etWorkCard = etWorkCard;
        this.ivScan = ivScan;
        this.line = line;
        this.llStatus = llStatus;
        this.llUserName = llUserName;
        this.rlCar = rlCar;
        this.switchStatus = switchStatus;
        this.tvCarNumTips = tvCarNumTips;
        this.tvNull = tvNull;
        this.tvUserName = tvUserName;
        this.tvWorkCardGroup = tvWorkCardGroup;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the returned root is detached and gets layout params only
     * when a caller later adds it to one.
     */
    @NonNull
    public static ActivityWorkCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params from
        // the parent's type. It also makes the call return the layout's own root rather than
        // parent, which is the view bind has to receive.
        View root = inflater.inflate(R.layout.activity_work_card_add, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so if a required child is missing, the root has
        // already been added to parent when bind throws.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all fourteen IDs. The root itself must also be a
     * LinearLayoutCompat because of the final cast, and that cast is checked only after every
     * lookup has passed.
     */
    @NonNull
    public static ActivityWorkCardAddBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Any failed lookup jumps past the return to the shared error path, with id still holding
        // the ID that failed.
        missingId: {
            id = R.id.btn_save;
            // findChildViewById returns null when nothing matches. A match of another class than
            // the declared TextView fails at this assignment with ClassCastException, not through
            // the error path below.
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_car_num;
            AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
                break missingId;
            }

            id = R.id.et_gps_id;
            AppCompatEditText etGpsId = ViewBindings.findChildViewById(rootView, id);
            if (etGpsId == null) {
                break missingId;
            }

            id = R.id.et_work_card;
            AppCompatEditText etWorkCard = ViewBindings.findChildViewById(rootView, id);
            if (etWorkCard == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_user_name;
            LinearLayoutCompat llUserName = ViewBindings.findChildViewById(rootView, id);
            if (llUserName == null) {
                break missingId;
            }

            id = R.id.rl_car;
            LinearLayoutCompat rlCar = ViewBindings.findChildViewById(rootView, id);
            if (rlCar == null) {
                break missingId;
            }

            id = R.id.switch_status;
            Switch switchStatus = ViewBindings.findChildViewById(rootView, id);
            if (switchStatus == null) {
                break missingId;
            }

            id = R.id.tv_car_num_tips;
            AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumTips == null) {
                break missingId;
            }

            id = R.id.tv_null;
            AppCompatTextView tvNull = ViewBindings.findChildViewById(rootView, id);
            if (tvNull == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_work_card_group;
            AppCompatTextView tvWorkCardGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkCardGroup == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null, which is what makes the
            // constructor's @NonNull parameters hold.
            return new ActivityWorkCardAddBinding((LinearLayoutCompat) rootView, btnSave, etCarNum, etGpsId,
                    etWorkCard, ivScan, line, llStatus, llUserName, rlCar, switchStatus, tvCarNumTips, tvNull,
                    tvUserName, tvWorkCardGroup);
        }
        // Turns the numeric ID back into a resource name of package:id/entry form, so a missing
        // et_car_num gives a message ending in id/et_car_num. If et_car_num and tv_null were both
        // absent, only et_car_num is named, because lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
