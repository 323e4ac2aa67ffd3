/*
 * Gives typed access to five TextViews in the item_maintain_detail_notice layout under a
 * LinearLayout root. The inflate methods build the tree from the layout resource and hand its root
 * to bind. bind is also usable on its own for a root created elsewhere. Children are resolved by
 * R.id in field order, and the first one not found stops the process with an exception. A returned
 * object therefore always has all five references set.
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
// 它包含对item_maintain_detail_notice布局中各个元素（Views）的引用。
public final class ItemMaintainDetailNoticeBinding implements ViewBinding {

    // 根视图，也就是整个布局文件中的根元素，通常是一个LinearLayout。
    @NonNull
    private final LinearLayout rootView;

    // 以下是各个布局文件中的视图组件的声明。
    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvMaintainTime;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvRunTime;

    // 构造函数，接收所有的视图组件和根视图作为参数，并将它们赋值给相应的字段。
    private ItemMaintainDetailNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLeft, @NonNull TextView tvLeftTime,
            @NonNull TextView tvMaintainTime, @NonNull TextView tvProject,
            @NonNull TextView tvRunTime) {
        // bind has already cast rootView here. A root that is not a LinearLayout fails inside bind
        // with ClassCastException before this constructor runs.
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvLeftTime = tvLeftTime;
        this.tvMaintainTime = tvMaintainTime;
        this.tvProject = tvProject;
        this.tvRunTime = tvRunTime;
    }

    // 返回根视图的方法，该方法通常用于获取整个布局的根元素。
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // 这是一个用于通过LayoutInflater来获取布局的绑定对象的方法。
    // 这种方法通常用于在代码中动态加载布局文件。
    @NonNull
    public static ItemMaintainDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root view comes back with no layout params until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    // 另一个用于通过LayoutInflater来获取布局的绑定对象的方法，支持添加为父布局的方法。
    @NonNull
    public static ItemMaintainDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here rather than by the inflater, which gets attachToRoot false. The
        // parent is still passed so the root gets layout params generated for it. A caller that
        // passes true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.item_maintain_detail_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 用于将已加载的布局与其绑定对象相关联的方法。
    @NonNull
    public static ItemMaintainDetailNoticeBinding bind(@NonNull View rootView) {
        // 从布局根视图中查找各个视图组件的引用，并将它们存储在tvLeft、tvLeftTime等变量中。
        int id;
        // id needs no initial value. Code after this block is reached only through a break, and
        // each break assigns id just before it.
        missingId: {
            // 查找TextView的引用，并存储在tvLeft变量中。
            TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tv_left);
            // A null result skips the four remaining lookups. The exception then names only
            // tv_left, even if other IDs are also absent.
            if (tvLeft == null) {
                id = R.id.tv_left;
                break missingId;
            }
            // 查找TextView的引用，并存储在tvLeftTime变量中。
            TextView tvLeftTime = ViewBindings.findChildViewById(rootView, R.id.tv_left_time);
            if (tvLeftTime == null) {
                id = R.id.tv_left_time;
                break missingId;
            }
            // 查找TextView的引用，并存储在tvMaintainTime变量中。
            TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, R.id.tv_maintain_time);
            if (tvMaintainTime == null) {
                id = R.id.tv_maintain_time;
                break missingId;
            }
            // 查找TextView的引用，并存储在tvProject变量中。
            TextView tvProject = ViewBindings.findChildViewById(rootView, R.id.tv_project);
            if (tvProject == null) {
                id = R.id.tv_project;
                break missingId;
            }
            // 查找TextView的引用，并存储在tvRunTime变量中。
            TextView tvRunTime = ViewBindings.findChildViewById(rootView, R.id.tv_run_time);
            if (tvRunTime == null) {
                id = R.id.tv_run_time;
                break missingId;
            }
            // 创建并返回ItemMaintainDetailNoticeBinding的实例，并传递查找到的视图组件和根视图作为构造函数的参数。
            return new ItemMaintainDetailNoticeBinding((LinearLayout) rootView, tvLeft, tvLeftTime,
                    tvMaintainTime, tvProject, tvRunTime);
        }
        // 如果缺少了某个视图组件，抛出NullPointerException，指示缺少的资源ID。
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message joins the fixed prefix with the full resource name that
        // getResourceName returns for the recorded ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
