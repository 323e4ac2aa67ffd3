/*
 * Wraps the item_ticket_home_0 layout, a LinearLayoutCompat root containing two image views, a
 * nested LinearLayoutCompat and a title text view. inflate builds the tree and calls bind. bind
 * resolves img, img_next, ll_ticket and tv_title in that order. It returns the binding when all
 * four are found and otherwise throws for the first missing one.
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

public final class ItemTicketHome0Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView imgNext;

    /**
     * A nested LinearLayoutCompat found by id, distinct from the root.
     */
    @NonNull
    public final LinearLayoutCompat llTicket;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemTicketHome0Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgNext,
            @NonNull LinearLayoutCompat llTicket, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.imgNext = imgNext;
        this.llTicket = llTicket;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the outer LinearLayoutCompat, not llTicket.
        return rootView;
    }

    @NonNull
    public static ItemTicketHome0Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached and its layout params unresolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketHome0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attachment, when requested, goes through addView and
        // fails for a null parent.
        View root = inflater.inflate(R.layout.item_ticket_home_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketHome0Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The search runs img, img_next, ll_ticket, tv_title. If img_next is missing, the break
        // leaves id as R.id.img_next and the last two ids are not searched.
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_next;
            AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.ll_ticket;
            // The result is cast to LinearLayoutCompat, so a view with this id of another class
            // fails with ClassCastException rather than the missing-view error.
            LinearLayoutCompat llTicket = ViewBindings.findChildViewById(rootView, id);
            if (llTicket == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The outer root must be a LinearLayoutCompat or this cast throws ClassCastException.
            return new ItemTicketHome0Binding((LinearLayoutCompat) rootView, img, imgNext, llTicket,
                    tvTitle);
        }
        // Runs only after a break; the message names the single id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
