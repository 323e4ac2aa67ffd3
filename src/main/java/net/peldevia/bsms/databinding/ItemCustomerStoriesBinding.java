/*
 * Binds the item_customer_stories layout to eight typed children under a ConstraintLayout root:
 * four image views, a frame container and three text views. Both inflate overloads build the tree
 * and hand its root to bind. bind looks the children up one at a time, in the order the fields are
 * declared. The first lookup that comes back empty aborts construction and raises a
 * NullPointerException naming that ID, so a partly bound instance is never returned.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCustomerStoriesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView avatar;

    /**
     * Typed as FrameLayout, so the fl_avatar view must be a FrameLayout or a subclass; otherwise
     * the assignment in bind fails with a ClassCastException.
     */
    public final FrameLayout flAvatar;

    public final AppCompatImageView imgNext;

    public final AppCompatImageView imgStatus;

    public final AppCompatImageView imgSwitch;

    public final AppCompatTextView tvCompanyName;

    public final AppCompatTextView tvDeviceNum;

    public final AppCompatTextView tvVersion;

    private ItemCustomerStoriesBinding(ConstraintLayout rootView, AppCompatImageView avatar,
            FrameLayout flAvatar, AppCompatImageView imgNext, AppCompatImageView imgStatus,
            AppCompatImageView imgSwitch, AppCompatTextView tvCompanyName,
            AppCompatTextView tvDeviceNum, AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.flAvatar = flAvatar;
        this.imgNext = imgNext;
        this.imgStatus = imgStatus;
        this.imgSwitch = imgSwitch;
        this.tvCompanyName = tvCompanyName;
        this.tvDeviceNum = tvDeviceNum;
        this.tvVersion = tvVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and false, so the root is detached and its layout params are not
     * resolved against any container.
     */
    public static ItemCustomerStoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCustomerStoriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach, so the root is added at most once, by the explicit
        // addView. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_customer_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCustomerStoriesBinding bind(View rootView) {
        int id;
        // id is updated before each search, so it always holds the ID being looked for. For
        // example, if avatar, fl_avatar and img_next are found but img_status is not, the break
        // leaves id as R.id.img_status, and img_switch and the three text views are never
        // searched.
        missingId: {
            id = R.id.avatar;
            // Only descendants of rootView are searched; the root itself is skipped even if it
            // carries the ID.
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.img_next;
            AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.img_status;
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.img_switch;
            AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imgSwitch == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_device_num;
            AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNum == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // This is reached only when all eight lookups returned non-null. The cast assumes a
            // ConstraintLayout top element.
            return new ItemCustomerStoriesBinding((ConstraintLayout) rootView, avatar, flAvatar,
                    imgNext, imgStatus, imgSwitch, tvCompanyName, tvDeviceNum, tvVersion);
        }
        // Turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
