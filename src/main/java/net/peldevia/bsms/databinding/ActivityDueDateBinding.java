/*
 * Binds the activity_due_date layout, a LinearLayout root that holds the EditText etCarNum and the
 * AutoListView list, to typed fields. The inflate methods inflate the tree and pass it to bind,
 * which finds both children by id and throws NullPointerException naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Its two view fields are final and non-null, because bind builds the binding only after both
 * lookups succeed.
 */
public final class ActivityDueDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCarNum;

    /**
     * An AutoListView found under id list; a view of another class under that id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final AutoListView list;

    private ActivityDueDateBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNum,
            @NonNull AutoListView list) {
        this.rootView = rootView;
        this.etCarNum = etCarNum;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDueDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDueDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_due_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since it is cast when the binding is built.
     */
    @NonNull
    public static ActivityDueDateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // et_car_num is checked before list, so if both are missing, et_car_num is the one
        // reported.
        missingId: {
            id = R.id.et_car_num;
            EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
                break missingId;
            }

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new ActivityDueDateBinding((LinearLayout) rootView, etCarNum, list);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
