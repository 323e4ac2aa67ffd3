/*
 * Binding for the car-group item, whose whole layout is a single Chip that shows the group name
 * and a checked state. Setting the item, through setItem or through setVariable with id 2, sets
 * dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings later takes and clears the bits under the lock, then copies the item's name and
 * selection onto the chip. A null item clears the text and unchecks the chip.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.RoleModel;

import com.google.android.material.chip.Chip;

public class RolePermissionSetupActivityCarGroupItemBindingImpl extends RolePermissionSetupActivityCarGroupItemBinding {

    /**
     * There are no included layouts and no views mapped by id, so the chip is found only as the
     * root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final Chip mboundView0;

    public RolePermissionSetupActivityCarGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view and returns an array whose slot 0 is the
        // chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RolePermissionSetupActivityCarGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (Chip) bindings[0];
        // Clears the marker tag that mapBindings used to find the chip.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass, so a new binding shows the null-item state even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the refresh bit alone. Because 0x2 falls inside the 0x3 mask
            // in executeBindings, the chip is fully rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false, telling the caller that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 2: item
        if (2 == variableId) {
            // A value of the wrong type for id 2 throws ClassCastException at this cast.
            setItem((RoleModel.PermissionsDetail.CarGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoleModel.PermissionsDetail.CarGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing the bit keeps a pending refresh bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes made to the CarGroup after setItem show only after
        // another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setter that runs during this
            // pass marks its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGroupName = null;
        boolean javaLangBooleanItemIsSelected = false;
        boolean itemIsSelected = false;
        RoleModel.PermissionsDetail.CarGroup item = mItem;

        // The mask 0x3 covers both the item bit and the refresh bit, so either one recomputes the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // isSelected returns a number, and any non-zero value checks the chip. For
                // example, 1 or 2 gives checked and 0 gives unchecked. With a null item, the name
                // stays null and the chip stays unchecked.
                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected() != 0;
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }


                // read item.isSelected()
                javaLangBooleanItemIsSelected = itemIsSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters skip the view update when the chip already holds the same checked
            // state or the same text.
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, javaLangBooleanItemIsSelected);
            TextViewBindingAdapter.setText(this.mboundView0, itemGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
