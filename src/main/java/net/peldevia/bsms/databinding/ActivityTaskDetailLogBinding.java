/*
 * Wraps the activity_task_detail_log layout, whose LinearLayoutCompat root holds a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and delegates to bind, which
 * looks up both children by ID and fails if either is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTaskDetailLogBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final RecyclerView rvList;

    private ActivityTaskDetailLogBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshView = refreshView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskDetailLogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_task_detail_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskDetailLogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is updated before each lookup so that, after a break, it identifies the missing
            // view. If refreshView is absent, rv_list is never searched.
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

            // Runs only when both children were found; the cast requires the root to be a
            // LinearLayoutCompat.
            return new ActivityTaskDetailLogBinding((LinearLayoutCompat) rootView, refreshView,
                    rvList);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
