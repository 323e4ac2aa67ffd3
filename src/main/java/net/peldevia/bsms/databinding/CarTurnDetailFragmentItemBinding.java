/*
 * Declares the views and variables of the turn-log list row layout and inflates that layout; a
 * concrete subclass supplies setTurnLog and setPresenter and does the binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.Car;
import quasara.view.ui.car.CarTurnDetailPresenter;

import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

/**
 * Holds only five text views as public fields; the image, spacer and two buttons passed to the
 * constructor are not kept.
 */
public abstract class CarTurnDetailFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView valueView;
    // variables
    protected CarTurnDetailPresenter presenter;
    /**
     * These are protected so that a subclass implementing the abstract setters can store and read
     * them.
     */
    protected Car.TurnLog turnLog;

    @NonNull
    public static CarTurnDetailFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarTurnDetailFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates car_turn_detail_fragment_item and returns the binding created
        // for it, cast to this type.
        return (CarTurnDetailFragmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.car_turn_detail_fragment_item, root, attachToRoot, component);
    }

    public abstract void setTurnLog(@Nullable Car.TurnLog turnLog);

    public abstract void setPresenter(@Nullable CarTurnDetailPresenter presenter);

    /**
     * The views arrive in the layout's mapped order, and localFieldCount is passed to the base
     * class.
     */
    protected CarTurnDetailFragmentItemBinding(Object component, View root, int localFieldCount
            , ImageView imgTop
            , Space line
            , MaterialButton rightButton
            , MaterialButton leftButton
            , TextView descView
            , TextView summaryView
            , TextView titleView
            , TextView unitView
            , TextView valueView
    ) {
        super(component, root, localFieldCount );
        this.descView = descView;
        this.summaryView = summaryView;
        this.titleView = titleView;
        this.unitView = unitView;
        this.valueView = valueView;
    }

}
