/*
 * Binding for the child row: a FrameLayout root that takes clicks and a TextView that shows the
 * role's group name. setPresenter and setItem (also reached through setVariable ids 7 and 2) set
 * bits 0x1 and 0x2 and schedule a rebind. executeBindings writes the text when the item bit or the
 * refresh bit 0x4 is pending, and attaches the click listener only on a refresh. A click passes
 * through the OnClickListener wrapper to _internalCallbackOnClick, which reads the presenter and
 * item at click time and hands the item to the presenter.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.permission.Presenter;

import net.peldevia.bsms.generated.callback.OnClickListener;

public class RolePermissionSetupActivityCloneDialogChildItemBindingImpl extends RolePermissionSetupActivityCloneDialogChildItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback40;

    public RolePermissionSetupActivityCloneDialogChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: slot 0 is the root frame and slot 1 is the text view. Neither has an id
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RolePermissionSetupActivityCloneDialogChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // The click wrapper is built before this call, so the first pass attaches a non-null
        // listener. The wrapper reports source id 1 back to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks (0x6 and 0x4), so a refresh sets the text and the
            // listener.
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
        // Any id other than 7 or 2 returns false.
        boolean variableSet = true;
        // 7: presenter, 2: item
        if (7 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (2 == variableId) {
            setItem((RoleModel.Role) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is outside every mask in executeBindings, so a presenter change rewrites no
            // view. Clicks still use the new presenter, because the callback reads mPresenter when
            // it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable RoleModel.Role Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so only the text is rewritten and the listener stays
            // as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so later changes inside the Role do not reach the row
        // until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so bits set by a setter during this pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        String itemGroupName = null;
        Presenter presenter = mPresenter;
        RoleModel.Role item = mItem;

        // 0x6 is the item bit 0x2 plus the refresh bit 0x4. With a null item, the text becomes
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full refresh; item updates
            // skip this line.
            this.mboundView0.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemGroupName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        Presenter presenter = mPresenter;
        // item
        RoleModel.Role item = mItem;


        // With no presenter, the click is dropped. The item is not checked and may reach the
        // presenter as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Passes the item as it is when the click happens, even if a rebind for a newer item
            // is still pending.
            presenter.onCloneDialogItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
