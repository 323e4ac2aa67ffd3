/*
 * Connects account_list_layout_group_item's recycler and title views to the AccountGroupBinding
 * base and keeps the variables it is given. mapBindings fills three slots, the root at 0 and the
 * two views with ids at 1 and 2, which the private constructor casts and passes up. The setters
 * only store values and request no rebind, and executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.account.AccountGroupListener;
import quasara.view.ui.account.AccountGroupViewModel;

import net.peldevia.bsms.R;

/**
 * Binds account_list_layout_group_item: the group's position, view model and item handler; the
 * layout binds no expression to its views.
 */
public class AccountGroupItemBinding extends AccountGroupBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
     * size 3 passed below covers indexes 0 to 2.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.title_view, 2);
    }

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll sets 8; zero means no
     * binding is pending.
     */
    private long mDirtyFlags = -1L;

    public AccountGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private AccountGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
    }

    @Override
    public void setGroupViewModel(AccountGroupViewModel groupViewModel) {
        this.mGroupViewModel = groupViewModel;
    }

    @Override
    public void setItemHandler(AccountGroupListener itemHandler) {
        this.mItemHandler = itemHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
