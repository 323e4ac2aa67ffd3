package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding implementation for the {@code fragment_oil_sensor} layout.
 * <p>
 * This class provides a convenient way to bind the views in the {@code fragment_oil_sensor} layout
 * without using {@code findViewById()} calls and reflection.
 */
public final class FragmentOilSensorBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the composeView element in the layout.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * Private constructor that initializes the root view and composeView.
     *
     * @param rootView The root view of the layout.
     * @param composeView The ComposeView element of the layout.
     */
    private FragmentOilSensorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    /**
     * Returns the root view of the layout, which is the parent view for all views in this layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a new FragmentOilSensorBinding instance.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FragmentOilSensorBinding.
     */
    @NonNull
    public static FragmentOilSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent nothing is attached and the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a new FragmentOilSensorBinding instance, optionally attaching it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view that will hold the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return A new instance of FragmentOilSensorBinding.
     */
    @NonNull
    public static FragmentOilSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflate call so the returned view is always the layout
        // root; parent is used only to build layout params.
        View root = inflater.inflate(R.layout.fragment_oil_sensor, parent, false);
        if (attachToParent) {
            // When attachToParent is true a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the provided root view to the corresponding fields in the FragmentOilSensorBinding object.
     *
     * @param rootView The root view to bind from.
     * @return A new instance of FragmentOilSensorBinding.
     * @throws NullPointerException If the `composeView` view is not found in the layout.
     */
    @NonNull
    public static FragmentOilSensorBinding bind(@NonNull View rootView) {
        final String missingId;
        int id;

        // All lookups break out to the code after this block; id is left at the last id tried,
        // which is the missing one.
        missingId:
        {
            id = R.id.composeView;
            // Only descendants of rootView are searched, so the view must be inside the bound
            // layout.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new FragmentOilSensorBinding((ConstraintLayout) rootView, composeView);
        }
        // The exception message is built from the resource name of the id that failed, so it
        // points to the exact missing view.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
