/*
 * Binds the project settings layout to typed fields. An inflate overload turns
 * R.layout.activity_maintain_project_setting into a view tree and passes it to bind. Bind looks up
 * seventeen child views by id beneath that root and hands them, with the root, to the private
 * constructor. Callers either call inflate, which ends in bind, or call bind directly on a view
 * they have already inflated. Every field is final and set once, so a binding describes one
 * inflated tree, and inflating again gives a new tree and a new binding. If any one id is absent,
 * bind throws rather than returning a partial binding.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

/**
 * 项目设置界面 中的布局
 */
public final class ActivityMaintainProjectSettingBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayoutCompat. It is reachable only through
     * getRoot, and a root of any other type fails that cast in bind with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnAsk;

    @NonNull
    public final AppCompatTextView btnChange;

    @NonNull
    public final AppCompatTextView btnNext;

    /**
     * etDay, etKm, etMonth and etYear are the editable fields of this layout; callers read and
     * write their text, and this class never touches it.
     */
    @NonNull
    public final AppCompatEditText etDay;

    @NonNull
    public final AppCompatEditText etKm;

    @NonNull
    public final AppCompatEditText etMonth;

    @NonNull
    public final AppCompatEditText etYear;

    /**
     * The five LinearLayoutCompat fields are containers found by id under the root and are
     * distinct from rootView itself.
     */
    @NonNull
    public final LinearLayoutCompat llDay;

    @NonNull
    public final LinearLayoutCompat llKm;

    @NonNull
    public final LinearLayoutCompat llStartTime;

    @NonNull
    public final LinearLayoutCompat llTime;

    @NonNull
    public final LinearLayoutCompat llYearMonth;

    @NonNull
    public final AppCompatTextView tvCars;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvProject;

    @NonNull
    public final AppCompatTextView tvRunTime;

    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * Private, so bind is the only way to build a binding; bind rejects every null lookup first,
     * which leaves each field non-null for the life of the binding.
     */
    private ActivityMaintainProjectSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnAsk, @NonNull AppCompatTextView btnChange,
            @NonNull AppCompatTextView btnNext, @NonNull AppCompatEditText etDay,
            @NonNull AppCompatEditText etKm, @NonNull AppCompatEditText etMonth,
            @NonNull AppCompatEditText etYear, @NonNull LinearLayoutCompat llDay,
            @NonNull LinearLayoutCompat llKm, @NonNull LinearLayoutCompat llStartTime,
            @NonNull LinearLayoutCompat llTime, @NonNull LinearLayoutCompat llYearMonth,
            @NonNull AppCompatTextView tvCars, @NonNull AppCompatTextView tvDes,
            @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvRunTime,
            @NonNull AppCompatTextView tvUnit) {
        this.rootView = rootView;
        this.btnAsk = btnAsk;
        this.btnChange = btnChange;
        this.btnNext = btnNext;
        this.etDay = etDay;
        this.etKm = etKm;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.llDay = llDay;
        this.llKm = llKm;
        this.llStartTime = llStartTime;
        this.llTime = llTime;
        this.llYearMonth = llYearMonth;
        this.tvCars = tvCars;
        this.tvDes = tvDes;
        this.tvProject = tvProject;
        this.tvRunTime = tvRunTime;
        this.tvUnit = tvUnit;
    }

    /**
     * Returns the view bind was given; when the binding came from inflate, that is the top element
     * of the layout file.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes get no LayoutParams from a
     * parent, and the tree stays unattached until the caller adds it, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityMaintainProjectSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent because addView is called on it; with false,
     * parent only supplies layout params and may be null.
     */
    @NonNull
    public static ActivityMaintainProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build the root's LayoutParams from it, while attach
        // false makes inflate return the layout root rather than parent; any attaching is done by
        // hand just below.
        View root = inflater.inflate(R.layout.activity_maintain_project_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind fills the fields and throws if the layout lacks any of the ids it expects.
        return bind(root);
    }

    @NonNull
    public static ActivityMaintainProjectSettingBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and the block is left it still
        // holds the id that was not found; it is the only state passed from the block to the error
        // path below.
        int id;
        // Labeled block: each break skips the remaining lookups and the return and lands on the
        // throw below, so only seventeen successful lookups in a row reach the constructor.
        missingId: {
            id = R.id.btn_ask;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none of them has this id.
            AppCompatImageView btnAsk = ViewBindings.findChildViewById(rootView, id);
            if (btnAsk == null) {
                break missingId;
            }

            id = R.id.btn_change;
            AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_day;
            AppCompatEditText etDay = ViewBindings.findChildViewById(rootView, id);
            if (etDay == null) {
                break missingId;
            }

            id = R.id.et_km;
            AppCompatEditText etKm = ViewBindings.findChildViewById(rootView, id);
            if (etKm == null) {
                break missingId;
            }

            id = R.id.et_month;
            AppCompatEditText etMonth = ViewBindings.findChildViewById(rootView, id);
            if (etMonth == null) {
                break missingId;
            }

            id = R.id.et_year;
            AppCompatEditText etYear = ViewBindings.findChildViewById(rootView, id);
            if (etYear == null) {
                break missingId;
            }

            id = R.id.ll_day;
            LinearLayoutCompat llDay = ViewBindings.findChildViewById(rootView, id);
            if (llDay == null) {
                break missingId;
            }

            id = R.id.ll_km;
            LinearLayoutCompat llKm = ViewBindings.findChildViewById(rootView, id);
            if (llKm == null) {
                break missingId;
            }

            id = R.id.ll_start_time;
            LinearLayoutCompat llStartTime = ViewBindings.findChildViewById(rootView, id);
            if (llStartTime == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_year_month;
            LinearLayoutCompat llYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (llYearMonth == null) {
                break missingId;
            }

            id = R.id.tv_cars;
            AppCompatTextView tvCars = ViewBindings.findChildViewById(rootView, id);
            if (tvCars == null) {
                break missingId;
            }

            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_project;
            AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.tv_run_time;
            AppCompatTextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRunTime == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported: if both btn_change and tv_unit
            // are absent, the break at btn_change happens first and only btn_change appears in the
            // message.
            return new ActivityMaintainProjectSettingBinding((LinearLayoutCompat) rootView, btnAsk,
                    btnChange, btnNext, etDay, etKm, etMonth, etYear, llDay, llKm, llStartTime,
                    llTime, llYearMonth, tvCars, tvDes, tvProject, tvRunTime, tvUnit);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_unit is reported
        // with id/tv_unit as its type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals a layout that lacks a required id, not a null
        // argument; the caller gets no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
