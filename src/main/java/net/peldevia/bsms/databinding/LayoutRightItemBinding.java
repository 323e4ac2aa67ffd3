/*
 * Binds the layout_right_item row, whose only required child is a text view under the same id name
 * as the left row, left_container_textview0. Both inflate overloads end in bind, which finds that
 * child once. It then either returns a binding holding the child and the LinearLayout root, or
 * throws naming the missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class LayoutRightItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView leftContainerTextview0;

    private LayoutRightItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView leftContainerTextview0) {
        this.rootView = rootView;
        this.leftContainerTextview0 = leftContainerTextview0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false yields the row view itself, with
        // layout parameters taken from the parent. The manual addView attaches it only on request,
        // so a null parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_right_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRightItemBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.left_container_textview0;
            TextView leftContainerTextview0 = ViewBindings.findChildViewById(rootView, id);
            if (leftContainerTextview0 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here instead of the
            // missing-view error.
            return new LayoutRightItemBinding((LinearLayout) rootView, leftContainerTextview0);
        }
        // getResourceName yields "package:type/entry", e.g.
        // "net.peldevia.bsms:id/left_container_textview0", which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
