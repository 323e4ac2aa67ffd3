/*
 * Maps the repair-commit layout, R.layout.activity_maintain_repair_commit, onto eight typed child
 * views under a LinearLayout root. inflate creates the tree and passes it to bind, which finds
 * each view by id in a fixed order and either builds the binding or throws, naming the first
 * missing id. The fields mix plain platform widgets with a LinearLayoutCompat and two
 * RecyclerViews, rvPic and rvProject; adapters, remark text and the image in imgStatus are all set
 * by callers, never by this class.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

/**
 * 维修保养确认页面 布局
 */
public final class ActivityMaintainRepairCommitBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot hands back this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a LinearLayout despite its btn prefix, so any click behavior applies to the
     * whole container, not to a button widget.
     */
    @NonNull
    public final LinearLayout btnAll;

    @NonNull
    public final TextView btnHaveMaintain;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LinearLayoutCompat llPic;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final RecyclerView rvProject;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after all eight lookups returned non-null, so each field can be used
     * without a null check.
     */
    private ActivityMaintainRepairCommitBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnAll, @NonNull TextView btnHaveMaintain,
            @NonNull EditText etRemark, @NonNull ImageView imgStatus,
            @NonNull LinearLayoutCompat llPic, @NonNull RecyclerView rvPic,
            @NonNull RecyclerView rvProject, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnHaveMaintain = btnHaveMaintain;
        this.etRemark = etRemark;
        this.imgStatus = imgStatus;
        this.llPic = llPic;
        this.rvPic = rvPic;
        this.rvProject = rvProject;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintainRepairCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaintainRepairCommitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root but is not attached to here, so the returned
        // view is the layout root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_maintain_repair_commit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintainRepairCommitBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_all;
            LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
            if (btnAll == null) {
                break missingId;
            }

            id = R.id.btn_have_maintain;
            TextView btnHaveMaintain = ViewBindings.findChildViewById(rootView, id);
            if (btnHaveMaintain == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            // rv_pic and rv_project are distinct ids for the two RecyclerViews; swapping them in
            // the layout would not be caught here, because both have the same type.
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.rv_project;
            RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
            if (rvProject == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All eight views were found in order; the root is cast last, so a root that is not a
            // LinearLayout throws ClassCastException only at this point.
            return new ActivityMaintainRepairCommitBinding((LinearLayout) rootView, btnAll,
                    btnHaveMaintain, etRemark, imgStatus, llPic, rvPic, rvProject, tvName);
        }
        // For example, with btn_all through ll_pic present but rv_pic absent, id still holds
        // rv_pic, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
