/*
 * Binds the account_list_layout_group_item layout. It exposes that layout's RecyclerView and title
 * TextView, and holds a position, a group view model and an item handler. A concrete subclass
 * stores those three values through the abstract setters and applies them to the views. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, which builds the concrete binding for
 * this layout; the three-argument form only supplies DataBindingUtil's default component.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.account.AccountGroupListener;
import quasara.view.ui.account.AccountGroupViewModel;

import net.peldevia.bsms.R;

public abstract class AccountGroupBinding extends ViewDataBinding {

    /**
     * Boxed, so it can hold null until setPosition stores a value.
     */
    protected Integer mPosition;

    protected AccountGroupViewModel mGroupViewModel;

    protected AccountGroupListener mItemHandler;

    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected AccountGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setPosition(Integer position);

    public abstract void setGroupViewModel(AccountGroupViewModel groupViewModel);

    public abstract void setItemHandler(AccountGroupListener itemHandler);

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
     * root only for layout parameters.
     */
    public static AccountGroupBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountGroupBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        return (AccountGroupBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.account_list_layout_group_item, root, attachToRoot, component);
    }
}
