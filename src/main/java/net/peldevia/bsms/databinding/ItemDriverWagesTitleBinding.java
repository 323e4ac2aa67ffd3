/*
 * Binds item_driver_wages_title, whose RelativeLayout root also serves as the rl_car_num view.
 * bind looks up image, tv_value and tv_value_tips by id but takes rlCarNum straight from the root,
 * so only three lookups can fail. The inflate overloads build the tree and hand it to bind.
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

public final class ItemDriverWagesTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Refers to the same object as rootView, so getRoot() and rlCarNum return the same view.
     */
    @NonNull
    public final RelativeLayout rlCarNum;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValueTips;

    private ItemDriverWagesTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull RelativeLayout rlCarNum, @NonNull TextView tvValue,
            @NonNull TextView tvValueTips) {
        this.rootView = rootView;
        this.image = image;
        this.rlCarNum = rlCarNum;
        this.tvValue = tvValue;
        this.tvValueTips = tvValueTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverWagesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverWagesTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.item_driver_wages_title, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverWagesTitleBinding bind(@NonNull View rootView) {
        int id;
        // id changes only on real lookups; the rlCarNum step leaves it alone, so a break always
        // reports the view that was looked up last.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root layout itself is the rl_car_num view.
            RelativeLayout rlCarNum = (RelativeLayout) rootView;

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_value_tips;
            TextView tvValueTips = ViewBindings.findChildViewById(rootView, id);
            if (tvValueTips == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rlCarNum, and both casts
            // require it to be a RelativeLayout.
            return new ItemDriverWagesTitleBinding((RelativeLayout) rootView, image, rlCarNum, tvValue,
                tvValueTips);
        }
        // Reached only through a break; turns the failed int id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
