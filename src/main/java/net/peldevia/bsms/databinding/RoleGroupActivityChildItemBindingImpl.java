/*
 * Fills in the child item binding: it maps the layout's three views, keeps a bitmask of which
 * inputs changed, and pushes the changes to the views in executeBindings. setPresenter and setItem
 * each set a bit and request a rebind. invalidateAll sets the bit that refreshes everything. A
 * pass shows the item's group name in the inner TextView and attaches one click listener to the
 * root. Root clicks pass through a callback with source ID 1 to _internalCallbackOnClick, which
 * hands the current item to the current presenter.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class RoleGroupActivityChildItemBindingImpl extends RoleGroupActivityChildItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places tv_device_num in slot 2 of the bindings array; slots 0 and 1 hold the root and
        // the text view that have no public field, which mapBindings finds through their tags.
        sViewsWithIds.put(R.id.tv_device_num, 2);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RoleGroupActivityChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private RoleGroupActivityChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass so the listener and the text are set before the view is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 passes both masks in executeBindings, so any
                // pending presenter or item bits are covered anyway.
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
        // IDs 7 and 2 select presenter and item; any other ID returns false, so the caller knows
        // this binding does not hold that variable.
        if (7 == variableId) {
            setPresenter((quasara.view.ui.role.Presenter) variable);
        }
        else if (2 == variableId) {
            setItem((quasara.data.model.RoleModel.Role) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable quasara.view.ui.role.Presenter Presenter) {
        mPresenter = Presenter;
        synchronized(this) {
            // No check in executeBindings tests bit 0x1, so a presenter change alone redraws
            // nothing; the click handler reads mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable quasara.data.model.RoleModel.Role Item) {
        mItem = Item;
        synchronized(this) {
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
            // Taking and clearing the flags under the lock means setters that run during this pass
            // set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.view.ui.role.Presenter presenter = mPresenter;
        java.lang.String itemGroupName = null;
        quasara.data.model.RoleModel.Role Item = mItem;

        // 0x6 matches an item change (0x2) or a full invalidation (0x4); with a null item the text
        // is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.groupName
                    itemGroupName = Item.getGroupName();
                }
        }
        // Only a full invalidation reattaches the listener, since the same callback object serves
        // every click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGroupName);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        quasara.view.ui.role.Presenter presenter = mPresenter;
        // item
        quasara.data.model.RoleModel.Role item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click with no presenter is ignored; a null item is still passed on when a presenter is
        // set.
        if (presenterJavaLangObjectNull) {



            presenter.onChildItemClick(item);
        }
    }
    /**
     * The all-ones start value is replaced by the constructor's invalidateAll before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
