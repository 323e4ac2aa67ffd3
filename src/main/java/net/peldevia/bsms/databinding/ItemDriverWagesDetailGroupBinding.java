/*
 * Binds the item_driver_wages_detail_group layout, exposing its LinearLayoutCompat root plus two
 * image views and two text views. The inflate overloads create the view tree and route it to bind,
 * which resolves image, iv_state, tv_group_name and tv_money in that order. A binding is built
 * only when all four are present; otherwise bind throws a NullPointerException naming the first id
 * not found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemDriverWagesDetailGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * image and ivState have the same type, so only their ids tell them apart in bind.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final AppCompatTextView tvGroupName;

    @NonNull
    public final AppCompatTextView tvMoney;

    private ItemDriverWagesDetailGroupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivState,
            @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvMoney) {
        this.rootView = rootView;
        this.image = image;
        this.ivState = ivState;
        this.tvGroupName = tvGroupName;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverWagesDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverWagesDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root that bind needs rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_driver_wages_detail_group, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverWagesDetailGroupBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup. For example, if image is found but iv_state is
        // missing, the message names iv_state and tv_group_name is never looked up.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_state;
            AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; any other root type throws
            // ClassCastException.
            return new ItemDriverWagesDetailGroupBinding((LinearLayoutCompat) rootView, image, ivState,
                    tvGroupName, tvMoney);
        }
        // Runs only after a break; getResourceName gives the full name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
