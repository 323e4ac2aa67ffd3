/*
 * Binds one group row: it shows the item's title and wires the set button and a detail text view
 * to the presenter. setPresenter and setItem store their value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only what
 * they cover. The two click listeners are built once in the constructor and attached on a full
 * invalidation; when clicked, they read the current presenter and item, so a presenter set later
 * still receives clicks.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public class VasFragmentGroupItemBindingImpl extends VasFragmentGroupItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback33;

    public VasFragmentGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the title, detail text and set button at 1 to 3, and the
        // three id-only views at 4 to 6 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VasFragmentGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSet.setTag(null);
        this.labelTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback34 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        // The ids 2 and 1 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback33 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, the full-rebind bit, so the first executeBindings both attaches the
        // listeners and sets the title, which is null while no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 7 presenter, 2 item
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPresenter((quasara.view.ui.vas.Presenter) variable);
        }
        else if (2 == variableId) {
            setItem((quasara.data.model.VasPayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable quasara.view.ui.vas.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone changes nothing in executeBindings, since neither mask there includes
            // it; the presenter is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setItem(@Nullable quasara.data.model.VasPayItem Item) {
        this.mItem = Item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.view.ui.vas.Presenter presenter = mPresenter;
        quasara.data.model.VasPayItem item = mItem;
        java.lang.String itemTitle = null;

        // Mask 0x6 covers the item bit and the full-rebind bit. For example, after setItem alone
        // the flags are 0x2: 0x2 & 0x6 is nonzero, so the title is read and set, while 0x2 & 0x4
        // is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemTitle null, so the label is given null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind because the same listener objects serve
            // every later presenter and item.
            this.btnSet.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, itemTitle);
        }
    }
    // source 1: detail text, source 2: set button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                quasara.data.model.VasPayItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                quasara.view.ui.vas.Presenter presenter = mPresenter;



                // Presenter and item are copied to locals first, so both reflect the fields at
                // click time. With no presenter the click is dropped, while a null item is still
                // passed on.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemDetailButtonClick(item);
                }
                break;
            }
            // The set button follows the same pattern but calls the set handler.
            case 2: {
                // localize variables for thread safety
                // item
                quasara.data.model.VasPayItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                quasara.view.ui.vas.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemSetButtonClick(item);
                }
                break;
            }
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
