/*
 * Binds car_turn_detail_choose_status_dialog: mapBindings fills eight slots, the root at 0 and the
 * seven views with ids at 1 to 7, and the private constructor casts them for the base class. The
 * handler and view model setters only store their values. executeBindings only clears the dirty
 * flags invalidateAll sets, and nothing else marks them.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.peldevia.bsms.R;

/**
 * Binds car_turn_detail_choose_status_dialog: the status toggle group and its option buttons, with
 * the handler and view model the dialog is given; the layout binds no expression to its views.
 */
public class CarTurnChooseStatusDialogBindingImpl extends CarTurnChooseStatusDialogBinding {

    /**
     * Index each id maps to in the bindings array; the 8 passed to mapBindings leaves room for
     * indexes 0 to 7.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.status_group, 1);
        viewsWithIds.put(R.id.option_one_button, 2);
        viewsWithIds.put(R.id.option_two_button, 3);
        viewsWithIds.put(R.id.btn_sbf, 4);
        viewsWithIds.put(R.id.btn_sbr, 5);
        viewsWithIds.put(R.id.btn_stop, 6);
        viewsWithIds.put(R.id.space, 7);
    }

    /**
     * -1 has every bit set until invalidateAll in the constructor sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public CarTurnChooseStatusDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private CarTurnChooseStatusDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.Space) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 makes hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 4L;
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
        // Returns false for every id, so the variables can be set only through setHandler and
        // setViewModel.
        return false;
    }

    @Override
    public void setHandler(quasara.view.ui.car.CarTurnDetailPresenter Handler) {
        this.handler = Handler;
    }

    @Override
    public void setViewModel(quasara.view.ui.car.CarTurnDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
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
