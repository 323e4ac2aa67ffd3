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
 * A view binding implementation for the {@code fragment_problem_vehicle_list} layout.
 * <p>
 * This class provides a convenient way to bind the views in the {@code fragment_problem_vehicle_list}
 * layout without using {@code findViewById()} calls and reflection.
 */
public final class FragmentProblemVehicleListBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * The RecyclerView view to display the list.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * The SmartRefreshLayout to enable pull-to-refresh functionality.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * The SelectDownView for selecting a car in the problem vehicle list.
     */
    @NonNull
    public final SelectDownView sunDownCar;

    /**
     * The SelectDownView for additional filters (more options).
     */
    @NonNull
    public final SelectDownView sunDownMore;

    /**
     * The SelectDownView for selecting the status.
     */
    @NonNull
    public final SelectDownView sunDownStatus;

    /**
     * The plain view with the ID {@code view} in the layout.
     */
    @NonNull
    public final View view;

    /**
     * Private constructor that initializes the views.
     *
     * @param rootView The root view of the layout.
     * @param rvList The RecyclerView view for the list.
     * @param srlRefresh The SmartRefreshLayout for refreshing the list.
     * @param sunDownCar The car selection view.
     * @param sunDownMore The additional options selection view.
     * @param sunDownStatus The status selection view.
     * @param view The plain view with the ID {@code view}.
     */
    private FragmentProblemVehicleListBinding(
            @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownMore,
            @NonNull SelectDownView sunDownStatus, @NonNull View view) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.sunDownCar = sunDownCar;
        this.sunDownMore = sunDownMore;
        this.sunDownStatus = sunDownStatus;
        this.view = view;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates the fragment_problem_vehicle_list layout and returns a new FragmentProblemVehicleListBinding instance.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FragmentProblemVehicleListBinding.
     */
    @NonNull
    public static FragmentProblemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no container layout params are applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment_problem_vehicle_list layout and returns a new FragmentProblemVehicleListBinding instance, optionally attaching it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view that will hold the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return A new instance of FragmentProblemVehicleListBinding.
     */
    @NonNull
    public static FragmentProblemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root; parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.fragment_problem_vehicle_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the provided root view to the corresponding fields in the FragmentProblemVehicleListBinding object.
     *
     * @param rootView The root view to bind from.
     * @return A new instance of FragmentProblemVehicleListBinding.
     * @throws NullPointerException If any required view is not found in the layout.
     */
    @NonNull
    public static FragmentProblemVehicleListBinding bind(@NonNull View rootView) {
        final String missingId;
        int id;

        // Any failed lookup breaks here with id left on the missing view's id, so one error path
        // covers all six views.
        missingId:
        {
            // Lookups run in field order and end at the first missing view, so only the earliest
            // missing id is reported.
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

            // sun_down_car, sun_down_more and sun_down_status all bind as SelectDownView and
            // differ only by id; swapped ids swap the fields without error.
            id = R.id.sun_down_car;
            SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
            if (sunDownCar == null) {
                break missingId;
            }

            id = R.id.sun_down_more;
            SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
            if (sunDownMore == null) {
                break missingId;
            }

            id = R.id.sun_down_status;
            SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
            if (sunDownStatus == null) {
                break missingId;
            }

            id = R.id.view;
            // Typed as plain View, so any view type with the id view matches.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or this cast throws ClassCastException after
            // every child was found.
            return new FragmentProblemVehicleListBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
                    rvList, srlRefresh, sunDownCar, sunDownMore, sunDownStatus, view);
        }
        // The message names the missing view by its resource name; resolving it can throw if id is
        // not in these resources.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
