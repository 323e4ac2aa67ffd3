/*
 * Binds a role row with a title and a switch. executeBindings writes the role's group name into
 * the title and installs click listeners, and a click on either the row or the switch hands the
 * current role to the view model's onRoleClick. Setters store a variable, set its dirty bit and
 * request a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * views whose bits are set.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RoleGroupAddSwitchBinding extends RoleGroupAddChildItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final com.google.android.material.switchmaterial.SwitchMaterial switchView;
    // listeners
    private final android.view.View.OnClickListener switchRowClickListener;
    /**
     * Source id 1 marks the row and id 2 the switch; _internalCallbackOnClick switches on this id.
     */
    private final android.view.View.OnClickListener switchClickListener;
    /**
     * Bit 1 is the view model, bit 2 the role and bit 4 the listener setup; the starting value of
     * -1 reports pending bindings until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public RoleGroupAddSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RoleGroupAddSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.switchView = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2];
        this.switchView.setTag(null);
        setRootTag(root);
        // listeners
        switchRowClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Listeners are built once here and attached in executeBindings whenever bit 4 is set, so
        // each pass after invalidateAll reattaches the same instances.
        switchClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 also lies in mask 6, so the next pass both attaches the listeners and
            // refreshes the title.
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
            // Bit 2 is in mask 6, so a new role refreshes the title without registering the
            // listeners again.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(quasara.view.ui.role.RoleGroupAddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in no executeBindings mask, so a new view model changes no view; clicks
            // read the field directly.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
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
                quasara.view.ui.role.RoleGroupAddViewModel viewModel = this.viewModel;
                quasara.data.model.RoleModel.Role role = this.role;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
                if (viewModelJavaLangObjectNull) {
                    // Without a view model the click is ignored; the role is passed as is and may
                    // be null.
                    viewModel.onRoleClick(role);
                }
                return;
            }
            case 2: {
                // localize variables for thread safety
                quasara.view.ui.role.RoleGroupAddViewModel viewModel = this.viewModel;
                quasara.data.model.RoleModel.Role role = this.role;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
                if (viewModelJavaLangObjectNull) {
                    // The switch click takes the same path as the row click, so both end in
                    // onRoleClick with the current role.
                    viewModel.onRoleClick(role);
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.RoleModel.Role role = this.role;
        java.lang.String roleGetGroupName = null;

        if ((dirtyFlags & 6) != 0) {


            // With a null role the name stays null, and the title is set with null.
            if (role != null) {
                // read role.getGroupName()
                roleGetGroupName = role.getGroupName();
            }
        }
        if ((dirtyFlags & 4) != 0) {

            this.rootLayout.setOnClickListener(switchRowClickListener);
            this.switchView.setOnClickListener(switchClickListener);
        }
        if ((dirtyFlags & 6) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, roleGetGroupName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
