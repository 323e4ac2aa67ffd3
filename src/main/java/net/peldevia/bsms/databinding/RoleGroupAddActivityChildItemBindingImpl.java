/*
 * Binds a child row that shows a role item's group name next to a switch. Clicks on both the row
 * and the switch go to the view model's onSubItemClick with that item. Setters store the value,
 * raise a dirty bit under the lock and request a rebind. executeBindings takes a snapshot of the
 * bits and clears them, refreshes the text when the item or full-rebind bit is set, and attaches
 * listeners only on a full rebind. The view model is read only when a click arrives.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoleGroupAddActivityChildItemBindingImpl extends RoleGroupAddActivityChildItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id, so mapBindings locates all three views by tag into an array of 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;

    public RoleGroupAddActivityChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoleGroupAddActivityChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes on the root row and id 2 on the switch; both branches end in the same
        // view model call.
        mCallback80 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone makes the next pass set both the listeners and the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the view model and id 2 the item; any other id returns false and stores
        // nothing.
        if (9 == variableId) {
            setVm((quasara.view.ui.role.RoleGroupAddViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((quasara.data.model.RoleModel.Role) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable quasara.view.ui.role.RoleGroupAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is outside both view masks (0x6 and 0x4), so a new view model refreshes no
            // view; the click handler picks it up later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItem(@Nullable quasara.data.model.RoleModel.Role Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new item refreshes the group name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits raised during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String mItemMGroupName = null;
        quasara.view.ui.role.RoleGroupAddViewModel vm = mVm;
        quasara.data.model.RoleModel.Role item = mItem;

        // 0x6 means an item change or a full rebind. With a null item the name stays null, and the
        // text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.groupName
                    mItemMGroupName = item.getGroupName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on the full pass, because each listener reads the current view model
            // and item at click time.
            this.mboundView0.setOnClickListener(mCallback79);
            this.mboundView2.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemMGroupName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        quasara.view.ui.role.RoleGroupAddViewModel vm = mVm;
        // item
        quasara.data.model.RoleModel.Role item = mItem;



        // A null view model drops the click, and the item is passed as it stands.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onSubItemClick(item);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // A tap on the switch makes the same call as a tap on the row.
                    vm.onSubItemClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
