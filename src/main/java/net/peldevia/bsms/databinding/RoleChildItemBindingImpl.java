/*
 * Binds a row whose root LinearLayout shows the role's group name and reports clicks to the group
 * handler. Setters mark bits in mDirtyFlags and request a rebind. executeBindings sets the title
 * when the role bit or the full-rebind bit is set, and attaches the click listener only on a full
 * rebind. The handler and role are read when the click happens, so their current values are passed
 * even if no rebind has run.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.RoleGroupAddHandler;


public class RoleChildItemBindingImpl extends RoleChildItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 handler, 0x2 role, 0x4 full rebind; -1 keeps bindings pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final View.OnClickListener clickListener;
    @NonNull
    private final TextView titleView;

    public RoleChildItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two views, both found through binding tags: root 0 and title 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRole(@Nullable RoleModel.Role role) {
        this.role = role;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setGroupHandler(@Nullable RoleGroupAddHandler roleGroupAddHandler) {
        this.groupHandler = roleGroupAddHandler;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, so setting the handler changes no view.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View view) {
        RoleGroupAddHandler groupHandlerValue = this.groupHandler;
        RoleModel.Role roleValue = this.role;
        // A null handler ignores the click; a null role is passed through unchanged.
        if (groupHandlerValue != null) {
            groupHandlerValue.onRoleClick(roleValue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String roleGroupName = null;
        RoleModel.Role role = this.role;

        // 0x6 covers a new role and a full rebind; with a null role the name stays null, and null
        // is then passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (role != null) {
                    roleGroupName = role.getGroupName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, roleGroupName);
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

    private RoleChildItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        // 0 observable slots, so onFieldChange never has work to do.
        super(bindingComponent, view, 0
        );
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        setRootTag(view);
        // Callback id 1; _internalCallbackOnClick ignores the id because it is the only one.
        this.clickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
