package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding implementation for the {@code fragment_my_rv_item_touch} layout.
 *
 * <p>
 * This class provides utilities for binding XML layout views to Kotlin/Java objects,
 * avoiding the need to use reflection for setting up the view references. ViewBinding
 * ensures type-safe access to the views in the layout without manual findViewById calls.
 * </p>
 *
 */
public final class FragmentMyRvItemTouchBinding implements ViewBinding {

    /**
     * The root view of the layout that this class binds to.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * The RecyclerView that is part of the layout.
     */
    @NonNull
    public final RecyclerView rvTouch;

    /**
     * Private constructor to initialize the binding object with the root view and views.
     *
     * @param rootView The root view of the layout.
     * @param rvTouch The RecyclerView view of the layout.
     */
    private FragmentMyRvItemTouchBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                         @NonNull RecyclerView rvTouch) {
        this.rootView = rootView;
        this.rvTouch = rvTouch;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        // The same root instance passed to bind is returned on every call.
        return rootView;
    }

    /**
     * Inflates the {@code fragment_my_rv_item_touch} layout using a LayoutInflater and binds the views.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of {@link FragmentMyRvItemTouchBinding} with all views bound.
     */
    @NonNull
    public static FragmentMyRvItemTouchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code fragment_my_rv_item_touch} layout using a LayoutInflater with an optional root view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The optional parent view to which the layout will be attached.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return A new instance of {@link FragmentMyRvItemTouchBinding} with all views bound.
     */
    @NonNull
    public static FragmentMyRvItemTouchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so inflation uses parent only for layout
        // params; attaching happens separately below so the returned root is the inflated view
        // itself, not the parent.
        View root = inflater.inflate(R.layout.fragment_my_rv_item_touch, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null despite the Nullable annotation,
            // or this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views from the provided view (root) to the corresponding view references in this binding class.
     *
     * @param rootView The root view of the layout that contains the views to be bound.
     * @return A new instance of {@link FragmentMyRvItemTouchBinding} with all views bound.
     * @throws NullPointerException if any required view is not found in the layout.
     */
    @NonNull
    public static FragmentMyRvItemTouchBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets every failed lookup jump to one shared error path; id always
        // holds the last id tried, so the message names the view that was missing.
        missingId:
        {
            id = R.id.rv_touch;
            // The lookup searches the children of rootView, so an rv_touch that exists elsewhere
            // in the window is not found.
            RecyclerView rvTouch = ViewBindings.findChildViewById(rootView, id);
            if (rvTouch == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; binding any other view
            // type throws ClassCastException here, after the child lookup succeeded.
            return new FragmentMyRvItemTouchBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, rvTouch);
        }
        // getResourceName can itself throw if the id is not in the resources reached from
        // rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
