/*
 * Binds the activity_task_execution_details layout to typed fields, covering the same set of views
 * as the car list binding plus one extra image view under btn_add. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing tree to bind. bind looks up
 * all twelve children by ID in a fixed order, then passes them to the private constructor. The
 * fields are final and non-null, so a binding exists only when every view was found; otherwise
 * bind throws and names the first missing ID.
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

/**
 * 任务管理-执行明细
 *
 */
public final class ActivityTaskExecutionDetailsBinding implements ViewBinding {

    /**
     * Private and handed out through getRoot as a ConstraintLayout, which matches the cast bind
     * applies to the root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so a layout without btn_add fails before any other view is checked.
     */
    @NonNull
    public final AppCompatImageView btnAdd;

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
     * Each SelectDownView field maps to one sun_down_* ID, and bind requires all four.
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
     * Typed as a plain View, so any widget under R.id.view is accepted.
     */
    @NonNull
    public final View view;

    private ActivityTaskExecutionDetailsBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnBack,
                                                @NonNull FrameLayout flTitle, @NonNull LinearLayoutCompat llFilter,
                                                @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
                                                @NonNull SelectDownView sunDownCar,
                                                @NonNull SelectDownView sunDownCycle,
                                                @NonNull SelectDownView sunDownFence,
                                                @NonNull SelectDownView sunDownMore,
                                                @NonNull AppCompatTextView titleView, @NonNull View view) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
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
    public static ActivityTaskExecutionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the returned root free to be
        // used as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskExecutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from that container
        // without adding it. The manual addView that follows requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_task_execution_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskExecutionDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID into id first, so breaking out of this labeled block leaves id
        // holding the first missing view. For example, if btn_add and btn_back are found but
        // fl_title is missing, the message names fl_title and the later nine IDs are never
        // searched.
        missingId:
        {
            id = R.id.btn_add;
            AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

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

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityTaskExecutionDetailsBinding((ConstraintLayout) rootView, btnAdd,
                    btnBack, flTitle, llFilter, rvList, srlRefresh, sunDownCar, sunDownCycle, sunDownFence,
                    sunDownMore, titleView, view);
        }
        // Produces the package:type/name form of the missing ID so the thrown message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
