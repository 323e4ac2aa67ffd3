/*
 * Inflates or wraps the item_task_fence_list layout and keeps its LinearLayoutCompat root and the
 * single text view found under tv_fence_name. Both inflate overloads feed bind, which builds the
 * binding only if that view exists.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemTaskFenceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvFenceName;

    /**
     * Private; bind calls it only with a non-null text view.
     */
    private ItemTaskFenceListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvFenceName) {
        this.rootView = rootView;
        this.tvFenceName = tvFenceName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskFenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskFenceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the item root. The following addView attaches
        // it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_task_fence_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskFenceListBinding bind(@NonNull View rootView) {
        // Keeps the id searched for so the error can name it after the break.
        int id;
        missingId: {
            id = R.id.tv_fence_name;
            AppCompatTextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new ItemTaskFenceListBinding((LinearLayoutCompat) rootView, tvFenceName);
        }
        // Reached only when tv_fence_name is absent. The resource name, of the form
        // package:id/tv_fence_name, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
