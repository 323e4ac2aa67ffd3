/*
 * Binds the item_maintain_manager layout, whose root is a RelativeLayout, to seven TextView
 * fields, two of them named btnDetail and btnEdit. inflate builds the tree from the layout
 * resource and passes its root to bind. bind alone can be used for a root created elsewhere. Each
 * child is found by R.id in a fixed order, and the object is built only once all seven are
 * present. Otherwise an exception names the first absent ID.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

// 表示整个布局文件
public final class ItemMaintainManagerBinding implements ViewBinding {

    /**
     * bind stores the view it was given here after casting it to RelativeLayout. A root of another
     * type fails with ClassCastException in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvPermissions;

    @NonNull
    public final TextView tvProject;

    private ItemMaintainManagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDetail,
            @NonNull TextView btnEdit, @NonNull TextView tvCarNum, @NonNull TextView tvDes,
            @NonNull TextView tvMax, @NonNull TextView tvPermissions, @NonNull TextView tvProject) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.btnEdit = btnEdit;
        this.tvCarNum = tvCarNum;
        this.tvDes = tvDes;
        this.tvMax = tvMax;
        this.tvPermissions = tvPermissions;
        this.tvProject = tvProject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. addView below attaches it only on request and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_maintain_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainManagerBinding bind(@NonNull View rootView) {
        // R.id.btn_detail 确定 Object ID，通过 Object ID 找到 view 的引用
        int id;
        // On the first lookup that returns null, id records that ID and control leaves the block.
        // Only the first missing view is ever reported. The block's final return is the only way
        // out without a break, which is why id is always assigned before it is read below.
        missingId: {
            TextView btnDetail = ViewBindings.findChildViewById(rootView, R.id.btn_detail);
            if (btnDetail == null) {
                id = R.id.btn_detail;
                break missingId;
            }
            TextView btnEdit = ViewBindings.findChildViewById(rootView, R.id.btn_edit);
            if (btnEdit == null) {
                id = R.id.btn_edit;
                break missingId;
            }
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, R.id.tv_car_num);
            if (tvCarNum == null) {
                id = R.id.tv_car_num;
                break missingId;
            }
            TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
            if (tvDes == null) {
                id = R.id.tv_des;
                break missingId;
            }
            TextView tvMax = ViewBindings.findChildViewById(rootView, R.id.tv_max);
            if (tvMax == null) {
                id = R.id.tv_max;
                break missingId;
            }
            TextView tvPermissions = ViewBindings.findChildViewById(rootView, R.id.tv_permissions);
            if (tvPermissions == null) {
                id = R.id.tv_permissions;
                break missingId;
            }
            TextView tvProject = ViewBindings.findChildViewById(rootView, R.id.tv_project);
            if (tvProject == null) {
                id = R.id.tv_project;
                break missingId;
            }
            return new ItemMaintainManagerBinding((RelativeLayout) rootView, btnDetail, btnEdit,
                    tvCarNum, tvDes, tvMax, tvPermissions, tvProject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name that getResourceName gives for the recorded ID,
        // so it identifies the absent view by name instead of by number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
