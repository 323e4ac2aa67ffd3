/*
 * Binds the activity_course_list layout to an object that holds its LinearLayoutCompat root, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads hand the new root to bind, which
 * either finds both children and builds the binding or throws and names the missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCourseListBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final SmartRefreshLayout refreshView;

    public final RecyclerView rvList;

    private ActivityCourseListBinding(LinearLayoutCompat rootView, SmartRefreshLayout refreshView,
            RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshView = refreshView;
        this.rvList = rvList;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflater cannot derive layout params for the root from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is done afterwards when requested,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCourseListBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // refreshView is looked up before rv_list. If refreshView is missing, id stays
        // R.id.refreshView at the break and rv_list is never searched.
        missingId: {
            id = R.id.refreshView;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a LinearLayoutCompat or
            // the cast throws ClassCastException.
            return new ActivityCourseListBinding((LinearLayoutCompat) rootView, refreshView, rvList);
        }
        // The message carries the resource name instead of the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
