/*
 * Fills one car row from a CarItem and forwards its two clicks to a Presenter. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. An item change
 * or a full invalidate refreshes the checkbox and the two texts, and the full invalidate run by
 * the constructor also attaches the click listeners. Clicks arrive in _internalCallbackOnClick
 * with a source id and read presenter, item and groupPosition at click time, so the latest values
 * are passed.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

/**
 * Implementing the Listener lets both click callbacks route back into _internalCallbackOnClick
 * with their own source id.
 */
public class DispatchAddSelectCarActivityListItemBindingImpl extends DispatchAddSelectCarActivityListItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_avatar needs this id lookup, at slot 5; slots 0 to 4 are the views with bound
        // expressions.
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
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public DispatchAddSelectCarActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DispatchAddSelectCarActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to locate each bound view.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFullName.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback61 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback60 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x10 alone passes both the 0x11 check and the 0x10
                // check in executeBindings, so every view and listener is set.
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
        // Item uses 2, groupPosition 1 and presenter 7, the same ids their setters pass to
        // notifyPropertyChanged; 9 goes to setVm. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setItem((quasara.data.model.DispatchManageModel.CarItem) variable);
        }
        else if (1 == variableId) {
            setGroupPosition((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setVm((quasara.view.dispatch.add.car.SelectCarViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.dispatch.add.car.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable quasara.data.model.DispatchManageModel.CarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the checkbox and both texts, but not the
            // listeners, since 0x1 & 0x10 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setGroupPosition(@Nullable java.lang.Integer GroupPosition) {
        this.mGroupPosition = GroupPosition;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; the new position reaches the presenter only
            // at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable quasara.view.dispatch.add.car.SelectCarViewModel Vm) {
        // Only stores the reference: no dirty bit, no notification and no rebind.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable quasara.view.dispatch.add.car.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Like groupPosition, 0x8 drives no view update; the click handler reads mPresenter
            // when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        quasara.data.model.DispatchManageModel.CarItem item = mItem;
        java.lang.Integer groupPosition = mGroupPosition;
        quasara.view.dispatch.add.car.Presenter presenter = mPresenter;
        java.lang.String itemMobile = null;
        int itemIsSelect = 0;
        boolean itemIsSelectInt1 = false;
        java.lang.String itemCarWithUser = null;

        // Example: isSelect() returning 1 checks the box; any other value, or a null item, leaves
        // itemIsSelect at 0 and unchecks it, and a null item also sets both texts to null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.carWithUser()
                    itemCarWithUser = item.carWithUser();
                }


                // read item.isSelect() == 1
                itemIsSelectInt1 = (itemIsSelect) == (1);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView4 shows the mobile value and tvFullName the text from carWithUser().
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsSelectInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, itemCarWithUser);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on the full-refresh bit, because the listener objects are final and never
            // change.
            this.checkbox.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback61);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        quasara.view.dispatch.add.car.Presenter presenter = mPresenter;
        // item
        quasara.data.model.DispatchManageModel.CarItem item = mItem;
        // groupPosition
        java.lang.Integer groupPosition = mGroupPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // An unknown id does nothing, and a null presenter makes either click a no-op.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // Passes the clicked view together with the current item and groupPosition, either
                // of which may be null.
                if (presenterJavaLangObjectNull) {
                    // presenter.onSubChecked(view, item, groupPosition)

                    presenter.onSubChecked(view, item, groupPosition);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // Unlike the checkbox, this click passes no view, only item and groupPosition.
                if (presenterJavaLangObjectNull) {
                    // presenter.onSubModify(item, groupPosition)

                    presenter.onSubModify(item, groupPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): groupPosition
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
