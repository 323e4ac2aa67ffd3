/*
 * Binds the item_compressor layout to five typed text views, so callers use fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that ID. The binding holds only final references, captured once when it is
 * bound.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCompressorBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView tvEndAddress;

    public final AppCompatTextView tvEndTime;

    public final AppCompatTextView tvStartAddress;

    public final AppCompatTextView tvStartTime;

    public final AppCompatTextView tvTime;

    private ItemCompressorBinding(ConstraintLayout rootView, AppCompatTextView tvEndAddress,
            AppCompatTextView tvEndTime, AppCompatTextView tvStartAddress,
            AppCompatTextView tvStartTime, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.tvEndAddress = tvEndAddress;
        this.tvEndTime = tvEndTime;
        this.tvStartAddress = tvStartAddress;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and never attaches, so the caller must add getRoot() to a
     * container itself.
     */
    public static ItemCompressorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCompressorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater use parent for the root's layout params
        // while this method decides on attachment. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_compressor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCompressorBinding bind(View rootView) {
        int id;
        // Each step assigns id before it searches, so a break leaves id on the first missing view.
        // For example, if tv_end_address is found but tv_end_time is not, id ends as
        // R.id.tv_end_time, and tv_start_address, tv_start_time and tv_time are never looked up.
        missingId: {
            id = R.id.tv_end_address;
            // findChildViewById searches the descendants of rootView, not rootView itself, so an
            // ID carried by the root does not satisfy the lookup.
            AppCompatTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_start_address;
            AppCompatTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemCompressorBinding((ConstraintLayout) rootView, tvEndAddress, tvEndTime,
                    tvStartAddress, tvStartTime, tvTime);
        }
        // getResourceName yields the package-qualified name of the ID, so the message names the
        // missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
