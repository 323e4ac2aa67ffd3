/*
 * Holds typed references to the nine TextViews of the item_maintain_detail layout, whose root is a
 * LinearLayout. Both inflate methods create the view tree and then call bind. bind can also be
 * called directly on a root that was inflated elsewhere. bind looks up each child by its R.id in a
 * fixed order and builds the object only when all nine are found. Otherwise it throws, naming the
 * first ID it could not find. Every field is final and set once in the constructor, so an instance
 * always refers to the one tree it was bound to.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

// 这是一个用于表示整个布局文件的绑定类。
// 它包含了对item_maintain_detail布局中各个元素（Views）的引用。

public final class ItemMaintainDetailBinding implements ViewBinding {

    /**
     * This is the same view object that bind received. bind casts it to LinearLayout, so a root of
     * any other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvMaintainTime;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvRepair;

    @NonNull
    public final TextView tvRunTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalRun;

    // 私有构造函数，接收所有的View引用和根视图（rootView）作为参数。
    private ItemMaintainDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
            @NonNull TextView tvLeftTime, @NonNull TextView tvMaintainTime,
            @NonNull TextView tvProject, @NonNull TextView tvRepair, @NonNull TextView tvRunTime,
            @NonNull TextView tvStartTime, @NonNull TextView tvTime,
            @NonNull TextView tvTotalRun) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvLeftTime = tvLeftTime;
        this.tvMaintainTime = tvMaintainTime;
        this.tvProject = tvProject;
        this.tvRepair = tvRepair;
        this.tvRunTime = tvRunTime;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
        this.tvTotalRun = tvTotalRun;
    }

    // 返回根视图，也就是整个布局文件的根元素。
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // 用于通过LayoutInflater来获取布局的绑定对象的方法。
    // 这种方法通常用于在代码中动态加载布局文件。
    @NonNull
    public static ItemMaintainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the root's layout attributes into layout
        // params. The returned root has none until a container adds it.
        return inflate(inflater, null, false);
    }

    // 用于通过LayoutInflater来获取布局的绑定对象的方法。
    // 这种方法通常用于在代码中动态加载布局文件。
    @NonNull
    public static ItemMaintainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root's layout attributes become layout
        // params that suit that parent. attachToRoot stays false, and attaching is done by hand
        // below. When attachToParent is true the parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_maintain_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 用于将已加载的布局与其绑定对象相关联的方法。
    @NonNull
    public static ItemMaintainDetailBinding bind(@NonNull View rootView) {
        // Java accepts reading id after the block without an initial value. The block ends in a
        // return, so the code after it is reached only through a break, and every break sets id
        // first.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Lookups run in
        // field order, so only the first missing ID is reported. For example, if tv_left is
        // present and both tv_left_time and tv_total_run are absent, the message names
        // tv_left_time.
        missingId: {
            // 从布局根视图中查找并获取各个视图组件的引用
            TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tv_left);
            if (tvLeft == null) {
                id = R.id.tv_left;
                break missingId;
            }
            TextView tvLeftTime = ViewBindings.findChildViewById(rootView, R.id.tv_left_time);
            if (tvLeftTime == null) {
                id = R.id.tv_left_time;
                break missingId;
            }
            TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, R.id.tv_maintain_time);
            if (tvMaintainTime == null) {
                id = R.id.tv_maintain_time;
                break missingId;
            }
            TextView tvProject = ViewBindings.findChildViewById(rootView, R.id.tv_project);
            if (tvProject == null) {
                id = R.id.tv_project;
                break missingId;
            }
            TextView tvRepair = ViewBindings.findChildViewById(rootView, R.id.tv_repair);
            if (tvRepair == null) {
                id = R.id.tv_repair;
                break missingId;
            }
            TextView tvRunTime = ViewBindings.findChildViewById(rootView, R.id.tv_run_time);
            if (tvRunTime == null) {
                id = R.id.tv_run_time;
                break missingId;
            }
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tv_start_time);
            if (tvStartTime == null) {
                id = R.id.tv_start_time;
                break missingId;
            }
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }
            TextView tvTotalRun = ViewBindings.findChildViewById(rootView, R.id.tv_total_run);
            if (tvTotalRun == null) {
                id = R.id.tv_total_run;
                break missingId;
            }

            // 创建并返回绑定对象，所有的视图组件都已成功获取
            return new ItemMaintainDetailBinding((LinearLayout) rootView, tvLeft, tvLeftTime,
                    tvMaintainTime, tvProject, tvRepair, tvRunTime, tvStartTime, tvTime, tvTotalRun);
        }

        // 视图组件缺失时，抛出异常，提示具体缺失的视图组件ID
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int ID into its full resource name, and that name is appended
        // to the message. The String local shares its name with the block label, which Java keeps
        // in a separate namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
