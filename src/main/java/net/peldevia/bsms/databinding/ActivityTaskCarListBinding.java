/*
 * Holds typed references to the views of the activity_task_car_list layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind, which finds each required child by ID in a fixed order and passes them all to
 * the private constructor. bind can also be called on its own with a view tree inflated elsewhere.
 * Every field is final and set once, so a binding always reflects the tree it was built from. A
 * missing child stops construction with an exception that names the missing ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTaskCarListBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout. bind casts
     * the incoming view to that type, so the layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final LinearLayoutCompat llFilter;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Each of the four SelectDownView fields is found under its own sun_down_* ID and is required
     * like every other view here.
     */
    @NonNull
    public final SelectDownView sunDownCar;

    @NonNull
    public final SelectDownView sunDownCycle;

    @NonNull
    public final SelectDownView sunDownFence;

    @NonNull
    public final SelectDownView sunDownMore;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Declared as a plain View, so any widget type placed under R.id.view satisfies the lookup in
     * bind.
     */
    @NonNull
    public final View view;

    private ActivityTaskCarListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView btnBack, @NonNull FrameLayout flTitle,
                                       @NonNull LinearLayoutCompat llFilter, @NonNull RecyclerView rvList,
                                       @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
                                       @NonNull SelectDownView sunDownCycle, @NonNull SelectDownView sunDownFence,
                                       @NonNull SelectDownView sunDownMore, @NonNull AppCompatTextView titleView,
                                       @NonNull View view) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flTitle = flTitle;
        this.llFilter = llFilter;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.sunDownCar = sunDownCar;
        this.sunDownCycle = sunDownCycle;
        this.sunDownFence = sunDownFence;
        this.sunDownMore = sunDownMore;
        this.titleView = titleView;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskCarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskCarListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_task_car_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskCarListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching, so a break out of this labeled block
        // leaves id holding the first view that was not found. For example, if btn_back is found
        // but fl_title is not, the exception below names fl_title and the remaining IDs are never
        // checked.
        missingId:
        {
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.sun_down_car;
            SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
            if (sunDownCar == null) {
                break missingId;
            }

            id = R.id.sun_down_cycle;
            SelectDownView sunDownCycle = ViewBindings.findChildViewById(rootView, id);
            if (sunDownCycle == null) {
                break missingId;
            }

            id = R.id.sun_down_fence;
            SelectDownView sunDownFence = ViewBindings.findChildViewById(rootView, id);
            if (sunDownFence == null) {
                break missingId;
            }

            id = R.id.sun_down_more;
            SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
            if (sunDownMore == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityTaskCarListBinding((ConstraintLayout) rootView, btnBack, flTitle,
                    llFilter, rvList, srlRefresh, sunDownCar, sunDownCycle, sunDownFence, sunDownMore,
                    titleView, view);
        }
        // Converts the numeric ID into its package:type/name resource string, so the message names
        // the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
