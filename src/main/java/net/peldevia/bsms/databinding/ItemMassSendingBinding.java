/*
 * Binds the item_mass_sending layout, whose LinearLayoutCompat root holds three text views. Both
 * inflate overloads end in bind, which finds tv_content, tv_device_num and tv_time one after
 * another and returns a binding only if all are present. The first missing one ends in a
 * NullPointerException carrying its resource name.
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

public final class ItemMassSendingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDeviceNum;

    @NonNull
    public final AppCompatTextView tvTime;

    private ItemMassSendingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDeviceNum,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDeviceNum = tvDeviceNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMassSendingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMassSendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false; attaching happens in the next step only when requested, and
        // then parent cannot be null.
        View root = inflater.inflate(R.layout.item_mass_sending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMassSendingBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the error can name the missing one.
        int id;
        // A null at any step breaks out, so id records where the search stopped.
        missingId: {
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_device_num;
            AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for the cast to hold.
            return new ItemMassSendingBinding((LinearLayoutCompat) rootView, tvContent, tvDeviceNum,
                    tvTime);
        }
        // Example: a layout without tv_time passes the first two checks and leaves id =
        // R.id.tv_time, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
