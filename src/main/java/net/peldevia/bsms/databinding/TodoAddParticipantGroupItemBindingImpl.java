/*
 * Binds one participant-group row: a clickable header, a checkbox, a label, an expand icon and a
 * nested RecyclerView. The item, position and view-model setters each store their value, set a
 * dirty bit and request a rebind. executeBindings then takes those bits under a lock and pushes
 * the derived text, checked state, icon and list visibility into the views. Header clicks and
 * checkbox changes go through two callback objects back into this binding, which forwards them to
 * the view model with the current item and position. The 0x8 bit marks a full invalidation, and it
 * is the only bit that installs the listeners.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

/**
 * Implementing both listener interfaces lets the two callback objects call back into this binding
 * and pass their source ids.
 */
public class TodoAddParticipantGroupItemBindingImpl extends TodoAddParticipantGroupItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener, net.peldevia.bsms.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;

    public TodoAddParticipantGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 6 views (indices 0 to 5) in the root, with no included layouts and no
        // id-only views. Index 5 is the RecyclerView handed to the superclass as recyclerview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TodoAddParticipantGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback13 = new net.peldevia.bsms.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x8 lies inside the 0x9 mask, one pass then
                // recomputes the item-derived values and installs the listeners. For example,
                // dirtyFlags 0x8 gives 0x8 & 0x9 != 0 and also 0x8 & 0x8 != 0.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a variable that has been set but not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 6 and 9 select item, position and vm. An unknown id returns false, so the caller
        // can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((quasara.data.model.TodoModel.ParticipantGroup) variable);
        }
        else if (6 == variableId) {
            setPosition((Integer) variable);
        }
        else if (9 == variableId) {
            setVm((quasara.view.todo.add.TodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.TodoModel.ParticipantGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x9 mask, so the next pass refreshes the checkbox, label, icon
            // and list visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, because no view shows the
            // position. It is only read by the callbacks at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable quasara.view.todo.add.TodoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is likewise never tested, because vm is read only by the callbacks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // Reading and resetting the bits under one lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.TodoModel.ParticipantGroup Item = mItem;
        java.lang.Integer Position = mPosition;
        quasara.view.todo.add.TodoViewModel vm = mVm;
        java.lang.String viewGroupUserCount = null;
        java.lang.String viewModelGroupName = null;
        java.lang.String stringValueOfViewModelGroupUserCount = null;
        int recyclerViewVisibility = 0;
        int viewModelGroupUserCount = 0;
        boolean autoChecked1 = false;
        java.lang.String stringValueOfViewModelGroupName = null;
        android.graphics.drawable.Drawable viewGroupExpended = null;
        boolean viewModelGroupExpanded = false;

        // The 0x9 mask means "item changed" (0x1) or "everything invalidated" (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item keeps the defaults: unchecked, collapsed, a user count of 0 and a null
            // name. Java concatenation turns the null name into the label "null(0)". With authName
            // "Sales" and userCount 3, the label is "Sales(3)".
            if (Item != null) {
                // read item.expand
                viewModelGroupExpanded = Item.isExpand();
                // read item.authName
                viewModelGroupName = Item.getAuthName();
                // read item.isChecked()
                autoChecked1 = Item.isChecked();
                // read item.userCount
                viewModelGroupUserCount = Item.getUserCount();
            }
            // Bits 0x10 through 0x80 only record which branch was taken, and nothing later reads
            // them.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelGroupExpanded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // item.expand ? View.VISIBLE : View.GONE
                recyclerViewVisibility = ((viewModelGroupExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // item.expand ? @drawable/ic_expand_less : @drawable/ic_expand_more
                viewGroupExpended = ((viewModelGroupExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_expand_less)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_expand_more)));
                // read (item.authName) + ("(")
                stringValueOfViewModelGroupName = (viewModelGroupName) + ("(");
                // read ((item.authName) + ("(")) + (item.userCount)
                stringValueOfViewModelGroupUserCount = (stringValueOfViewModelGroupName) + (viewModelGroupUserCount);
                // read (((item.authName) + ("(")) + (item.userCount)) + (")")
                viewGroupUserCount = (stringValueOfViewModelGroupUserCount) + (")");
        }
        // Only a full invalidation reaches this block, so the listeners are attached once rather
        // than on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            // Because the InverseBindingListener is null, a toggle is not written back into the
            // item. It reaches the view model only through mCallback13.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback13, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the button when its state
            // differs, so rebinding the same value does not fire the checked-change callback
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, autoChecked1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewGroupUserCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewGroupExpended);
            // A collapsed group uses GONE, so the nested list takes no space in the row.
            this.recyclerview.setVisibility(recyclerViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        quasara.view.todo.add.TodoViewModel vm = mVm;
        // item and position may be null here. They are passed to the view model unchecked.
        quasara.data.model.TodoModel.ParticipantGroup item = mItem;
        java.lang.Integer position = mPosition;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, the click is dropped silently.
        if (vmJavaLangObjectNull) {
            // vm.onParticipantGroupClick(item, position)
                vm.onParticipantGroupClick(item, position)
            ;
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        quasara.view.todo.add.TodoViewModel vm = mVm;
        quasara.data.model.TodoModel.ParticipantGroup item = mItem;
        java.lang.Integer position = mPosition;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // Only the button view is forwarded. The new checked value callbackArg_1 is not passed on.
        if (vmJavaLangObjectNull) {
            // vm.rememberParticipantGroupChanged(cView, item, position)
                vm.rememberParticipantGroupChanged(callbackArg_0, item, position)
            ;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
