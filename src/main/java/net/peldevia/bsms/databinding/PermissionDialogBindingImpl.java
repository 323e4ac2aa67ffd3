/*
 * Binds the permission dialog so that a click on its MaterialButton reaches the
 * RolePermissionHandler. The constructor maps five views, wraps this binding in a single click
 * callback with id 1 and calls invalidateAll; the first executeBindings then attaches that
 * listener. setPermissionHandler only stores the handler and marks bit 0x1, because the handler is
 * read again on every click rather than bound into a view.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.role.permission.RolePermissionHandler;

import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

public class PermissionDialogBindingImpl extends PermissionDialogBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;
    @NonNull
    private final MaterialButton closeButton2;
    @NonNull
    private final View.OnClickListener clickListener;

    static {
        // Views found by resource id, with their indexes in the mapBindings array; indexes 0 and 1
        // are found through the layout's binding tags instead.
        sViewsWithIds.put(R.id.label_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPermissionHandler(@Nullable RolePermissionHandler rolePermissionHandler) {
        this.permissionHandler = rolePermissionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; assigning it replaces earlier bits because the full
            // rebind covers them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View view) {
        RolePermissionHandler handlerValue = this.permissionHandler;
        if (handlerValue != null) {
            handlerValue.onButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the listener; a handler change (bit 0x1) alone applies
        // nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton2.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PermissionDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        super(bindingComponent, view, 0
                , (ImageButton) objArr[3]
                , (TextView) objArr[2]
                , (RecyclerView) objArr[4]
        );
        this.container = (FrameLayout) objArr[0];
        this.container.setTag(null);
        // The MaterialButton at index 1 is the clickable view; the ImageButton at index 3 is the
        // one exposed as closeButton.
        this.closeButton2 = (MaterialButton) objArr[1];
        this.closeButton2.setTag(null);
        setRootTag(view);
        this.clickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final FrameLayout container;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
