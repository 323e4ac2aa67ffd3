/*
 * Declares the binding type for the car turn time dialog. It exposes cancel and confirm buttons, a
 * date-time wheel layout, and title and warning text views, and holds a presenter handler and a
 * view model that are set through abstract setters. The static inflate methods build an instance
 * from the dialog layout, detached from any parent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarTurnChooseTimeDialogBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout wheelLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvWarn;
    // variables
    protected quasara.view.ui.car.CarTurnDetailPresenter handler;
    protected quasara.view.ui.car.CarTurnDetailViewModel viewModel;

    protected CarTurnChooseTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton confirmButton, android.widget.TextView startLabel
            , android.widget.TextView endLabel, com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout wheelLayout, android.widget.Space space
            , android.widget.TextView tvTitle, android.widget.TextView tvWarn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.wheelLayout = wheelLayout;
        this.tvTitle = tvTitle;
        this.tvWarn = tvWarn;
    }

    public abstract void setHandler(quasara.view.ui.car.CarTurnDetailPresenter Handler);

    public static CarTurnChooseTimeDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, so the result matches the deprecated
        // overload called with that component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarTurnChooseTimeDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null as the parent with attachToRoot false returns an unattached root, which the
        // caller adds to a dialog or container itself.
        return ViewDataBinding.<CarTurnChooseTimeDialogBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.car_turn_detail_choose_time_dialog, null, false, bindingComponent);
    }

    public abstract void setViewModel(quasara.view.ui.car.CarTurnDetailViewModel ViewModel);

}
