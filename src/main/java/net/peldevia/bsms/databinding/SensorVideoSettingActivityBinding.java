/*
 * Wraps the six views of the sensor_video_setting_activity layout, whose root is a RelativeLayout,
 * in one object with typed public fields. Both inflate methods pass the new root to bind, which
 * can also wrap a view tree built elsewhere. bind looks up each id in a fixed order and either
 * returns a complete binding or throws an exception naming the first id it did not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 终端视频设置
 */
public final class SensorVideoSettingActivityBinding implements ViewBinding {
    /**
     * Root of the layout; a RelativeLayout here, so getRoot and the final cast in bind use that
     * class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final RelativeLayout rlAdd;

    /**
     * Found under the id title like any other child, so unlike a root alias it can be reported as
     * missing.
     */
    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; reached only from bind after all six views are found, which keeps every field
     * non-null.
     */
    private SensorVideoSettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
            @NonNull AutoListView listView, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout title,
            @NonNull TextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.listView = listView;
        this.rlAdd = rlAdd;
        this.title = title;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SensorVideoSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SensorVideoSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that inflate returns this layout's root, which is what bind
        // needs; attaching, if wanted, happens below.
        View root = inflater.inflate(R.layout.sensor_video_setting_activity, parent, false);
        // Needs a non-null parent whenever the flag is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SensorVideoSettingActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: if iv_add is found but list_view is not, id holds R.id.list_view when control
        // leaves the block, and rl_add and later ids are skipped.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.list_view;
            // The found view is cast to AutoListView on assignment, so a list_view of another
            // class throws ClassCastException rather than being reported as missing.
            AutoListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; a root that is not a RelativeLayout fails at
            // this cast.
            return new SensorVideoSettingActivityBinding((RelativeLayout) rootView, ivAdd, listView, rlAdd, title,
                    tvSave, tvTitle);
        }
        // Turns the recorded id into a name such as net.peldevia.bsms:id/tv_save for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
