/*
 * Connects one car row of a list to a CarItem and a Presenter: a checkbox, a name text, a mobile
 * text and a clickable text. Each setter stores its value, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then reads and clears those bits under the lock and updates only the
 * views the bits cover. The bits are 0x1 for the item, 0x2 for the group position, 0x8 for the
 * presenter and 0x10 for the full refresh that invalidateAll sets. The two click listeners are
 * attached on a full refresh. When clicked, each reads the current item, position and presenter
 * and calls the presenter only if it is not null.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

/**
 * Implementing the Listener lets both click callbacks come back into _internalCallbackOnClick,
 * told apart by a source id of 1 or 2.
 */
public class DispatchModifySelectCarActivityListItemBindingImpl extends DispatchModifySelectCarActivityListItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar has no binding expression, so it is listed here to give it slot 5 in the
        // bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public DispatchModifySelectCarActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a six-slot array: slots 0 to 4 are the tagged views
        // and slot 5 is the avatar listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DispatchModifySelectCarActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's layout tag is cleared once it has been picked up from the bindings
        // array.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFullName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback77 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        // This sets the 0x10 bit, so the first executeBindings pass both fills the row and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which replaces the all-ones start value with
                // only the full-refresh bit.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (2 == variableId) {
            setItem((quasara.data.model.DispatchManageModel.CarItem) variable);
        }
        else if (1 == variableId) {
            setGroupPosition((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setVm((quasara.view.dispatch.modify.car.SelectCarViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.dispatch.modify.car.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.DispatchManageModel.CarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, which drives the checkbox and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGroupPosition(@Nullable java.lang.Integer GroupPosition) {
        this.mGroupPosition = GroupPosition;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x11 and 0x10, so a position change
            // alone updates no view; the click handlers read mGroupPosition when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable quasara.view.dispatch.modify.car.SelectCarViewModel Vm) {
        // This only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable quasara.view.dispatch.modify.car.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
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
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.DispatchManageModel.CarItem item = mItem;
        java.lang.Integer groupPosition = mGroupPosition;
        quasara.view.dispatch.modify.car.Presenter presenter = mPresenter;
        boolean itemIsSelectEqualsOne = false;
        int itemIsSelect = 0;
        java.lang.String itemMobile = null;
        java.lang.String centerString = null;

        // 0x11 covers the item bit 0x1 and the full-refresh bit 0x10. After setItem alone the
        // flags are 0x1: 0x1 & 0x11 is non-zero, so the views update, while 0x1 & 0x10 is zero, so
        // the listeners are left alone.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, itemIsSelect stays 0 and both strings stay null, so the
                // checkbox is unchecked and both texts are set to null.
                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.carWithUser()
                    centerString = item.carWithUser();
                }


                // read (item.isSelect()) == (1)
                itemIsSelectEqualsOne = (itemIsSelect) == (1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsSelectEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, centerString);
        }
        // The listeners are set only on a full refresh, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkbox.setOnClickListener(mCallback76);
            this.mboundView3.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                quasara.data.model.DispatchManageModel.CarItem item = mItem;
                // groupPosition
                java.lang.Integer groupPosition = mGroupPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                quasara.view.dispatch.modify.car.Presenter presenter = mPresenter;



                // With no presenter set, a click on the checkbox does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // The clicked view goes along with the item and position, so the presenter can
                    // read the checkbox state.
                    presenter.onSubChecked(callbackArg_0, item, groupPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                quasara.data.model.DispatchManageModel.CarItem item = mItem;
                // groupPosition
                java.lang.Integer groupPosition = mGroupPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                quasara.view.dispatch.modify.car.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, a click on mboundView3 does nothing.
                if (presenterJavaLangObjectNull) {



                    presenter.onSubModify(item, groupPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
