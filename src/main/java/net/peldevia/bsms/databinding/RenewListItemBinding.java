/*
 * Abstract binding for one renewal list row: it exposes the check box and the name, date and price
 * text views, and holds a RenewWrapper item and a RenewActions listener. Subclasses implement the
 * two setters, and the getters return the stored values, which stay null until set. Both inflate
 * overloads resolve to inflateInternal with the renew_list_item layout.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.renew.RenewActions;
import quasara.view.ui.renew.RenewWrapper;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

import net.peldevia.bsms.R;

public abstract class RenewListItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextView dateView;

    protected RenewWrapper item;
    protected RenewActions listener;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;

    /**
     * The TextViews are assigned name, date, price in argument order; the implementation passes
     * mapBindings indexes 2, 3 and 4 for them.
     */
    protected RenewListItemBinding(Object obj, View view, int i, MaterialButtonToggleGroup materialButtonToggleGroup, MaterialCheckBox materialCheckBox, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.checkBox = materialCheckBox;
        this.nameView = textView;
        this.dateView = textView2;
        this.priceView = textView3;
    }

    public abstract void setItem(@Nullable RenewWrapper renewWrapper);

    public abstract void setListener(@Nullable RenewActions renewActions);

    @Nullable
    public RenewWrapper getItem() {
        return item;
    }

    @Nullable
    public RenewActions getListener() {
        return listener;
    }

    @NonNull
    public static RenewListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenewListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RenewListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.renew_list_item, viewGroup, z, obj);
    }
}
