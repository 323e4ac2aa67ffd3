/*
 * Binds one row of a page permission list: the page's auth name goes to a TextView, its status to
 * a switch's checked state, and two int flags decide whether the switch and an ImageView are
 * shown. setItem and setPresenter store a value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits affect. Clicks on the root and on the switch reach _internalCallbackOnClick with source ids
 * 1 and 2, which pass the current item to the presenter if one is set.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RolePermissionPageSetupListFragmentItemBindingImpl extends RolePermissionPageSetupListFragmentItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views located by id, so all
     * four bound views come from the bindings array by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Fires source id 2, which is routed to presenter.onItemCheckedChanged; it is attached to the
     * switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public RolePermissionPageSetupListFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views; the private constructor casts slots 0 to 3 of the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RolePermissionPageSetupListFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases and item changes arrive only through setItem.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback11 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending bits are replaced by 0x4. Every view
                // update in executeBindings tests 0x4 or 0x5, so after this call dirtyFlags & 0x5
                // = 0x4: the item fields are read and the click listeners are attached.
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
        // Ids 2 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves both fields untouched and returns false.
        if (2 == variableId) {
            setItem((quasara.data.model.PageModel.Page) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.ui.role.permission.page.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.PageModel.Page Item) {
        // There is no equality check, so setting the same item again still marks bit 0x1 and
        // rebinds all item-driven views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.ui.role.permission.page.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither the 0x4 nor the 0x5 mask, so a new presenter alone changes no
            // view; the click handler reads mPresenter at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a setter running during this pass sets fresh
            // bits for the next pass instead of having them wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsHaveSwitchViewVISIBLEViewGONE = 0;
        int itemIsHaveSubViewVISIBLEViewGONE = 0;
        quasara.data.model.PageModel.Page item = mItem;
        quasara.view.ui.role.permission.page.Presenter presenter = mPresenter;
        java.lang.String itemAuthName = null;
        int itemIsHaveSwitch = 0;
        int itemIsHaveSub = 0;
        int itemStatus = 0;
        boolean itemIsHaveSwitchInt1 = false;
        boolean itemIsHaveSubInt1 = false;
        boolean itemStatusInt1 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the ints stay 0, so the text becomes null, the switch is
                // unchecked, and both the switch and the image are GONE. Only the exact value 1
                // counts as true: an isHaveSwitch of 2 also hides the switch.
                if (item != null) {
                    // read item.authName
                    itemAuthName = item.getAuthName();
                    // read item.isHaveSwitch
                    itemIsHaveSwitch = item.isHaveSwitch();
                    // read item.isHaveSub
                    itemIsHaveSub = item.isHaveSub();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // read item.isHaveSwitch == 1
                itemIsHaveSwitchInt1 = (itemIsHaveSwitch) == (1);
                // read item.isHaveSub == 1
                itemIsHaveSubInt1 = (itemIsHaveSub) == (1);
                // read item.status == 1
                itemStatusInt1 = (itemStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsHaveSwitchInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsHaveSubInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.isHaveSwitch == 1 ? View.VISIBLE : View.GONE
                itemIsHaveSwitchViewVISIBLEViewGONE = (itemIsHaveSwitchInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.isHaveSub == 1 ? View.VISIBLE : View.GONE
                itemIsHaveSubViewVISIBLEViewGONE = (itemIsHaveSubInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached once; they need no update
        // when item or presenter change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAuthName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemStatusInt1);
            this.mboundView2.setVisibility(itemIsHaveSwitchViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemIsHaveSubViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        quasara.view.ui.role.permission.page.Presenter presenter = mPresenter;
        // item
        quasara.data.model.PageModel.Page item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter and mItem were copied to locals above so that a setter running now cannot
        // swap them between the null check and the call.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The clicked switch view is passed along so the presenter can read its
                    // checked state; nothing here writes that state back into item.
                    presenter.onItemCheckedChanged(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
