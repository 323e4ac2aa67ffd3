/*
 * Gives typed, non-null references to the sixteen views the activity_add_subcategory layout must
 * contain, from edit fields and radio buttons to a RecyclerView and plain containers. Inflate
 * builds the view tree and passes its root to bind. Bind checks each required id in a fixed order,
 * aborts with a NullPointerException naming the first one missing, and only then calls the private
 * constructor. All fields are final and assigned once, so a binding always refers to the tree it
 * was made from.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityAddSubcategoryBinding implements ViewBinding {
    /**
     * Held as LinearLayoutCompat because bind casts the given root to that type. It is not one of
     * the sixteen id lookups.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatEditText etSubcategoryName;

    @NonNull
    public final AppCompatEditText etUnitPrice;

    @NonNull
    public final LinearLayoutCompat llCountJob;

    @NonNull
    public final LinearLayoutCompat llList;

    @NonNull
    public final LinearLayoutCompat llTitle;

    @NonNull
    public final LinearLayoutCompat llUnit;

    /**
     * rbClose and rbOpen are bound as two separate required views; nothing here links them or
     * reads which one is checked.
     */
    @NonNull
    public final RadioButton rbClose;

    @NonNull
    public final RadioButton rbOpen;

    @NonNull
    public final RecyclerView rvFee;

    @NonNull
    public final AppCompatTextView tvExpend;

    @NonNull
    public final AppCompatTextView tvPrimaryClassificationName;

    @NonNull
    public final AppCompatTextView tvStartDate;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * Declared as a plain View, so any widget carrying the v_type id satisfies bind, and callers
     * get no narrower type.
     */
    @NonNull
    public final View vType;

    /**
     * Private so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityAddSubcategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnSave,
            @NonNull AppCompatEditText etSubcategoryName, @NonNull AppCompatEditText etUnitPrice,
            @NonNull LinearLayoutCompat llCountJob, @NonNull LinearLayoutCompat llList,
            @NonNull LinearLayoutCompat llTitle, @NonNull LinearLayoutCompat llUnit, @NonNull RadioButton rbClose,
            @NonNull RadioButton rbOpen, @NonNull RecyclerView rvFee, @NonNull AppCompatTextView tvExpend,
            @NonNull AppCompatTextView tvPrimaryClassificationName, @NonNull AppCompatTextView tvStartDate,
            @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvUnit, @NonNull View vType) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etSubcategoryName = etSubcategoryName;
        this.etUnitPrice = etUnitPrice;
        this.llCountJob = llCountJob;
        this.llList = llList;
        this.llTitle = llTitle;
        this.llUnit = llUnit;
        this.rbClose = rbClose;
        this.rbOpen = rbOpen;
        this.rvFee = rvFee;
        this.tvExpend = tvExpend;
        this.tvPrimaryClassificationName = tvPrimaryClassificationName;
        this.tvStartDate = tvStartDate;
        this.tvTips = tvTips;
        this.tvUnit = tvUnit;
        this.vType = vType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating into no parent: nothing is attached and the root carries no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind needs,
        // while parent still supplies layout params. When attachToParent is true, the explicit
        // addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_add_subcategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSubcategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The lookup order fixes which id is reported. If both rb_close and tv_tips are missing,
        // the break at rb_close fires first and only that one is named.
        missingId: {
            id = R.id.btn_save;
            // findChildViewById searches the subtrees of the root's children, not the root itself.
            // Its generic result is cast on assignment, so a view with this id but another class
            // fails with ClassCastException instead of the missing-view error.
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_subcategory_name;
            AppCompatEditText etSubcategoryName = ViewBindings.findChildViewById(rootView, id);
            if (etSubcategoryName == null) {
                break missingId;
            }

            id = R.id.et_unit_price;
            AppCompatEditText etUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (etUnitPrice == null) {
                break missingId;
            }

            id = R.id.ll_count_job;
            LinearLayoutCompat llCountJob = ViewBindings.findChildViewById(rootView, id);
            if (llCountJob == null) {
                break missingId;
            }

            id = R.id.ll_list;
            LinearLayoutCompat llList = ViewBindings.findChildViewById(rootView, id);
            if (llList == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_unit;
            LinearLayoutCompat llUnit = ViewBindings.findChildViewById(rootView, id);
            if (llUnit == null) {
                break missingId;
            }

            id = R.id.rb_close;
            RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
            if (rbClose == null) {
                break missingId;
            }

            id = R.id.rb_open;
            RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
            if (rbOpen == null) {
                break missingId;
            }

            id = R.id.rv_fee;
            RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
            if (rvFee == null) {
                break missingId;
            }

            id = R.id.tv_expend;
            AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
            if (tvExpend == null) {
                break missingId;
            }

            id = R.id.tv_primary_classification_name;
            AppCompatTextView tvPrimaryClassificationName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryClassificationName == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // This is the last required lookup; passing it means all sixteen views were found.
            id = R.id.v_type;
            View vType = ViewBindings.findChildViewById(rootView, id);
            if (vType == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityAddSubcategoryBinding((LinearLayoutCompat) rootView, btnSave, etSubcategoryName,
                    etUnitPrice, llCountJob, llList, llTitle, llUnit, rbClose, rbOpen, rvFee, tvExpend,
                    tvPrimaryClassificationName, tvStartDate, tvTips, tvUnit, vType);
        }
        // id still holds the failing lookup, and getResourceName resolves it to its
        // package:id/name form for the exception message, for example one ending in id/rb_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
