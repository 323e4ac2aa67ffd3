/*
 * Binds one group row of a role list: it shows the role item's group name followed by its sub
 * count in parentheses, and routes two clicks to the presenter. Each setter stores its value,
 * raises a dirty bit under the instance lock and requests a rebind. executeBindings takes a
 * snapshot of the bits and clears them. It rebuilds the label when the item bit or the full-rebind
 * bit is set, and it attaches the click listeners only on a full rebind. Clicks arrive in
 * _internalCallbackOnClick with a source id, and the presenter and item are read at that moment.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

/**
 * Implementing the callback Listener lets each click wrapper built in the constructor report back
 * to _internalCallbackOnClick with its numeric source id.
 */
public class RoleGroupActivityGroupItemBindingImpl extends RoleGroupActivityGroupItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id rv_child goes to slot 4 of the bindings array, after the four
        // tag-located views in slots 0 to 3, so the constructor can cast bindings[4] to a
        // RecyclerView.
        sViewsWithIds.put(R.id.rv_child, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback22;

    public RoleGroupActivityGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an array of 5 slots; the size must reach
        // slot 4, the one assigned through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoleGroupActivityGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that the view has been located through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        // The source ids decide the branch in _internalCallbackOnClick: id 1 (mCallback22) goes on
        // mboundView1, and id 2 (mCallback23) goes on mboundView3.
        mCallback22 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it is enough, because the label block tests mask
                // 0x5 and the listener block tests 0x4, and both include this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending; the check takes the same lock the setters
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the item and id 7 the presenter; any other id changes nothing and returns
        // false. A value of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setItem((quasara.data.model.RoleModel.Role) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.ui.role.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable quasara.data.model.RoleModel.Role Item) {
        // The field is written before the bit is raised, so the pass that requestRebind schedules
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires change id 2, the same id setVariable maps to the item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable quasara.view.ui.role.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view block tests bit 0x2. The presenter is read only when a click arrives, so
            // changing it updates no view.
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter called during the pass raises
            // fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringMItemMGroupName = null;
        quasara.data.model.RoleModel.Role mItem = this.mItem;
        int javaLangStringMItemSubCount = 0;
        quasara.view.ui.role.Presenter mPresenter = this.mPresenter;
        java.lang.String subCount = null;
        java.lang.String localizationStringsGroupName = null;
        java.lang.String javaLangStringBuilderMItemMGroupName = null;
        java.lang.String javaLangStringBuilderMItemMGroupNaJavaLangObjectNull = null;
        java.lang.String mItemMGroupName = null;

        // 0x5 covers an item change (0x1) and a full rebind (0x4). Example: with group name
        // "Admins" and subCount 3, the steps build "Admins(", then "Admins(3", then "Admins(3)".
        // With a null item the count stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mItem != null) {
                    // read mItem.subCount()
                    javaLangStringMItemSubCount = mItem.subCount();
                    // read mItem.groupName
                    javaLangStringMItemMGroupName = mItem.getGroupName();
                }
            // read String.valueOf(mItem.subCount())
            subCount = java.lang.String.valueOf(javaLangStringMItemSubCount);


            // read @{item.groupName}
            javaLangStringBuilderMItemMGroupName = javaLangStringMItemMGroupName;


            // read (@{item.groupName}) + ("(")
            localizationStringsGroupName = (javaLangStringBuilderMItemMGroupName) + ("(");


            // read (@{item.groupName}) + ("(") + (String.valueOf(@{item.subCount()}))
            javaLangStringBuilderMItemMGroupNaJavaLangObjectNull = (localizationStringsGroupName) + (subCount);


            // read (@{item.groupName}) + ("(") + (String.valueOf(@{item.subCount()})) + (")")
            mItemMGroupName = (javaLangStringBuilderMItemMGroupNaJavaLangObjectNull) + (")");
        }
        // Listeners are set only on a full rebind, since they look up the presenter and item only
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the label computation, so the text is set only when it was
            // just rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemMGroupName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        quasara.view.ui.role.Presenter presenter = mPresenter;
        // item
        quasara.data.model.RoleModel.Role item = mItem;



        // A null presenter makes the click do nothing, while the item is passed on as it stands,
        // even if null.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 1 is a click on the row area, mboundView1.
                    presenter.onGroupItemClick(item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 2 is a click on mboundView3 and goes to onAddRole with the same item.
                    presenter.onAddRole(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
