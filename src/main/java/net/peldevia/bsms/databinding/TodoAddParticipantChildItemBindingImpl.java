/*
 * Fills one participant row from mItem: the check box state, the user name and the mobile number.
 * A null item shows as unchecked with empty texts. No observable fields are registered, so the row
 * changes only when setItem or invalidateAll marks it dirty. Toggling the box goes through a
 * numbered callback to _internalCallbackOnCheckedChanged, which hands the button, mItem and
 * mGroupPosition to vm.rememberParticipantChildChanged. mVm and mGroupPosition are read only at
 * callback time.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class TodoAddParticipantChildItemBindingImpl extends TodoAddParticipantChildItemBinding implements net.peldevia.bsms.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar has no binding expression, so it is found by id into slot 4, after the four
        // bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.iv_avatar, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvMobile;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * The bits are 0x1 vm, 0x2 item, 0x4 groupPosition and 0x8 full rebind. The value is -1 until
     * the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public TodoAddParticipantChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TodoAddParticipantChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable-field slots nothing inside Participant is watched, so changes to its
        // values show only after setItem is called again.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                );
        this.cb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[3];
        this.tvMobile.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new net.peldevia.bsms.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted ids are 9 for vm, 2 for item and 1 for groupPosition; any other id returns
        // false.
        if (9 == variableId) {
            setVm((quasara.view.todo.add.TodoViewModel) variable);
        } else if (2 == variableId) {
            setItem((quasara.data.model.TodoModel.Participant) variable);
        } else if (1 == variableId) {
            setGroupPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.todo.add.TodoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is in no mask of executeBindings, because vm is used only when the box is
            // toggled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable quasara.data.model.TodoModel.Participant Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setGroupPosition(@Nullable java.lang.Integer GroupPosition) {
        this.mGroupPosition = GroupPosition;
        synchronized (this) {
            // Bit 0x4 is likewise in no mask, because groupPosition is read only in the callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since this row registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.mobile
        java.lang.String itemMobile = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.isChecked()
        boolean itemIsChecked = false;
        // vm
        quasara.view.todo.add.TodoViewModel vm = mVm;
        // item.userName
        java.lang.String itemUserName = null;
        // item
        quasara.data.model.TodoModel.Participant item = mItem;
        // groupPosition
        java.lang.Integer groupPosition = mGroupPosition;



        // The mask 0xa is item (0x2) plus full rebind (0x8). A vm or groupPosition change alone
        // runs a pass that reads and writes nothing.
        if ((dirtyFlags & 0xaL) != 0) {

                // read item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.mobile
                    itemMobile = item.getMobile();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // On the first pass this runs before setListeners below, so the initial state does not
            // reach vm. On later passes the listener is attached, and a setItem whose checked
            // value differs from the box fires it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, itemMobile);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full rebind. With no inverse listener, toggling the box does not
            // write back into item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, (android.widget.CompoundButton.OnCheckedChangeListener)checkedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * With vm null the change is dropped. item and groupPosition are passed as they are at that
     * moment and may be null.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        quasara.view.todo.add.TodoViewModel vm = mVm;
        // groupPosition
        java.lang.Integer groupPosition = mGroupPosition;
        // item
        quasara.data.model.TodoModel.Participant item = mItem;


        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.rememberParticipantChildChanged(callbackArg_0, item, groupPosition);
        }
    }
}
