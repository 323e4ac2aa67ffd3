/*
 * Wraps the LinearLayout root of R.layout.custompopwin_layout with the twelve child views it looks
 * up by id, so callers reach them as fields instead of searching the tree. Both inflate overloads
 * end in bind, which can also be called on a tree inflated elsewhere. bind checks the ids one at a
 * time in a fixed order and either returns a filled binding or throws, so every public field of a
 * returned instance is non-null. An instance holds only these final references and keeps no other
 * state.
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

import net.peldevia.bsms.R;

public final class CustompopwinLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeave;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBatchDelete;

    @NonNull
    public final TextView tvBatchEdit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLog;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTrack;

    @NonNull
    public final View vAdd;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many parameters share the TextView type, so argument order must match this list exactly:
     * swapping tvAdd and tvLog would still compile but bind the wrong views.
     */
    private CustompopwinLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeave,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llConfirm, @NonNull TextView tvAdd,
            @NonNull TextView tvBatchDelete, @NonNull TextView tvBatchEdit, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvLog, @NonNull TextView tvShare,
            @NonNull TextView tvTrack, @NonNull View vAdd) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.llAdd = llAdd;
        this.llConfirm = llConfirm;
        this.tvAdd = tvAdd;
        this.tvBatchDelete = tvBatchDelete;
        this.tvBatchEdit = tvBatchEdit;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvLog = tvLog;
        this.tvShare = tvShare;
        this.tvTrack = tvTrack;
        this.vAdd = vAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustompopwinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container LayoutParams and nothing is
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustompopwinLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off here. LayoutInflater then uses a non-null parent only to build
        // LayoutParams for the root, and it returns the inflated root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.custompopwin_layout, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustompopwinLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // Ids are checked in field order, so the first absent one is the one reported. If tv_add
        // and tv_log are both absent, the block stops at tv_add and the exception names only
        // tv_add. A view whose id matches but whose class differs from the declared type fails at
        // its assignment with a ClassCastException, not this NullPointerException.
        missingId: {
            id = R.id.btn_leave;
            TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnLeave == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_batch_delete;
            TextView tvBatchDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchDelete == null) {
                break missingId;
            }

            id = R.id.tv_batch_edit;
            TextView tvBatchEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchEdit == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_log;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_track;
            TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvTrack == null) {
                break missingId;
            }

            id = R.id.v_add;
            View vAdd = ViewBindings.findChildViewById(rootView, id);
            if (vAdd == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new CustompopwinLayoutBinding((LinearLayout) rootView, btnLeave, llAdd,
                    llConfirm, tvAdd, tvBatchDelete, tvBatchEdit, tvCancel, tvConfirm, tvLog,
                    tvShare, tvTrack, vAdd);
        }
        // id still holds the last value assigned before the break, which is the id that was not
        // found. getResourceName expands it to the package:type/entry form, so the message ends in
        // ':id/tv_add' for that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
