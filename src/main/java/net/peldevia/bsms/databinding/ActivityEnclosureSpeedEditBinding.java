/*
 * Binds the activity_enclosure_speed_edit layout, giving callers typed, non-null access to its
 * root and six children: a save text view, an over-speed edit field, a status image inside a
 * LinearLayoutCompat, a car-numbers text view and a name text view. The inflate overloads create
 * the view hierarchy and hand its root to bind. bind resolves the children in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find. Apart from those references the object holds no state.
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

public final class ActivityEnclosureSpeedEditBinding implements ViewBinding {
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
    public final AppCompatTextView tvCarNums;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Reachable only through bind, so no caller can build a binding with a view that was not
     * found.
     */
    private ActivityEnclosureSpeedEditBinding(@NonNull LinearLayoutCompat rootView,
                                              @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etCarOverspeed,
                                              @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llStatus,
                                              @NonNull AppCompatTextView tvCarNums, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etCarOverspeed = etCarOverspeed;
        this.imgStatus = imgStatus;
        this.llStatus = llStatus;
        this.tvCarNums = tvCarNums;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnclosureSpeedEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root free for the caller to
        // place, for example via setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnclosureSpeedEditBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false guarantees the returned view is the layout root rather
        // than the parent, which keeps the cast in bind valid.
        View root = inflater.inflate(R.layout.activity_enclosure_speed_edit, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnclosureSpeedEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path; id is
        // overwritten before each lookup, so after a break it still names the view that was
        // missing.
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
            LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            // tv_car_nums is checked after ll_status and before tv_name; if both tv_car_nums and
            // tv_name were absent, the exception would report tv_car_nums.
            id = R.id.tv_car_nums;
            AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNums == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
            return new ActivityEnclosureSpeedEditBinding((LinearLayoutCompat) rootView, btnSave,
                    etCarOverspeed, imgStatus, llStatus, tvCarNums, tvName);
        }
        // Reached only through a break, never after a successful return, so id always holds the id
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
