/*
 * Keeps one group row in step with its CarGroup: the checkbox, the name, the expand icon and the
 * nested list's visibility all follow the item. setItem, setPosition and setPresenter OR a dirty
 * bit and request a rebind, but executeBindings only refreshes views when the item changes or a
 * full refresh is requested. Clicks on the row and on the checkbox reach _internalCallbackOnClick
 * with source ids 1 and 2, which forward them to the Presenter with the current item and position.
 * No observables are registered, so changes inside an existing CarGroup appear only after setItem
 * is called again or the binding is invalidated.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quasara.data.model.DispatchManageModel;
import quasara.view.dispatch.modify.car.Presenter;
import quasara.view.dispatch.modify.car.SelectCarViewModel;

import net.peldevia.bsms.R;

public class DispatchModifySelectCarActivityListGroupBindingImpl extends DispatchModifySelectCarActivityListGroupBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view carries a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout groupRow;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox groupCheckBox;
    @NonNull
    private final android.widget.TextView groupName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView expandIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DispatchModifySelectCarActivityListGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from layout tags, with the nested RecyclerView in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DispatchModifySelectCarActivityListGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: onFieldChange has no cases, and nothing calls updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupRow = (android.widget.LinearLayout) bindings[1];
        this.groupRow.setTag(null);
        this.groupCheckBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
        this.groupCheckBox.setTag(null);
        this.groupName = (android.widget.TextView) bindings[3];
        this.groupName.setTag(null);
        this.expandIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.expandIcon.setTag(null);
        // The RecyclerView is stored by the superclass, so only its tag is cleared here.
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback1 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x10L;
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
        // Variable ids: 2 is the item, 6 the position, 9 the Vm and 7 the Presenter. Any other id
        // returns false.
        if (2 == variableId) {
            setItem((DispatchManageModel.CarGroup) variable);
        }
        else if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setVm((SelectCarViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DispatchManageModel.CarGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x11, so a new item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask, so the position matters only when a click reads mPosition.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable SelectCarViewModel Vm) {
        // Only stores the reference, with no dirty bit, notification or rebind. Neither
        // executeBindings nor the click handler reads mVm.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 changes no view; the click handler reads mPresenter at the time of the
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no observable change arrives here and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field creation
        // read item.isSelect()
        boolean itemSelect = false;
        // read item.getGroupName()
        java.lang.String itemGetGroupName = null;
        // read item.getExpand() ? 0 : 8
        int itemGetExpandVisibility = 0;
        // read item.getExpand() ? ic_expand_more : ic_expand_less
        android.graphics.drawable.Drawable expandIconDrawable = null;
        DispatchManageModel.CarGroup item = mItem;
        java.lang.Integer position = mPosition;
        Presenter presenter = mPresenter;

        // Mask 0x11 means the item was replaced or a full refresh was requested. A null item keeps
        // the defaults: checkbox unchecked, no name, nested list hidden, and the ic_expand_less
        // icon.
        if ((dirtyFlags & 0x11L) != 0) {
                // read item.getExpand()
                boolean itemGetExpand = false;
                if (item != null) {
                    itemGetExpand = item.getExpand();
                    itemSelect = item.isSelect();
                    itemGetGroupName = item.getGroupName();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemGetExpand) {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                }
                // When expanded, the nested list is shown. Otherwise it is GONE and takes no
                // space.
                itemGetExpandVisibility = itemGetExpand ? android.view.View.VISIBLE : android.view.View.GONE;
                // The icon is ic_expand_more when expanded and ic_expand_less when not.
                // AppCompatResources is used so vector drawables also load on older platforms.
                expandIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), itemGetExpand ? R.drawable.ic_expand_more : R.drawable.ic_expand_less);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh. They need not change with the item,
            // because the handler reads the current fields when a click happens.
            this.groupRow.setOnClickListener(mCallback1);
            this.groupCheckBox.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The adapter calls setChecked only when the box's state differs from itemSelect.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.groupCheckBox, itemSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, itemGetGroupName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandIconDrawable);
            this.recyclerview.setVisibility(itemGetExpandVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // Presenter != null
        boolean presenterNotNull = false;
        // item
        DispatchManageModel.CarGroup item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // Presenter
        Presenter presenter = mPresenter;

        // Source id 2 is the checkbox, which also passes the clicked view; source id 1 is the row.
        // Both forward the click even when item or position is null, but nothing happens without a
        // Presenter.
        switch(sourceId) {
            case 2: {
                // Presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    // Presenter.onGroupChecked(view, item, position)
                    presenter.onGroupChecked(view, item, position);
                }
                break;
            }
            case 1: {
                // Presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    // Presenter.onGroupItemClick(item, position)
                    presenter.onGroupItemClick(item, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
