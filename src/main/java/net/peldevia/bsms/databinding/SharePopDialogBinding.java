/*
 * Wraps the views of the share_pop_dialog layout in one object with typed public fields: four
 * LinearLayout rows, a cancel TextView, and the root. Both inflate methods pass the new root to
 * bind, which can also wrap an existing tree. bind looks up the five child ids in a fixed order
 * and throws an exception naming the first missing one. The root is stored twice, privately for
 * getRoot and publicly as shareOut.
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

/**
 * 弹出底部菜单,分享
 */
public final class SharePopDialogBinding implements ViewBinding {
    /**
     * Root of the layout; the same object is exposed as shareOut.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGiftInvitQq;

    @NonNull
    public final LinearLayout llGiftInvitWeixin;

    @NonNull
    public final LinearLayout llGiftInvitWeixinF;

    @NonNull
    public final LinearLayout llGiftInvitZone;

    /**
     * Not found by id: bind takes it from the root by a cast, so it always equals rootView and is
     * never reported as missing.
     */
    @NonNull
    public final LinearLayout shareOut;

    @NonNull
    public final TextView tvPopCancel;

    /**
     * Private; bind calls it only when every looked-up view is non-null.
     */
    private SharePopDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGiftInvitQq,
            @NonNull LinearLayout llGiftInvitWeixin, @NonNull LinearLayout llGiftInvitWeixinF,
            @NonNull LinearLayout llGiftInvitZone, @NonNull LinearLayout shareOut, @NonNull TextView tvPopCancel) {
        this.rootView = rootView;
        this.llGiftInvitQq = llGiftInvitQq;
        this.llGiftInvitWeixin = llGiftInvitWeixin;
        this.llGiftInvitWeixinF = llGiftInvitWeixinF;
        this.llGiftInvitZone = llGiftInvitZone;
        this.shareOut = shareOut;
        this.tvPopCancel = tvPopCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePopDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePopDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is this layout's root rather
        // than the parent.
        View root = inflater.inflate(R.layout.share_pop_dialog, parent, false);
        // Passing true without a parent throws at addView; the flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePopDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: if ll_gift_invit_qq and ll_gift_invit_weixin exist but ll_gift_invit_weixinF
        // does not, id is left at that id, and ll_gift_invit_zone and tv_pop_cancel are not
        // searched for.
        missingId: {
            id = R.id.ll_gift_invit_qq;
            LinearLayout llGiftInvitQq = ViewBindings.findChildViewById(rootView, id);
            if (llGiftInvitQq == null) {
                break missingId;
            }

            id = R.id.ll_gift_invit_weixin;
            LinearLayout llGiftInvitWeixin = ViewBindings.findChildViewById(rootView, id);
            if (llGiftInvitWeixin == null) {
                break missingId;
            }

            id = R.id.ll_gift_invit_weixinF;
            LinearLayout llGiftInvitWeixinF = ViewBindings.findChildViewById(rootView, id);
            if (llGiftInvitWeixinF == null) {
                break missingId;
            }

            id = R.id.ll_gift_invit_zone;
            LinearLayout llGiftInvitZone = ViewBindings.findChildViewById(rootView, id);
            if (llGiftInvitZone == null) {
                break missingId;
            }

            // A cast of the root with no id check, so id keeps its previous value here; a
            // non-LinearLayout root throws ClassCastException at this point.
            LinearLayout shareOut = (LinearLayout) rootView;

            id = R.id.tv_pop_cancel;
            TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvPopCancel == null) {
                break missingId;
            }

            // Only reached when all lookups succeed; five arguments share the LinearLayout type,
            // so their order must match the constructor.
            return new SharePopDialogBinding((LinearLayout) rootView, llGiftInvitQq, llGiftInvitWeixin,
                    llGiftInvitWeixinF, llGiftInvitZone, shareOut, tvPopCancel);
        }
        // Converts the id left by the break into a name such as
        // net.peldevia.bsms:id/tv_pop_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
