/*
 * Declares the binding for a pay-option row. It holds a presenter, a pay item and one detail item,
 * offers getters for each and leaves the setters to a subclass that stores them and rebinds. The
 * implementing class shows the detail and reports clicks with both the item and the detail.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.VasPayItem;
import quasara.view.ui.vas.VasPayPresenter;

import net.peldevia.bsms.R;

/**
 * No views are exposed as fields; the implementing class keeps its own references to them.
 */
public abstract class VasFragmentChildItemBinding extends ViewDataBinding {

    // variables
    protected VasPayPresenter presenter;
    protected VasPayItem payItem;
    /**
     * The row displays this detail, while click handling passes both payItem and payItemDetail to
     * the presenter.
     */
    protected VasPayItem.Item payItemDetail;

    @NonNull
    public static VasFragmentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; with attachToRoot true the row is added
        // to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VasFragmentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VasFragmentChildItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vas_fragment_child_item, root, attachToRoot, component);
    }

    public abstract void setPayItemDetail(@Nullable VasPayItem.Item payItemDetail);

    public abstract void setPayItem(@Nullable VasPayItem payItem);

    public abstract void setPresenter(@Nullable VasPayPresenter present);

    /**
     * Each getter returns the last value a setter stored, or null before any setter has run.
     */
    @Nullable
    public VasPayItem.Item getPayItemDetail() {
        return payItemDetail;
    }

    @Nullable
    public VasPayItem getPayItem() {
        return payItem;
    }

    @Nullable
    public VasPayPresenter getPresenter() {
        return presenter;
    }

    /**
     * Only the component, root and observable count go to the base class.
     */
    protected VasFragmentChildItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount );
    }

}
