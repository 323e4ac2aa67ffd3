/*
 * Binds a permission group header row. The title shows the role's group name with its sub count in
 * parentheses, the container and the expand button get click listeners, and a nested RecyclerView
 * is passed to the base binding. Clicks forward the current role to the group handler:
 * onGroupClick for the container and onGroupButtonClick for the button. Setters store a variable,
 * set a dirty bit and request a rebind; executeBindings clears the bits under the lock and updates
 * only the affected views. The handler has no bound expression and is read only when a click
 * arrives.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public class RolePermissionGroupBinding extends RoleGroupItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the child RecyclerView is found by id, at slot 4; slots 0 to 3 are the root, container,
     * title and button.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.rv_child, 4);
    }

    /**
     * Bit 1 is the role, bit 2 the group handler and bit 4 the listener setup; the value -1 keeps
     * hasPendingBindings true until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout groupContainer;
    private final android.widget.TextView titleView;
    private final com.google.android.material.button.MaterialButton expandButton;
    // listeners
    private final android.view.View.OnClickListener groupClickListener;
    private final android.view.View.OnClickListener expandClickListener;

    public RolePermissionGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RolePermissionGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupContainer = (android.widget.LinearLayout) bindings[1];
        this.groupContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.expandButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.expandButton.setTag(null);
        setRootTag(root);
        // listeners
        groupClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Source id 1 routes to onGroupClick and id 2 to onGroupButtonClick in
        // _internalCallbackOnClick.
        expandClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 4 and mask 5, so the first pass attaches the listeners and
            // also builds the title.
            mDirtyFlags = 4L;
        }
        requestRebind();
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

    @Override
    public void setRole(quasara.data.model.RoleModel.Role Role) {
        this.role = Role;
        synchronized (this) {
            // Bit 1 is in mask 5, so a new role refreshes the title without reattaching the
            // listeners.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setGroupHandler(quasara.view.ui.role.RoleGroupAddHandler GroupHandler) {
        this.groupHandler = GroupHandler;
        synchronized (this) {
            // Bit 2 is in no executeBindings mask, so a new handler only takes effect on the next
            // click.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                quasara.view.ui.role.RoleGroupAddHandler groupHandler = this.groupHandler;
                quasara.data.model.RoleModel.Role role = this.role;
                boolean groupHandlerJavaLangObjectNull = false;
                boolean groupHandlerJavaLangObjectNull1 = false;
                // groupHandler != null
                groupHandlerJavaLangObjectNull1 = (groupHandler) != (null);
                groupHandlerJavaLangObjectNull = groupHandlerJavaLangObjectNull1;
                if (groupHandlerJavaLangObjectNull) {
                    // A null handler makes the click a no-op; if a handler exists, a null role is
                    // still passed to it.
                    groupHandler.onGroupClick(role);
                }
                return;
            }
            case 2: {
                // localize variables for thread safety
                quasara.data.model.RoleModel.Role role = this.role;
                quasara.view.ui.role.RoleGroupAddHandler groupHandler = this.groupHandler;
                boolean groupHandlerJavaLangObjectNull = false;
                boolean groupHandlerJavaLangObjectNull1 = false;
                // groupHandler != null
                groupHandlerJavaLangObjectNull1 = (groupHandler) != (null);
                groupHandlerJavaLangObjectNull = groupHandlerJavaLangObjectNull1;
                if (groupHandlerJavaLangObjectNull) {
                    // The button path reads the same fields but calls onGroupButtonClick instead.
                    groupHandler.onGroupButtonClick(role);
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.RoleModel.Role role = this.role;
        int roleSubCount00 = 0;
        java.lang.String roleGetGroupNameRoleSubCount00 = null;
        java.lang.String roleGetGroupName0 = null;
        java.lang.String roleGetGroupName = null;
        java.lang.String roleGetGroupName1 = null;

        if ((dirtyFlags & 5) != 0) {


            // With a null role the count stays 0 and the name stays null, so the title becomes
            // null(0).
            if (role != null) {
                // read role.subCount()
                roleSubCount00 = role.subCount();
                // read role.getGroupName()
                roleGetGroupName0 = role.getGroupName();
            }
            // title reads "<group name>(<sub count>)"
            roleGetGroupName = (roleGetGroupName0) + ("(");
            // For a group named Admin with subCount 3, these steps give Admin(, then Admin(3, then
            // Admin(3).
            roleGetGroupName1 = (roleGetGroupName) + (roleSubCount00);
            roleGetGroupNameRoleSubCount00 = (roleGetGroupName1) + (")");
        }
        if ((dirtyFlags & 4) != 0) {

            this.groupContainer.setOnClickListener(groupClickListener);
            this.expandButton.setOnClickListener(expandClickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, roleGetGroupNameRoleSubCount00);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
