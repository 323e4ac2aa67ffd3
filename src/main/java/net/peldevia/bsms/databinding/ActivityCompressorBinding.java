/*
 * Binds the activity_compressor layout to an object that holds its LinearLayoutCompat root and ten
 * child views. These include a ConstraintLayout, a FrameLayout, a SmartRefreshLayout, a
 * RecyclerView, two image views and four text views. Inflation always ends in bind, which checks
 * the ids in the same order as the fields are declared. bind stops at the first view it cannot
 * find and throws, naming that id. Because the constructor is private and called only from bind
 * after every lookup, no field of a returned binding is null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCompressorBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final ConstraintLayout bgHead;

    public final AppCompatImageView btnBack;

    public final FrameLayout flBar;

    public final AppCompatImageView imgStatus;

    /**
     * Found under R.id.refreshView; like titleView, this id uses the same spelling as the field.
     */
    public final SmartRefreshLayout refreshView;

    public final RecyclerView rvList;

    public final AppCompatTextView titleView;

    public final AppCompatTextView tvPower;

    public final AppCompatTextView tvStatus;

    public final AppCompatTextView tvTime;

    /**
     * Arguments are in the same order as the fields and the lookups in bind, so adding a view
     * means changing all three places together.
     */
    private ActivityCompressorBinding(LinearLayoutCompat rootView, ConstraintLayout bgHead,
            AppCompatImageView btnBack, FrameLayout flBar, AppCompatImageView imgStatus,
            SmartRefreshLayout refreshView, RecyclerView rvList, AppCompatTextView titleView,
            AppCompatTextView tvPower, AppCompatTextView tvStatus, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.bgHead = bgHead;
        this.btnBack = btnBack;
        this.flBar = flBar;
        this.imgStatus = imgStatus;
        this.refreshView = refreshView;
        this.rvList = rvList;
        this.titleView = titleView;
        this.tvPower = tvPower;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityCompressorBinding inflate(LayoutInflater inflater) {
        // This overload has no parent and no attaching, so the caller receives a detached root
        // with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityCompressorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here even when attachToParent is true keeps the root detached until the
        // explicit addView, which lets one code path feed bind. A true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_compressor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search covers the views beneath rootView, not rootView itself.
     */
    public static ActivityCompressorBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // id always holds the most recently attempted lookup. If the first six views are found and
        // titleView is not, the break leaves id as R.id.titleView, and tv_power, tv_status and
        // tv_time are never looked up.
        missingId: {
            id = R.id.bg_head;
            ConstraintLayout bgHead = ViewBindings.findChildViewById(rootView, id);
            if (bgHead == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fl_bar;
            FrameLayout flBar = ViewBindings.findChildViewById(rootView, id);
            if (flBar == null) {
                break missingId;
            }

            id = R.id.img_status;
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.refreshView;
            // Each typed assignment like this one throws ClassCastException if the view with this
            // id is of another class.
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_power;
            AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all ten views were found; the cast requires the layout's root to
            // be a LinearLayoutCompat.
            return new ActivityCompressorBinding((LinearLayoutCompat) rootView, bgHead, btnBack, flBar,
                    imgStatus, refreshView, rvList, titleView, tvPower, tvStatus, tvTime);
        }
        // The full resource name makes the message point at the exact missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
