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
 * A view binding implementation for the {@code fragment_problem_vehicle_history} layout.
 * <p>
 * This class provides a convenient way to bind the views in the {@code fragment_problem_vehicle_history}
 * layout without using {@code findViewById()} calls and reflection.
 */
public final class FragmentProblemVehicleHistoryBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * The RecyclerView that displays the list.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * The SmartRefreshLayout for refreshing the list.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * The SelectDownView for the "More" dropdown.
     */
    @NonNull
    public final SelectDownView sunDownMore;

    /**
     * The SelectDownView for the "Status" dropdown.
     */
    @NonNull
    public final SelectDownView sunDownStatus;

    /**
     * The SelectDownView for the "Time" dropdown.
     */
    @NonNull
    public final SelectDownView sunDownTime;

    /**
     * The plain view with the ID {@code view} in the layout.
     */
    @NonNull
    public final View view;

    /**
     * Private constructor that initializes the views.
     *
     * @param rootView The root view of the layout.
     * @param rvList The RecyclerView for the list.
     * @param srlRefresh The SmartRefreshLayout for refreshing the list.
     * @param sunDownMore The "More" SelectDownView.
     * @param sunDownStatus The "Status" SelectDownView.
     * @param sunDownTime The "Time" SelectDownView.
     * @param view The plain view with the ID {@code view}.
     */
    private FragmentProblemVehicleHistoryBinding(
            @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownStatus,
            @NonNull SelectDownView sunDownTime, @NonNull View view) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.sunDownMore = sunDownMore;
        this.sunDownStatus = sunDownStatus;
        this.sunDownTime = sunDownTime;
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
     * Inflates the layout and returns a new FragmentProblemVehicleHistoryBinding instance.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FragmentProblemVehicleHistoryBinding.
     */
    @NonNull
    public static FragmentProblemVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a new FragmentProblemVehicleHistoryBinding instance, optionally attaching it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view that will hold the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return A new instance of FragmentProblemVehicleHistoryBinding.
     */
    @NonNull
    public static FragmentProblemVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call so the returned view is the layout root; parent
        // supplies only layout params.
        View root = inflater.inflate(R.layout.fragment_problem_vehicle_history, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the provided root view to the corresponding fields in the FragmentProblemVehicleHistoryBinding object.
     *
     * @param rootView The root view to bind from.
     * @return A new instance of FragmentProblemVehicleHistoryBinding.
     * @throws NullPointerException If any required view is not found in the layout.
     */
    @NonNull
    public static FragmentProblemVehicleHistoryBinding bind(@NonNull View rootView) {
        final String missingId;
        int id;

        // Each lookup writes id first, so a break leaves id on the missing view and the shared
        // error path names it.
        missingId:
        {
            // Views are found in field order and the search stops at the first missing one; later
            // views are never checked.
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

            // The three SelectDownView fields are told apart only by id; swapping ids in the
            // layout swaps the fields without error.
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

            id = R.id.sun_down_time;
            SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
            if (sunDownTime == null) {
                break missingId;
            }

            id = R.id.view;
            // This child is typed as plain View, so any view type with the id view is accepted.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException
            // after all six children were found.
            return new FragmentProblemVehicleHistoryBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
                    rvList, srlRefresh, sunDownMore, sunDownStatus, sunDownTime, view);
        }
        // The message uses the resource name of the failed id; resolving it can throw if the id is
        // not in these resources.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
