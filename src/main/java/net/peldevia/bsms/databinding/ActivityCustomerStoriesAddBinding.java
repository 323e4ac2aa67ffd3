/*
 * Wraps the activity_customer_stories_add layout in an object whose public final fields hold its
 * required child views: seven edit fields, a check box, an image view and a LinearLayoutCompat
 * container, three radio buttons, a RadioGroup and three clickable text views. Callers either call
 * inflate, which builds the view tree from the layout and passes it to bind, or call bind on a
 * tree built from that layout earlier. bind looks up each required view by ID in a fixed order and
 * throws at the first one it cannot find, so every field of a returned binding is non-null.
 * getRoot hands back the root of the bound tree.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, because the constructor is private; an instance holds references
 * to views and keeps no state of its own, so holding it keeps the whole bound view tree reachable.
 */
public final class ActivityCustomerStoriesAddBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat because bind casts the root to that class, so getRoot can return
     * it without another cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each field is assigned once in the constructor and never reassigned, and each refers to a
     * view found under rootView.
     */
    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatTextView btnUnit;

    @NonNull
    public final AppCompatTextView btnVersion;

    @NonNull
    public final AppCompatCheckBox cbTask;

    @NonNull
    public final AppCompatEditText etAddress;

    @NonNull
    public final AppCompatEditText etCompany;

    @NonNull
    public final AppCompatEditText etFenceLimit;

    @NonNull
    public final AppCompatEditText etLoadingTime;

    @NonNull
    public final AppCompatEditText etMobile;

    @NonNull
    public final AppCompatEditText etUnloadingTime;

    @NonNull
    public final AppCompatEditText etWorkMinuteSet;

    @NonNull
    public final AppCompatImageView ivCompanyAvatar;

    @NonNull
    public final LinearLayoutCompat llCompanyAvatar;

    @NonNull
    public final RadioButton rbClose;

    @NonNull
    public final RadioButton rbInfo;

    @NonNull
    public final RadioButton rbPhoneInfo;

    @NonNull
    public final RadioGroup rg;

    /**
     * Several parameters share a type, such as the seven AppCompatEditText ones, so a swapped
     * argument in the call at the end of bind would still compile and tie a field to the wrong
     * view; the argument order there must follow this parameter list.
     */
    private ActivityCustomerStoriesAddBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnUnit,
            @NonNull AppCompatTextView btnVersion, @NonNull AppCompatCheckBox cbTask,
            @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etCompany,
            @NonNull AppCompatEditText etFenceLimit, @NonNull AppCompatEditText etLoadingTime,
            @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etUnloadingTime,
            @NonNull AppCompatEditText etWorkMinuteSet, @NonNull AppCompatImageView ivCompanyAvatar,
            @NonNull LinearLayoutCompat llCompanyAvatar, @NonNull RadioButton rbClose,
            @NonNull RadioButton rbInfo, @NonNull RadioButton rbPhoneInfo, @NonNull RadioGroup rg) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnUnit = btnUnit;
        this.btnVersion = btnVersion;
        this.cbTask = cbTask;
        this.etAddress = etAddress;
        this.etCompany = etCompany;
        this.etFenceLimit = etFenceLimit;
        this.etLoadingTime = etLoadingTime;
        this.etMobile = etMobile;
        this.etUnloadingTime = etUnloadingTime;
        this.etWorkMinuteSet = etWorkMinuteSet;
        this.ivCompanyAvatar = ivCompanyAvatar;
        this.llCompanyAvatar = llCompanyAvatar;
        this.rbClose = rbClose;
        this.rbInfo = rbInfo;
        this.rbPhoneInfo = rbPhoneInfo;
        this.rg = rg;
    }

    /**
     * Returns the exact root that was bound, the view passed to bind, not a parent or a copy.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout attributes on the root cannot be resolved against any parent,
     * and the root is attached nowhere.
     */
    @NonNull
    public static ActivityCustomerStoriesAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerStoriesAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater use it for the root's
        // layout parameters while still returning the new root; with true the inflater would
        // return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_customer_stories_add, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent the addView
        // call below throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the root has been added, so if a view is missing the exception is
        // thrown with the root already inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerStoriesAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the error
        // code. Because id is assigned just before each search, it always holds the ID of the
        // lookup that failed.
        missingId: {
            id = R.id.btn_save;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself. The class comes from the local variable's type, so a view with this ID but
            // another class throws ClassCastException instead of returning null. The lookups run
            // in field order: if both btn_save and et_mobile are absent, the error names btn_save.
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_unit;
            AppCompatTextView btnUnit = ViewBindings.findChildViewById(rootView, id);
            if (btnUnit == null) {
                break missingId;
            }

            id = R.id.btn_version;
            AppCompatTextView btnVersion = ViewBindings.findChildViewById(rootView, id);
            if (btnVersion == null) {
                break missingId;
            }

            id = R.id.cb_task;
            AppCompatCheckBox cbTask = ViewBindings.findChildViewById(rootView, id);
            if (cbTask == null) {
                break missingId;
            }

            id = R.id.et_address;
            AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_company;
            AppCompatEditText etCompany = ViewBindings.findChildViewById(rootView, id);
            if (etCompany == null) {
                break missingId;
            }

            id = R.id.et_fence_limit;
            AppCompatEditText etFenceLimit = ViewBindings.findChildViewById(rootView, id);
            if (etFenceLimit == null) {
                break missingId;
            }

            id = R.id.et_loading_time;
            AppCompatEditText etLoadingTime = ViewBindings.findChildViewById(rootView, id);
            if (etLoadingTime == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_unloading_time;
            AppCompatEditText etUnloadingTime = ViewBindings.findChildViewById(rootView, id);
            if (etUnloadingTime == null) {
                break missingId;
            }

            id = R.id.et_work_minute_set;
            AppCompatEditText etWorkMinuteSet = ViewBindings.findChildViewById(rootView, id);
            if (etWorkMinuteSet == null) {
                break missingId;
            }

            id = R.id.iv_company_avatar;
            AppCompatImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyAvatar == null) {
                break missingId;
            }

            id = R.id.ll_company_avatar;
            LinearLayoutCompat llCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llCompanyAvatar == null) {
                break missingId;
            }

            id = R.id.rb_close;
            RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
            if (rbClose == null) {
                break missingId;
            }

            id = R.id.rb_info;
            RadioButton rbInfo = ViewBindings.findChildViewById(rootView, id);
            if (rbInfo == null) {
                break missingId;
            }

            id = R.id.rb_phone_info;
            RadioButton rbPhoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (rbPhoneInfo == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds; if the root is not a
            // LinearLayoutCompat, this throws ClassCastException even though all children were
            // found.
            return new ActivityCustomerStoriesAddBinding((LinearLayoutCompat) rootView, btnSave,
                    btnUnit, btnVersion, cbTask, etAddress, etCompany, etFenceLimit, etLoadingTime,
                    etMobile, etUnloadingTime, etWorkMinuteSet, ivCompanyAvatar, llCompanyAvatar,
                    rbClose, rbInfo, rbPhoneInfo, rg);
        }
        // Reached only through a break. getResourceName turns the failed ID into its full resource
        // name, ending in id/et_mobile when that lookup failed, and throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
