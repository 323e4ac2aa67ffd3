/*
 * Binds the item_employee_group layout, exposing its RelativeLayout root, an ImageView and a
 * TextView. The inflate overloads build the tree and pass it to bind. bind looks up iv_state and
 * then tv_group_name, and throws a NullPointerException naming whichever is missing first.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemEmployeeGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvGroupName;

    private ItemEmployeeGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivState,
            @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than the parent, which
        // bind requires.
        View root = inflater.inflate(R.layout.item_employee_group, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeGroupBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup; if iv_state is missing, tv_group_name is never
        // looked up and iv_state is reported.
        missingId: {
            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ItemEmployeeGroupBinding((RelativeLayout) rootView, ivState, tvGroupName);
        }
        // Runs only after a break, turning the missing int id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
