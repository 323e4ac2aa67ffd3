package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

/**
 * A view binding implementation for the {@code fragment_pay_order_center} layout.
 *
 * <p>
 * This class provides utilities for binding XML layout views to Kotlin/Java objects,
 * avoiding the need to use reflection for setting up the view references. ViewBinding
 * ensures type-safe access to the views in the layout without manual findViewById calls.
 * </p>
 *
 */
public final class FragmentPayOrderCenterBinding implements ViewBinding {

    /**
     * The root view of the layout that this class binds to.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * The RecyclerView that is part of the layout.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * The SmartRefreshLayout that is part of the layout for refreshing data.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * A SelectDownView for selecting the date.
     */
    @NonNull
    public final SelectDownView sunDownDate;

    /**
     * A SelectDownView for selecting the status.
     */
    @NonNull
    public final SelectDownView sunDownStatus;

    /**
     * Private constructor to initialize the binding object with the root view and views.
     *
     * @param rootView The root view of the layout.
     * @param rvList The RecyclerView view of the layout.
     * @param srlRefresh The SmartRefreshLayout view of the layout.
     * @param sunDownDate The date selection view.
     * @param sunDownStatus The status selection view.
     */
    private FragmentPayOrderCenterBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                          @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
                                          @NonNull SelectDownView sunDownDate,
                                          @NonNull SelectDownView sunDownStatus) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.sunDownDate = sunDownDate;
        this.sunDownStatus = sunDownStatus;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code fragment_pay_order_center} layout using a LayoutInflater and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of {@link FragmentPayOrderCenterBinding} with all views bound.
     */
    @NonNull
    public static FragmentPayOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code fragment_pay_order_center} layout using a LayoutInflater with an optional root view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The optional parent view to which the layout will be attached.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return A new instance of {@link FragmentPayOrderCenterBinding} with all views bound.
     */
    @NonNull
    public static FragmentPayOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; parent only supplies layout
        // params and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_pay_order_center, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views from the provided view (root) to the corresponding view references in this binding class.
     *
     * @param rootView The root view of the layout that contains the views to be bound.
     * @return A new instance of {@link FragmentPayOrderCenterBinding} with all views bound.
     * @throws NullPointerException if any required view is not found in the layout.
     */
    @NonNull
    public static FragmentPayOrderCenterBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id before it runs, so on any break id holds the id of the first view
        // not found, and the message below names it.
        missingId:
        {
            // Lookups run in field order and stop at the first missing view; later views are not
            // checked, so only one missing id is ever reported.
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

            // sun_down_date and sun_down_status share the SelectDownView type but are told apart
            // only by id; swapping ids in the layout swaps the fields with no error.
            id = R.id.sun_down_date;
            SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
            if (sunDownDate == null) {
                break missingId;
            }

            id = R.id.sun_down_status;
            SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
            if (sunDownStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or the cast throws ClassCastException only
            // after all four children were found.
            return new FragmentPayOrderCenterBinding(
                    (androidx.appcompat.widget.LinearLayoutCompat) rootView, rvList, srlRefresh, sunDownDate,
                    sunDownStatus);
        }
        // getResourceName turns the numeric id into its resource name for the message; it can
        // throw if the id cannot be resolved from these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
