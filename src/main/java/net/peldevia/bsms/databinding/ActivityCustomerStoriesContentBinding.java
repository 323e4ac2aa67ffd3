/*
 * Wraps the activity_customer_stories_content layout, whose only required children are a content
 * edit field and a save text view. inflate creates the tree and hands it to bind. bind requires
 * both children, checking btn_save first, and throws naming the first one that is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCustomerStoriesContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatEditText etContent;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private ActivityCustomerStoriesContentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etContent) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etContent = etContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerStoriesContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerStoriesContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the call returns the new root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_customer_stories_content, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerStoriesContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // R.id.btn_save is the same constant that ActivityCustomerStoriesAddBinding looks up;
            // the search is limited to this rootView, so the two layouts do not interfere.
            id = R.id.btn_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_content;
            AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the tree is not a LinearLayoutCompat.
            return new ActivityCustomerStoriesContentBinding((LinearLayoutCompat) rootView, btnSave,
                    etContent);
        }
        // Turns the failed ID into its resource name for the message, ending in id/et_content when
        // that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
