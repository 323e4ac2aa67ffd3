/*
 * Connects the record page layout, R.layout.activity_maintain_record, to eight typed child views
 * plus its LinearLayout root. inflate builds the tree and passes it to bind. bind walks the ids in
 * a fixed order, stops at the first one not found and throws with that id's resource name;
 * otherwise it constructs the binding. Four fields are SelectDownView from the common widget
 * package, one is a SmartRefreshLayout and one a RecyclerView; their behavior comes from those
 * classes and none of it is configured here.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.maintain.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 保养记录页面布局
 */
public final class ActivityMaintainRecordBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, narrowed to LinearLayout; a root of another type makes bind
     * fail with ClassCastException before this field is set.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnRepair;

    @NonNull
    public final SelectDownView downCarNum;

    @NonNull
    public final SelectDownView downCarProject;

    @NonNull
    public final SelectDownView downCarTime;

    @NonNull
    public final SelectDownView downProjectUnit;

    @NonNull
    public final LinearLayout llOperation;

    @NonNull
    public final RecyclerView rvMaintainRecord;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Reached only from bind after all eight lookups succeeded, so no field is null.
     */
    private ActivityMaintainRecordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnRepair, @NonNull SelectDownView downCarNum,
            @NonNull SelectDownView downCarProject, @NonNull SelectDownView downCarTime,
            @NonNull SelectDownView downProjectUnit, @NonNull LinearLayout llOperation,
            @NonNull RecyclerView rvMaintainRecord, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.btnRepair = btnRepair;
        this.downCarNum = downCarNum;
        this.downCarProject = downCarProject;
        this.downCarTime = downCarTime;
        this.downProjectUnit = downProjectUnit;
        this.llOperation = llOperation;
        this.rvMaintainRecord = rvMaintainRecord;
        this.srlRefresh = srlRefresh;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintainRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while attach is false resolves the root's layout_ attributes against parent
     * and keeps the returned view as the layout root; attachToParent true with a null parent fails
     * at addView.
     */
    @NonNull
    public static ActivityMaintainRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_maintain_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintainRecordBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error path can name the first missing
        // view. For example, with btn_repair found but down_car_num absent, the message names
        // down_car_num.
        int id;
        missingId: {
            id = R.id.btn_repair;
            AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
            if (btnRepair == null) {
                break missingId;
            }

            id = R.id.down_car_num;
            // findChildViewById returns the found view through an unchecked generic cast, so a
            // view of another class under this id surfaces as ClassCastException at this
            // assignment.
            SelectDownView downCarNum = ViewBindings.findChildViewById(rootView, id);
            if (downCarNum == null) {
                break missingId;
            }

            id = R.id.down_car_project;
            SelectDownView downCarProject = ViewBindings.findChildViewById(rootView, id);
            if (downCarProject == null) {
                break missingId;
            }

            id = R.id.down_car_time;
            SelectDownView downCarTime = ViewBindings.findChildViewById(rootView, id);
            if (downCarTime == null) {
                break missingId;
            }

            id = R.id.down_project_unit;
            SelectDownView downProjectUnit = ViewBindings.findChildViewById(rootView, id);
            if (downProjectUnit == null) {
                break missingId;
            }

            id = R.id.ll_operation;
            LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.rv_maintain_record;
            RecyclerView rvMaintainRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvMaintainRecord == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // All eight views were found; the root is cast only here, after the lookups.
            return new ActivityMaintainRecordBinding((LinearLayout) rootView, btnRepair,
                    downCarNum, downCarProject, downCarTime, downProjectUnit, llOperation,
                    rvMaintainRecord, srlRefresh);
        }
        // Reached only by a break, which means the layout and this class disagree on at least one
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
