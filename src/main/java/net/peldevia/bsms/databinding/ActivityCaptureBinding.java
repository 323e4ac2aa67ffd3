/*
 * Gives typed access to the views of the activity_capture layout, whose root is a RelativeLayout.
 * inflate builds the tree from the layout and passes its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind looks up all six required views before calling the private
 * constructor, so a binding either comes back fully populated or is not created at all.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.client.android.QRCode.view.ViewfinderView;

import net.peldevia.bsms.R;

public final class ActivityCaptureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView flashLightIv;

    @NonNull
    public final LinearLayoutCompat flashLightLayout;

    @NonNull
    public final TextView flashLightTv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SurfaceView previewView;

    /**
     * findChildViewById is generic, so the view with id viewfinder_view must really be this zxing
     * ViewfinderView class; another class fails here with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView flashLightIv,
            @NonNull LinearLayoutCompat flashLightLayout, @NonNull TextView flashLightTv,
            @NonNull ImageView ivClose, @NonNull SurfaceView previewView,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.flashLightIv = flashLightIv;
        this.flashLightLayout = flashLightLayout;
        this.flashLightTv = flashLightTv;
        this.ivClose = ivClose;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False because inflating with attach set would return the parent rather than the layout
        // root, which bind needs.
        View root = inflater.inflate(R.layout.activity_capture, parent, false);
        // parent must not be null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in declaration order. A null result jumps past the return with id
        // left at the failing lookup; for example, if preview_view is absent, id equals
        // R.id.preview_view and the views found before it are dropped.
        missingId: {
            id = R.id.flashLightIv;
            AppCompatImageView flashLightIv = ViewBindings.findChildViewById(rootView, id);
            if (flashLightIv == null) {
                break missingId;
            }

            id = R.id.flashLightLayout;
            LinearLayoutCompat flashLightLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLightLayout == null) {
                break missingId;
            }

            id = R.id.flashLightTv;
            TextView flashLightTv = ViewBindings.findChildViewById(rootView, id);
            if (flashLightTv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.preview_view;
            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast needs the root to be a
            // RelativeLayout.
            return new ActivityCaptureBinding((RelativeLayout) rootView, flashLightIv,
                    flashLightLayout, flashLightTv, ivClose, previewView, viewfinderView);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
