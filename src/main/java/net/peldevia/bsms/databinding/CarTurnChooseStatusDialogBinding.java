/*
 * Declares the binding type for the car turn status dialog. It exposes a toggle group and the
 * first two option buttons as public views, and holds a presenter handler and a view model that
 * concrete subclasses store through abstract setters. Callers get an instance from inflate, which
 * inflates the dialog layout without a parent and returns it with its views already mapped.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarTurnChooseStatusDialogBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButtonToggleGroup statusGroup;
    public final com.google.android.material.button.MaterialButton optionOneButton;
    public final com.google.android.material.button.MaterialButton optionTwoButton;
    // variables
    protected quasara.view.ui.car.CarTurnDetailPresenter handler;
    protected quasara.view.ui.car.CarTurnDetailViewModel viewModel;

    protected CarTurnChooseStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButtonToggleGroup statusGroup, com.google.android.material.button.MaterialButton optionOneButton, com.google.android.material.button.MaterialButton optionTwoButton
            , com.google.android.material.button.MaterialButton optionThreeButton, com.google.android.material.button.MaterialButton optionFourButton, com.google.android.material.button.MaterialButton optionFiveButton
            , android.widget.Space space
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusGroup = statusGroup;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
    }

    public abstract void setHandler(quasara.view.ui.car.CarTurnDetailPresenter Handler);

    public static CarTurnChooseStatusDialogBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarTurnChooseStatusDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view comes back detached
        // and the caller must place it, for example as dialog content.
        return ViewDataBinding.<CarTurnChooseStatusDialogBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.car_turn_detail_choose_status_dialog, null, false, bindingComponent);
    }

    public abstract void setViewModel(quasara.view.ui.car.CarTurnDetailViewModel ViewModel);

}
