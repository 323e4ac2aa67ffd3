/*
 * Binds the views of the activity_dispatch_driver_detail layout to thirty typed, final, public
 * fields: eleven LinearLayoutCompat containers, two RecyclerViews and seventeen
 * AppCompatTextViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required id in a fixed order and builds the binding only when all thirty are
 * found. Otherwise it throws on the first missing id. The binding holds no state beyond these
 * references, and getRoot returns the root that bind received.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * @布局: activity_dispatch_driver_detail
 */
public final class ActivityDispatchDriverDetailBinding implements ViewBinding {
    /**
     * Private, and returned only through getRoot. It is the view passed to bind, cast to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The ll* fields are typed LinearLayoutCompat because bind assigns each lookup to that type.
     * Changing the element class for one of these ids in the layout means changing the field, the
     * constructor parameter and the local variable in bind together.
     */
    @NonNull
    public final LinearLayoutCompat llCustom;

    @NonNull
    public final LinearLayoutCompat llEndPlace;

    @NonNull
    public final LinearLayoutCompat llEndTime;

    @NonNull
    public final LinearLayoutCompat llFinishTime;

    @NonNull
    public final LinearLayoutCompat llGoodsName;

    @NonNull
    public final LinearLayoutCompat llLeftTime;

    @NonNull
    public final LinearLayoutCompat llMobile;

    @NonNull
    public final LinearLayoutCompat llOrderTime;

    @NonNull
    public final LinearLayoutCompat llStartLocation;

    @NonNull
    public final LinearLayoutCompat llStartTime;

    @NonNull
    public final LinearLayoutCompat llWeight;

    /**
     * Both RecyclerView fields come from the same kind of lookup, so if either id points at a view
     * of another class, bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RecyclerView rvCars;

    @NonNull
    public final RecyclerView rvRoute;

    /**
     * All seventeen text fields are non-null once constructed, because bind never reaches the
     * constructor with a null lookup.
     */
    @NonNull
    public final AppCompatTextView tvCustom;

    @NonNull
    public final AppCompatTextView tvEmptyNum;

    @NonNull
    public final AppCompatTextView tvEndPlace;

    @NonNull
    public final AppCompatTextView tvEndTime;

    @NonNull
    public final AppCompatTextView tvFinishTime;

    @NonNull
    public final AppCompatTextView tvGoodsName;

    /**
     * Has its own required id, tv_goods_name_title, separate from tv_goods_name. A layout
     * containing only one of the two fails in bind.
     */
    @NonNull
    public final AppCompatTextView tvGoodsNameTitle;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvOrderTime;

    @NonNull
    public final AppCompatTextView tvOutCar;

    @NonNull
    public final AppCompatTextView tvReason;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvStartPlace;

    @NonNull
    public final AppCompatTextView tvStartTime;

    @NonNull
    public final AppCompatTextView tvTaskTime;

    @NonNull
    public final AppCompatTextView tvTransportCar;

    @NonNull
    public final AppCompatTextView tvWeight;

