/*
 * Binds the activity_dispatch_driver_order_detail layout to typed fields, so callers reach its
 * fifteen child views without repeated lookups. Both inflate methods finish in bind, and a caller
 * that already has an inflated root can call bind directly. bind looks up each child by id in a
 * fixed order and builds the instance only when every lookup succeeds; otherwise it throws and
 * names the first id not found. The fields are final and point at the same view objects that sit
 * in the hierarchy under getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

/**
 * Holds final references only; instances come from bind alone because the constructor is private.
 */
public final class ActivityDispatchDriverOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so
     * a root of another type fails with ClassCastException before any binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under id bMapView as a descendant of the root, not as the root itself.
     */
    @NonNull
    public final TextureMapView bMapView;

    @NonNull
    public final AppCompatImageView btnFinish;

    /**
     * clData is a nested ConstraintLayout found by id, a different object from rootView even
     * though both have the same type.
     */
    @NonNull
    public final ConstraintLayout clData;

    @NonNull
    public final AppCompatImageView imgCall;

    @NonNull
    public final AppCompatImageView imgCar;

    @NonNull
    public final AppCompatImageView imgMap;

    /**
     * rvAddress and rvFunc come from different ids; this class gives neither an adapter nor a
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final RecyclerView rvFunc;

    @NonNull
    public final AppCompatTextView tvLink;

    @NonNull
    public final AppCompatTextView tvOrderContent;

    @NonNull
    public final AppCompatTextView tvOrderNum;

    @NonNull
    public final AppCompatTextView tvTaskEndTime;

    @NonNull
    public final AppCompatTextView tvTime1;

    @NonNull
    public final AppCompatTextView tvTime2;

    @NonNull
    public final AppCompatTextView tvTips;

    private ActivityDispatchDriverOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextureMapView bMapView, @NonNull AppCompatImageView btnFinish,
            @NonNull ConstraintLayout clData, @NonNull AppCompatImageView imgCall,
            @NonNull AppCompatImageView imgCar, @NonNull AppCompatImageView imgMap,
            @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvFunc,
            @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvOrderContent,
            @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvTaskEndTime,
            @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2,
            @NonNull AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.bMapView = bMapView;
        this.btnFinish = btnFinish;
        this.clData = clData;
        this.imgCall = imgCall;
        this.imgCar = imgCar;
        this.imgMap = imgMap;
        this.rvAddress = rvAddress;
        this.rvFunc = rvFunc;
        this.tvLink = tvLink;
        this.tvOrderContent = tvOrderContent;
        this.tvOrderNum = tvOrderNum;
        this.tvTaskEndTime = tvTaskEndTime;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTips = tvTips;
    }

    /**
     * Returns the exact view that was passed to bind, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and gets no layout params from a
     * container; the caller must attach getRoot itself.
     */
    @NonNull
    public static ActivityDispatchDriverOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityDispatchDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching, so the attach happens once, through the explicit addView below.
        View root = inflater.inflate(R.layout.activity_dispatch_driver_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Returns a binding or throws NullPointerException; it never returns null.
     */
    @NonNull
    public static ActivityDispatchDriverOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every break skips the return and falls through to the throw with id still holding the
        // failed lookup; for example, if btn_finish is absent, id stays R.id.btn_finish and the
        // message names that resource.
        missingId: {
            id = R.id.bMapView;
            // The generic result is cast to the variable's type, so a view of another class under
            // this id fails with ClassCastException rather than the missing-view error.
            TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
            if (bMapView == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            AppCompatImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.cl_data;
            ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
            if (clData == null) {
                break missingId;
            }

            id = R.id.img_call;
            AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.img_car;
            AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
            if (imgCar == null) {
                break missingId;
            }

            id = R.id.img_map;
            AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.rv_func;
            RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
            if (rvFunc == null) {
                break missingId;
            }

            id = R.id.tv_link;
            AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_order_content;
            AppCompatTextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderContent == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_task_end_time;
            AppCompatTextView tvTaskEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskEndTime == null) {
                break missingId;
            }

            id = R.id.tv_time_1;
            AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time_2;
            AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the arguments must follow the
            // constructor's parameter order, since several parameters share a type and a swap
            // would still compile.
            return new ActivityDispatchDriverOrderDetailBinding((ConstraintLayout) rootView,
                    bMapView, btnFinish, clData, imgCall, imgCar, imgMap, rvAddress, rvFunc,
                    tvLink, tvOrderContent, tvOrderNum, tvTaskEndTime, tvTime1, tvTime2, tvTips);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller can never receive a binding that has a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
