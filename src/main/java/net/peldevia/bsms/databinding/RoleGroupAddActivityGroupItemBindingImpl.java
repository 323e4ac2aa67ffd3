/*
 * Binds a group row that shows a role item's group name, a switch, and a nested RecyclerView of
 * children. Clicks on the row area, the switch and the nested list all go to the view model's
 * onGroupItemClick with the row's item. Setters store the value, raise a dirty bit under the lock
 * and request a rebind. executeBindings takes a snapshot of the bits and clears them, refreshes
 * the text when the item or full-rebind bit is set, and attaches the three listeners only on a
 * full rebind.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoleGroupAddActivityGroupItemBindingImpl extends RoleGroupAddActivityGroupItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views, including the RecyclerView in slot 4, are located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback53;

    public RoleGroupAddActivityGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoleGroupAddActivityGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands bindings[4] up as rvChild, with 0 observable local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3];
        this.mboundView3.setTag(null);
        // The RecyclerView was also found by tag, so its tag is cleared like those of the other
        // views.
        this.rvChild.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback55 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        mCallback53 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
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
        // Id 9 selects the view model and id 2 the item; any other id returns false and changes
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
            // Bit 0x1 is outside masks 0x6 and 0x4, so a new view model refreshes no view; clicks
            // read it when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItem(@Nullable quasara.data.model.RoleModel.Role Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new item refreshes the group name.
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
            // Copying and clearing under the lock keeps bits raised during the pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String mItemMGroupName = null;
        quasara.view.ui.role.RoleGroupAddViewModel vm = mVm;
        quasara.data.model.RoleModel.Role item = mItem;

        // 0x6 means an item change or a full rebind; with a null item the name stays null, and the
        // text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.groupName
                    mItemMGroupName = item.getGroupName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback54);
            // This listener sits on the RecyclerView itself, not on its child rows.
            this.rvChild.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemMGroupName);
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



        // All three sources make the same call with the current item. A null view model drops the
        // click, and the item is passed even if null.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onGroupItemClick(item);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source 2, the switch, behaves exactly like a tap on the row area.
                    vm.onGroupItemClick(item);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source 3, a tap on the nested list view, also selects the whole group.
                    vm.onGroupItemClick(item);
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