    /**
     * Takes the root and then the thirty views in the same order as the fields. Many neighbouring
     * parameters share a type, so a reordering that is not mirrored in the call at the end of bind
     * would swap views silently instead of failing to compile.
     */
    private ActivityDispatchDriverDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llCustom, @NonNull LinearLayoutCompat llEndPlace,
            @NonNull LinearLayoutCompat llEndTime, @NonNull LinearLayoutCompat llFinishTime,
            @NonNull LinearLayoutCompat llGoodsName, @NonNull LinearLayoutCompat llLeftTime,
            @NonNull LinearLayoutCompat llMobile, @NonNull LinearLayoutCompat llOrderTime,
            @NonNull LinearLayoutCompat llStartLocation, @NonNull LinearLayoutCompat llStartTime,
            @NonNull LinearLayoutCompat llWeight, @NonNull RecyclerView rvCars,
            @NonNull RecyclerView rvRoute, @NonNull AppCompatTextView tvCustom,
            @NonNull AppCompatTextView tvEmptyNum, @NonNull AppCompatTextView tvEndPlace,
            @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvFinishTime,
            @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNameTitle,
            @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvOrderTime,
            @NonNull AppCompatTextView tvOutCar, @NonNull AppCompatTextView tvReason,
            @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvStartPlace,
            @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTaskTime,
            @NonNull AppCompatTextView tvTransportCar, @NonNull AppCompatTextView tvWeight) {
        // Plain assignments only. Nullness is guaranteed by bind before this point, not checked
        // here.
        this.rootView = rootView;
        this.llCustom = llCustom;
        this.llEndPlace = llEndPlace;
        this.llEndTime = llEndTime;
        this.llFinishTime = llFinishTime;
        this.llGoodsName = llGoodsName;
        this.llLeftTime = llLeftTime;
        this.llMobile = llMobile;
        this.llOrderTime = llOrderTime;
        this.llStartLocation = llStartLocation;
        this.llStartTime = llStartTime;
        this.llWeight = llWeight;
        this.rvCars = rvCars;
        this.rvRoute = rvRoute;
        this.tvCustom = tvCustom;
        this.tvEmptyNum = tvEmptyNum;
        this.tvEndPlace = tvEndPlace;
        this.tvEndTime = tvEndTime;
        this.tvFinishTime = tvFinishTime;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNameTitle = tvGoodsNameTitle;
        this.tvMobile = tvMobile;
        this.tvOrderTime = tvOrderTime;
        this.tvOutCar = tvOutCar;
        this.tvReason = tvReason;
        this.tvRemark = tvRemark;
        this.tvStartPlace = tvStartPlace;
        this.tvStartTime = tvStartTime;
        this.tvTaskTime = tvTaskTime;
        this.tvTransportCar = tvTransportCar;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDispatchDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves any layout parameters declared on the layout's root element
        // unresolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDispatchDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the returned view is the layout root
        // rather than the parent. This is the view bind must see, because it casts that view to
        // LinearLayoutCompat. A true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_dispatch_driver_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDispatchDriverDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // The labelled block gives all thirty failure paths one exit to the throw below. The block
        // ends only by returning a complete binding or by breaking out, and id then holds the id
        // that failed.
        missingId: {
            // Lookups run in alphabetical order of id name: the ll_ ids, then rv_, then tv_. For
            // example, if a layout lacks both tv_mobile and tv_weight, the loop stops at
            // tv_mobile, which is the only one reported.
            id = R.id.ll_custom;
            // findChildViewById searches beneath rootView, and its generic result is cast to the
            // declared local type on assignment.
            LinearLayoutCompat llCustom = ViewBindings.findChildViewById(rootView, id);
            if (llCustom == null) {
                break missingId;
            }

            id = R.id.ll_end_place;
            LinearLayoutCompat llEndPlace = ViewBindings.findChildViewById(rootView, id);
            if (llEndPlace == null) {
                break missingId;
            }

            id = R.id.ll_end_time;
            LinearLayoutCompat llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.ll_finish_time;
            LinearLayoutCompat llFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (llFinishTime == null) {
                break missingId;
            }

            id = R.id.ll_goods_name;
            LinearLayoutCompat llGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsName == null) {
                break missingId;
            }

            // ll_left_time has no tv_left_time lookup among these ids. Whatever that container
            // holds is reached only through this field.
            id = R.id.ll_left_time;
            LinearLayoutCompat llLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (llLeftTime == null) {
                break missingId;
            }

            id = R.id.ll_mobile;
            LinearLayoutCompat llMobile = ViewBindings.findChildViewById(rootView, id);
            if (llMobile == null) {
                break missingId;
            }

            id = R.id.ll_order_time;
            LinearLayoutCompat llOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (llOrderTime == null) {
                break missingId;
            }

            id = R.id.ll_start_location;
            LinearLayoutCompat llStartLocation = ViewBindings.findChildViewById(rootView, id);
            if (llStartLocation == null) {
                break missingId;
            }

            id = R.id.ll_start_time;
            LinearLayoutCompat llStartTime = ViewBindings.findChildViewById(rootView, id);
            if (llStartTime == null) {
                break missingId;
            }

            id = R.id.ll_weight;
            LinearLayoutCompat llWeight = ViewBindings.findChildViewById(rootView, id);
            if (llWeight == null) {
                break missingId;
            }

            // The two RecyclerView ids are checked only after all eleven containers have been
            // found, so a missing container hides a missing list.
            id = R.id.rv_cars;
            RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
            if (rvCars == null) {
                break missingId;
            }

            id = R.id.rv_route;
            RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
            if (rvRoute == null) {
                break missingId;
            }

            id = R.id.tv_custom;
            AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            // Each text view follows the same pattern: set id first, then look up, then break on
            // null. Skipping the id assignment would make the error name the previous view.
            id = R.id.tv_empty_num;
            AppCompatTextView tvEmptyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyNum == null) {
                break missingId;
            }

            id = R.id.tv_end_place;
            AppCompatTextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvEndPlace == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_finish_time;
            AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_name_title;
            AppCompatTextView tvGoodsNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_out_car;
            AppCompatTextView tvOutCar = ViewBindings.findChildViewById(rootView, id);
            if (tvOutCar == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_start_place;
            AppCompatTextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvStartPlace == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_task_time;
            AppCompatTextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTime == null) {
                break missingId;
            }

            id = R.id.tv_transport_car;
            AppCompatTextView tvTransportCar = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportCar == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // The root cast requires the layout's outermost element to be a LinearLayoutCompat,
            // otherwise it throws ClassCastException. The thirty view arguments must stay in the
            // constructor's parameter order.
            return new ActivityDispatchDriverDetailBinding((LinearLayoutCompat) rootView, llCustom,
                    llEndPlace, llEndTime, llFinishTime, llGoodsName, llLeftTime, llMobile, llOrderTime,
                    llStartLocation, llStartTime, llWeight, rvCars, rvRoute, tvCustom, tvEmptyNum,
                    tvEndPlace, tvEndTime, tvFinishTime, tvGoodsName, tvGoodsNameTitle, tvMobile,
                    tvOrderTime, tvOutCar, tvReason, tvRemark, tvStartPlace, tvStartTime, tvTaskTime,
                    tvTransportCar, tvWeight);
        }
        // getResourceName returns a name of the form package:id/entry, for example ending in
        // id/tv_weight, so the message points at the layout id directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
