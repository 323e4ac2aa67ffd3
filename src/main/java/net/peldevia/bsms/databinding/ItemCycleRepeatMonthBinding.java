/*
 * Binds the item_cycle_repeat_month layout, a LinearLayoutCompat root holding one day text view,
 * to a typed field. Inflation always ends in bind, which requires tv_day below the root and
 * otherwise throws an exception naming that ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCycleRepeatMonthBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat rather than ConstraintLayout, so getRoot returns that type and
     * bind's cast needs a root of that type.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView tvDay;

    private ItemCycleRepeatMonthBinding(LinearLayoutCompat rootView, AppCompatTextView tvDay) {
        this.rootView = rootView;
        this.tvDay = tvDay;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Null parent, no attachment: the caller adds getRoot() where it belongs.
     */
    public static ItemCycleRepeatMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCycleRepeatMonthBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params only. Attachment follows through addView when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cycle_repeat_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCycleRepeatMonthBinding bind(View rootView) {
        int id;
        // Only one ID is checked, so on a break id is R.id.tv_day. The lookup ignores rootView
        // itself and searches its children.
        missingId: {
            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            return new ItemCycleRepeatMonthBinding((LinearLayoutCompat) rootView, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
