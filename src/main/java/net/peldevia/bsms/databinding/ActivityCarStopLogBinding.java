/*
 * Binds R.layout.activity_car_stop_log: its LinearLayout root plus the views with ids list, name
 * and top_bar. inflate builds the tree and calls bind. bind looks up the three views in that order
 * and returns a binding, or throws a NullPointerException naming the first one absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarStopLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoListView list;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Private; the only caller is bind, which passes non-null views.
     */
    private ActivityCarStopLogBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
        @NonNull TextView name, @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.list = list;
        this.name = name;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller places the root.
     */
    @NonNull
    public static ActivityCarStopLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarStopLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind receives the layout's own root. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_car_stop_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs rootView to be a LinearLayout with list, name and top_bar beneath it. Any missing id
     * throws before the cast is tried.
     */
    @NonNull
    public static ActivityCarStopLogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // All three lookups succeeded here. The cast still throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivityCarStopLogBinding((LinearLayout) rootView, list, name, topBar);
        }
        // id still holds the failed lookup's id. getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
