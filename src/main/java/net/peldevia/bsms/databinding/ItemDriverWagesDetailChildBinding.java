/*
 * Binds the item_driver_wages_detail_child layout, giving typed access to its root and four
 * children, one of them an AutoListViewWithScrollView from the brameTra.widget package. Either
 * inflate overload builds the tree and passes it to bind. bind finds iv_next, list, tv_one_price
 * and tv_wages in that order and either returns a fully populated binding or throws, naming the
 * first missing id.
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

import brameTra.widget.AutoListViewWithScrollView;

import net.peldevia.bsms.R;

public final class ItemDriverWagesDetailChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AutoListViewWithScrollView list;

    @NonNull
    public final AppCompatTextView tvOnePrice;

    @NonNull
    public final AppCompatTextView tvWages;

    private ItemDriverWagesDetailChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivNext, @NonNull AutoListViewWithScrollView list,
            @NonNull AppCompatTextView tvOnePrice, @NonNull AppCompatTextView tvWages) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.list = list;
        this.tvOnePrice = tvOnePrice;
        this.tvWages = tvWages;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverWagesDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverWagesDetailChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than the parent; the
        // optional attach happens next.
        View root = inflater.inflate(R.layout.item_driver_wages_detail_child, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverWagesDetailChildBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id still naming the view that failed,
        // which the code after the block reports.
        missingId: {
            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.list;
            // The generic lookup result is cast to AutoListViewWithScrollView on assignment, so a
            // view with id list of another class throws ClassCastException here rather than
            // breaking out.
            AutoListViewWithScrollView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_one_price;
            AppCompatTextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOnePrice == null) {
                break missingId;
            }

            id = R.id.tv_wages;
            AppCompatTextView tvWages = ViewBindings.findChildViewById(rootView, id);
            if (tvWages == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; any other root type throws
            // ClassCastException.
            return new ItemDriverWagesDetailChildBinding((LinearLayoutCompat) rootView, ivNext, list,
                    tvOnePrice, tvWages);
        }
        // Reached only through a break; turns the int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
