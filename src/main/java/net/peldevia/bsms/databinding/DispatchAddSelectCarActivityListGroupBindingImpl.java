/*
 * Fills a car-group row from its CarGroup item and forwards row clicks to the presenter. Setters
 * mark bits in mDirtyFlags and request a rebind. When the item changed or on a full refresh,
 * executeBindings consumes those bits and sets the checkbox, group name, expand arrow and nested
 * list visibility. The row and checkbox listeners are attached once and look up presenter, item
 * and position only when clicked.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;

public class DispatchAddSelectCarActivityListGroupBindingImpl extends DispatchAddSelectCarActivityListGroupBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all six views are found through the layout's binding tags, with the
     * nested list in slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Dirty bits: 0x1 item, 0x2 position, 0x8 presenter, 0x10 full refresh. Starting at -1 marks
     * everything until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Id 1 (mCallback41) goes on the row container mboundView1, and id 2 (mCallback42) goes on the
     * checkbox mboundView2.
     */
    private final android.view.View.OnClickListener mCallback42;

    public DispatchAddSelectCarActivityListGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DispatchAddSelectCarActivityListGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the item's fields are read as plain values. A change inside the
        // same CarGroup therefore shows only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback42 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit, which covers every partial update.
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
        // These ids follow the ones each setter notifies. vm is accepted even though no view in
        // this row reads it.
        if (2 == variableId) {
            setItem((quasara.data.model.DispatchManageModel.CarGroup) variable);
        }
        else if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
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

    @Override
    public void setItem(@Nullable quasara.data.model.DispatchManageModel.CarGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= (0x1L);
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view reads position; it is only passed to the click callbacks, so this bit
            // matches no mask in executeBindings.
            mDirtyFlags |= (0x2L);
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable quasara.view.dispatch.add.car.SelectCarViewModel Vm) {
        // Stores vm without marking a bit or rebinding, since nothing in executeBindings reads it.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable quasara.view.dispatch.add.car.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= (0x8L);
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is registered for observation.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set during this pass carry over
        // to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemExpand = false;
        java.lang.String itemGroupName = null;
        android.graphics.drawable.Drawable mboundView4Android = null;
        boolean itemIsSelect = false;
        int boolean_itemVisibleGone = 0;
        quasara.data.model.DispatchManageModel.CarGroup item = mItem;
        java.lang.Integer position = mPosition;
        quasara.view.dispatch.add.car.Presenter presenter = mPresenter;

        // 0x11 means the item changed or a full refresh is due. A null item leaves expand and
        // select false and the name null, so the row shows collapsed, unchecked and blank.
        if ((dirtyFlags & 0x11L) != 0) {


                if (item != null) {
                    // read item.expand
                    itemExpand = item.getExpand();
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemExpand) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                    // read item.expand ? View.VISIBLE : View.GONE
                    boolean_itemVisibleGone = ((itemExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), item.expand ? R.drawable.ic_expand_more : R.drawable.ic_expand_less)
                    mboundView4Android = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), itemExpand ? R.drawable.ic_expand_more : R.drawable.ic_expand_less);
        }

        // Listeners are attached only on a full refresh. They keep working across item changes,
        // because they read mItem when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
        }
        // Expanded rows show the nested list and the ic_expand_more arrow. Collapsed rows hide the
        // list with GONE, so it takes no space, and show ic_expand_less.
        if ((dirtyFlags & 0x11L) != 0) {

            // The checkbox state always comes from item.isSelect(). A tap that is not stored in
            // the item is therefore overwritten when the item is next rebound.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGroupName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Android);
            this.recyclerview.setVisibility(boolean_itemVisibleGone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        quasara.view.dispatch.add.car.Presenter presenter = mPresenter;
        // item
        quasara.data.model.DispatchManageModel.CarGroup item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            // Both cases do nothing when presenter is null. Item and position may still be null
            // and are passed on unchanged; a row click sends them to onGroupItemClick.
            case 1: {
                // presenter != null


                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {    // presenter.onGroupItemClick(item, position)
                    presenter.onGroupItemClick(item, position);
                }
                break;
            }
            case 2: {
                // presenter != null


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Passes the clicked checkbox view along with the item and position.
                    presenter.onGroupChecked(callbackArg_0, item, position);
                }
                break;
            }
        }
    }
}
