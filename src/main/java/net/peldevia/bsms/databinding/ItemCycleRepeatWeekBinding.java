/*
 * Binds the item_cycle_repeat_week layout, a LinearLayoutCompat root with a single day text view,
 * to a typed field. The inflate overloads both route the inflated root through bind, which throws,
 * naming tv_day, if that child is absent.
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

public final class ItemCycleRepeatWeekBinding implements ViewBinding {
    /**
     * A LinearLayoutCompat, so the layout's top element must be of that type for the cast in bind
     * to succeed.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView tvDay;

    private ItemCycleRepeatWeekBinding(LinearLayoutCompat rootView, AppCompatTextView tvDay) {
        this.rootView = rootView;
        this.tvDay = tvDay;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and false, leaving the root detached and its layout params
     * unresolved.
     */
    public static ItemCycleRepeatWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCycleRepeatWeekBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. The explicit addView does, so a null parent combined with a
        // true flag throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_cycle_repeat_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCycleRepeatWeekBinding bind(View rootView) {
        int id;
        // A break can only happen at tv_day, so that is the ID reported. Descendants are searched,
        // never the root view itself.
        missingId: {
            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            return new ItemCycleRepeatWeekBinding((LinearLayoutCompat) rootView, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
