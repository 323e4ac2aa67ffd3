/*
 * Gives typed access to the views of the item_maintain_notice layout, which are a root
 * LinearLayout and four text views. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order, then either returns a binding
 * holding them or throws naming the first one that is absent.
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

import brameTra.widget.CustomTextView;

import net.peldevia.bsms.R;

public final class ItemMaintainNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    /**
     * Typed as CustomTextView, so a view of another class under this id fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final CustomTextView tvElectricianState;

    private ItemMaintainNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCar,
            @NonNull TextView tvContent, @NonNull TextView tvDate,
            @NonNull CustomTextView tvElectricianState) {
        this.rootView = rootView;
        this.tvCar = tvCar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvElectricianState = tvElectricianState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_maintain_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainNoticeBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the error can name the missing one.
        int id;
        // The first null lookup breaks out of this block, so later ids are never searched.
        missingId: {
            id = R.id.tv_car;
            TextView tvCar = ViewBindings.findChildViewById(rootView, id);
            if (tvCar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_electrician_state;
            CustomTextView tvElectricianState = ViewBindings.findChildViewById(rootView, id);
            if (tvElectricianState == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemMaintainNoticeBinding((LinearLayout) rootView, tvCar, tvContent, tvDate,
                    tvElectricianState);
        }
        // Reached only through a break; if tv_date is absent, id still holds R.id.tv_date and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
