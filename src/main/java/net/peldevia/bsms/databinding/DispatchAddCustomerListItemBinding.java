/*
 * Declares the typed binding for the customer list item layout, with public references to seven of
 * its views, three bindable variables (item, vm and presenter) and static factories. Subclasses
 * implement the three setters; the getters return the stored fields. Each factory inflates or
 * binds R.layout.dispatch_add_customer_list_item through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.DispatchManageModel;
import quasara.view.dispatch.add.customer.CustomerListViewModel;
import quasara.view.dispatch.add.customer.ListPresenter;

import net.peldevia.bsms.R;

public abstract class DispatchAddCustomerListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView labelEndPoint;
    @NonNull
    public final android.widget.TextView labelPassPoint;
    @NonNull
    public final android.widget.TextView labelStartPoint;
    @NonNull
    public final android.widget.TextView textEndPoint;
    @NonNull
    public final android.widget.TextView textPassPoint;
    @NonNull
    public final android.widget.TextView textStartPoint;
    @Bindable
    protected DispatchManageModel.Customer mItem;
    @Bindable
    protected CustomerListViewModel mVm;
    @Bindable
    protected ListPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass may register through
     * updateRegistration.
     */
    protected DispatchAddCustomerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView labelEndPoint
        , android.widget.TextView labelPassPoint
        , android.widget.TextView labelStartPoint
        , android.widget.TextView textEndPoint
        , android.widget.TextView textPassPoint
        , android.widget.TextView textStartPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.labelEndPoint = labelEndPoint;
        this.labelPassPoint = labelPassPoint;
        this.labelStartPoint = labelStartPoint;
        this.textEndPoint = textEndPoint;
        this.textPassPoint = textPassPoint;
        this.textStartPoint = textStartPoint;
    }
    /**
     * Left abstract so the implementation can set its dirty bits and schedule a rebind together
     * with the assignment.
     */
    public abstract void setItem(@Nullable quasara.data.model.DispatchManageModel.Customer Item);
    @Nullable
    public DispatchManageModel.Customer getItem() {
        return mItem;
    }
    public abstract void setVm(@Nullable CustomerListViewModel Vm);
    @Nullable
    public CustomerListViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenter(@Nullable ListPresenter Presenter);
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static DispatchAddCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DispatchAddCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the list item layout under root, attaching it only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<DispatchAddCustomerListItemBinding>inflateInternal(inflater, R.layout.dispatch_add_customer_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static DispatchAddCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DispatchAddCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the view
        // somewhere.
        return ViewDataBinding.<DispatchAddCustomerListItemBinding>inflateInternal(inflater, R.layout.dispatch_add_customer_list_item, null, false, component);
    }
    public static DispatchAddCustomerListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DispatchAddCustomerListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from this layout.
        return (DispatchAddCustomerListItemBinding)bind(component, view, R.layout.dispatch_add_customer_list_item);
    }
}
