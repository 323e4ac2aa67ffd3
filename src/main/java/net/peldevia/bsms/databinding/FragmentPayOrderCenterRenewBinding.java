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
 * A view binding implementation for the {@code fragment_pay_order_center_renew} layout.
 *
 * <p>
 * This class provides utilities for binding XML layout views to Kotlin/Java objects,
 * avoiding the need to use reflection for setting up the view references. ViewBinding
 * ensures type-safe access to the views in the layout without manual findViewById calls.
 * </p>
 *
 */
public final class FragmentPayOrderCenterRenewBinding implements ViewBinding {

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
     * The SmartRefreshLayout that enables pull-to-refresh functionality.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * A SelectDownView for selecting a car.
     */
    @NonNull
    public final SelectDownView sunDownCar;

    /**
     * A SelectDownView for selecting a date.
     */
    @NonNull
    public final SelectDownView sunDownDate;

    /**
     * A SelectDownView for selecting a status.
     */
    @NonNull
    public final SelectDownView sunDownStatus;

    /**
     * Private constructor to initialize the binding object with the root view and views.
     *
     * @param rootView The root view of the layout.
     * @param rvList The RecyclerView view of the layout.
     * @param srlRefresh The SmartRefreshLayout view of the layout.
     * @param sunDownCar The car selection view.
     * @param sunDownDate The date selection view.
     * @param sunDownStatus The status selection view.
     */
    private FragmentPayOrderCenterRenewBinding(
            @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownDate,
            @NonNull SelectDownView sunDownStatus) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.sunDownCar = sunDownCar;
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
     * Inflates the {@code fragment_pay_order_center_renew} layout using a LayoutInflater and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of {@link FragmentPayOrderCenterRenewBinding} with all views bound.
     */
    @NonNull
    public static FragmentPayOrderCenterRenewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code fragment_pay_order_center_renew} layout using a LayoutInflater with an optional root view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The optional parent view to which the layout will be attached.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return A new instance of {@link FragmentPayOrderCenterRenewBinding} with all views bound.
     */
    @NonNull
    public static FragmentPayOrderCenterRenewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned, never the parent, because attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_pay_order_center_renew, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views from the provided view (root) to the corresponding view references in this binding class.
     *
     * @param rootView The root view of the layout that contains the views to be bound.
     * @return A new instance of {@link FragmentPayOrderCenterRenewBinding} with all views bound.
     * @throws NullPointerException if any required view is not found in the layout.
     */
    @NonNull
    public static FragmentPayOrderCenterRenewBinding bind(@NonNull View rootView) {

        int id;
        // Every failed lookup breaks here with id left on the missing view's id, so one error path
        // serves all five views.
        missingId:
        {
            // Lookups go in field order and stop at the first missing view, so only that one is
            // named even if several are missing.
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

            // The three SelectDownView fields differ only by id; a swapped id in the layout swaps
            // fields without any error.
            id = R.id.sun_down_car;
            SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
            if (sunDownCar == null) {
                break missingId;
            }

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

            // The root must be a LinearLayoutCompat; another root type throws ClassCastException
            // here after every child was found.
            return new FragmentPayOrderCenterRenewBinding(
                    (androidx.appcompat.widget.LinearLayoutCompat) rootView, rvList, srlRefresh, sunDownCar,
                    sunDownDate, sunDownStatus);
        }
        // The message uses the resource name of the failed id, not its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
