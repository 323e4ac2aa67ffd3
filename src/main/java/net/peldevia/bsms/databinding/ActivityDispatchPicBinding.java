/*
 * Binds the activity_dispatch_pic layout, whose LinearLayoutCompat root holds btnSave, rvPic,
 * tvTitle and tvXing, to typed fields. The inflate methods create the view tree and pass it to
 * bind. bind finds each child by id in order and builds the binding only if all four are present;
 * otherwise it throws NullPointerException naming the first id that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityDispatchPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as plain TextView rather than AppCompatTextView, so the view under btn_save only needs
     * to be some TextView.
     */
    @NonNull
    public final TextView btnSave;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvXing;

    /**
     * Private constructor; bind calls it only after all four lookups returned non-null.
     */
    private ActivityDispatchPicBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnSave, @NonNull RecyclerView rvPic,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvXing) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.rvPic = rvPic;
        this.tvTitle = tvTitle;
        this.tvXing = tvXing;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDispatchPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller has to attach getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDispatchPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater takes layout params from parent without attaching; the addView below does
        // the attach and fails if parent is null.
        View root = inflater.inflate(R.layout.activity_dispatch_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayoutCompat, and NullPointerException
     * if a required child is absent.
     */
    @NonNull
    public static ActivityDispatchPicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookup order is btn_save, rv_pic, tv_title, tv_xing, and that order decides which id the
        // error reports.
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xing;
            AppCompatTextView tvXing = ViewBindings.findChildViewById(rootView, id);
            if (tvXing == null) {
                break missingId;
            }

            // tvTitle and tvXing share a type, so swapping them here would still compile but would
            // bind the wrong views.
            return new ActivityDispatchPicBinding((LinearLayoutCompat) rootView, btnSave, rvPic,
                    tvTitle, tvXing);
        }
        // id holds the lookup that broke out of the block, which is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
