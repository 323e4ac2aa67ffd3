/*
 * Binds the activity_enclosure_speed_edit_batch layout, exposing a save text view, an over-speed
 * edit field, a status image with its LinearLayoutCompat container and a name text view as final
 * typed fields. Callers either inflate a fresh hierarchy or pass an already inflated root to bind;
 * both paths finish in bind. bind looks the five children up in a fixed order and fails fast on
 * the first one that cannot be found, so every field of a returned binding is non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityEnclosureSpeedEditBatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatEditText etCarOverspeed;

    @NonNull
    public final AppCompatImageView imgStatus;

    @NonNull
    public final LinearLayoutCompat llStatus;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only bind calls this, after confirming each view exists, which is why the parameters can be
     * declared non-null.
     */
    private ActivityEnclosureSpeedEditBatchBinding(@NonNull LinearLayoutCompat rootView,
                                                   @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etCarOverspeed,
                                                   @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llStatus,
                                                   @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etCarOverspeed = etCarOverspeed;
        this.imgStatus = imgStatus;
        this.llStatus = llStatus;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnclosureSpeedEditBatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnclosureSpeedEditBatchBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params are applied; attaching is done separately
        // so that root is always the layout's own root view, which bind expects.
        View root = inflater.inflate(R.layout.activity_enclosure_speed_edit_batch, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnclosureSpeedEditBatchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order btn_save, et_car_overspeed, img_status, ll_status, tv_name and
        // stop at the first null, leaving id set to that view's id. If img_status and tv_name were
        // both absent, only img_status would be named.
        missingId:
        {
            id = R.id.btn_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_car_overspeed;
            AppCompatEditText etCarOverspeed = ViewBindings.findChildViewById(rootView, id);
            if (etCarOverspeed == null) {
                break missingId;
            }

            id = R.id.img_status;
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.ll_status;
            // llStatus is a LinearLayoutCompat nested inside the root, which is itself one.
            LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout's top element is some other
            // view type.
            return new ActivityEnclosureSpeedEditBatchBinding((LinearLayoutCompat) rootView, btnSave,
                    etCarOverspeed, imgStatus, llStatus, tvName);
        }
        // getResourceName turns the numeric id into a readable resource name so the error message
        // identifies which view could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
