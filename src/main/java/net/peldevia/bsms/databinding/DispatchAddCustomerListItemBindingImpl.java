/*
 * Binds one customer card in a list: the name and mobile of the bound DispatchManageModel.Customer
 * go into two text views, and a radio button is shown only while vm.getSelective() is true. Clicks
 * on the card, the radio button and the fourth text view, plus long clicks on the card, pass
 * through callback objects tagged with source ids 1 to 4. Those callbacks reach
 * _internalCallbackOnClick or _internalCallbackOnLongClick, which hand the current item to
 * ListPresenter. The setters and the selective observable set bits in mDirtyFlags, and
 * executeBindings consumes them, updating only the views those bits concern.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

/**
 * Implements both callback listener interfaces so that this one object receives all four click
 * sources, told apart by source id.
 */
public class DispatchAddCustomerListItemBindingImpl extends DispatchAddCustomerListItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener, net.peldevia.bsms.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 5 to 11 of the 12-slot
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_start_point, 5);
        sViewsWithIds.put(R.id.label_pass_point, 6);
        sViewsWithIds.put(R.id.label_end_point, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.text_start_point, 9);
        sViewsWithIds.put(R.id.text_pass_point, 10);
        sViewsWithIds.put(R.id.text_end_point, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCheckClickCallback;
    /**
     * Created once in the constructor and never replaced; a recycled card needs no new listeners,
     * because the callbacks read mItem and mPresenter at click time.
     */
    private final android.view.View.OnClickListener mEditClickCallback;
    private final android.view.View.OnClickListener mItemClickCallback;
    private final android.view.View.OnLongClickListener mItemLongClickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Android databinding library methods
    public DispatchAddCustomerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array (indices 0 to 11): tagged views go to indices 0 to 4,
        // and the id-only views go to 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DispatchAddCustomerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one observable slot, which executeBindings uses for vm.selective.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCheckClickCallback = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        mEditClickCallback = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        mItemClickCallback = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mItemLongClickCallback = new net.peldevia.bsms.generated.callback.OnLongClickListener(this, 2);
        // Leaves only 0x10 set, and 0x10 is in every mask (0x12, 0x15 and the listener mask 0x10),
        // so the first pass reads every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes variable ids 2, 9 and 7 to setItem, setVm and setPresenter; any other id returns
        // false.
        if (2 == variableId) {
            setItem((quasara.data.model.DispatchManageModel.Customer) variable);
        }
        else if (9 == variableId) {
            setVm((quasara.view.dispatch.add.customer.CustomerListViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.dispatch.add.customer.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.DispatchManageModel.Customer Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is only in mask 0x12, so a new item re-reads name and mobile but leaves the
            // radio button's visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable quasara.view.dispatch.add.customer.CustomerListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in mask 0x15, so a new vm re-reads selective and moves the registration to
            // the new model's observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.dispatch.add.customer.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, because no view shows the presenter and the
            // callbacks read mPresenter at click time; the bit only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.selective observable registered in executeBindings.
                return onChangeVmSelective((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelective(androidx.databinding.ObservableBoolean VmSelective, int fieldId) {
        // Field id 0 is what set() reports for a whole-value change; other ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.DispatchManageModel.Customer item = mItem;
        int vmSelectiveViewVISIBLEViewGONE = 0;
        quasara.view.dispatch.add.customer.CustomerListViewModel vm = mVm;
        java.lang.String mobile = null;
        quasara.view.dispatch.add.customer.ListPresenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelective = false;
        java.lang.String name = null;
        androidx.databinding.ObservableBoolean vmSelective = null;

        // 0x12 combines item (0x2) and full refresh (0x10). With a null item both strings stay
        // null, which clears the two text views.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.name
                    name = item.getName();
                    // read item.mobile
                    mobile = item.getMobile();
                }
        }
        // 0x15 combines selective (0x1), vm (0x4) and full refresh (0x10).
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.selective
                    vmSelective = vm.getSelective();
                }
                // With no vm, vmSelective is null, and this drops any registration on an earlier
                // model's observable so it stops triggering rebinds.
                updateRegistration(0, vmSelective);

                if (vmSelective != null) {
                    // read vm.selective.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmSelective = vmSelective.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmSelective) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, selective true shows the card's radio button, while false or a
                // missing vm hides it with GONE.
                vmSelectiveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmSelective) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, since the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mItemClickCallback);
            this.mboundView0.setOnLongClickListener(mItemLongClickCallback);
            this.mboundView1.setOnClickListener(mCheckClickCallback);
            this.mboundView4.setOnClickListener(mEditClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(vmSelectiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mobile);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        quasara.view.dispatch.add.customer.ListPresenter presenter = mPresenter;
        // item
        quasara.data.model.DispatchManageModel.Customer item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source 1 is the card, 3 the radio button and 4 mboundView4; id 2 belongs to the
        // long-click callback, so it has no case here. A null presenter makes the click do
        // nothing, and a null item is passed on as it is.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(item);
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChecked(item);
                }
                break;
            }
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onEditClick(item);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean returnValue = false;
        // localize variables for thread safety
        // presenter
        quasara.view.dispatch.add.customer.ListPresenter presenter = mPresenter;
        // presenter.onLongItemClick(item)
        boolean presenterOnLongItemClickItem = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        quasara.data.model.DispatchManageModel.Customer item = mItem;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The presenter's result tells Android whether the long click was consumed; without a
            // presenter the method returns false and the long click counts as unhandled.
            presenterOnLongItemClickItem = presenter.onLongItemClick(item);


            returnValue = presenterOnLongItemClickItem;
        }
        return returnValue;
    }
    // flag mapping
        // flag 0 (0x1L): vm.selective
        // flag 1 (0x2L): item
        // flag 2 (0x4L): vm
        // flag 3 (0x8L): presenter
        // flag 4 (0x10L): null
        // flag 5 (0x20L): vm.selective ? View.VISIBLE : View.GONE
        // flag 6 (0x40L): vm.selective ? View.VISIBLE : View.GONE
    // flag mapping end
}
