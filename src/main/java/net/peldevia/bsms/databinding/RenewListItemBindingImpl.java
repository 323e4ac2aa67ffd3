/*
 * Binds one renewal row to a RenewWrapper item and routes its check box and two buttons to a
 * RenewActions listener. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views each bit covers. The item's price-description field, selected flag and price are observed
 * through slots 0, 1 and 2, so a change in one of them refreshes only its own views. Click and
 * check callbacks read the listener and item when the event fires, so a listener change needs no
 * rebind.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.view.ui.renew.RenewActions;
import quasara.view.ui.renew.RenewWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

import net.peldevia.bsms.R;

public class RenewListItemBindingImpl extends RenewListItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener, net.peldevia.bsms.generated.callback.OnCheckedChangeListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 price-description field, 0x2 selected flag, 0x4 price, 0x8 item, 0x10 listener,
     * 0x20 full rebind; -1 marks everything pending until the constructor's invalidateAll sets
     * 0x20.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MaterialButton editButton;
    @NonNull
    private final MaterialButton actionButton;
    @NonNull
    private final MaterialButton detailButton;
    /**
     * Callback id 1, the only check callback, so its idx is never inspected.
     */
    @NonNull
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Callback id 3, which calls onItemClick; it is attached to detailButton.
     */
    @NonNull
    private final View.OnClickListener allClickListener;
    /**
     * Callback id 2, which calls onItemDeleteRequested; it is attached to editButton.
     */
    @NonNull
    private final View.OnClickListener detailClickListener;
    @NonNull
    private final TextView statusView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toggle group is found by id (index 9); the other nine views come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.btn_group_all, 9);
    }

    public RenewListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten views: root 0, check box 1, three text views 2 to 4, status text 5, three buttons 6
        // to 8 and the toggle group 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeCheckedState(final ObservableBoolean checkedState, int fieldId) {
        // Only fieldId 0 is acted on; returning true tells ViewDataBinding to schedule a rebind,
        // while false drops the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePrice(final ObservableDouble price, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 refreshes only the price text.
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemField(final ObservableField<String> itemField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 refreshes only actionButton's text.
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable RenewWrapper renewWrapper) {
        this.item = renewWrapper;
        synchronized (this) {
            // Bit 0x8 is in every value mask (0x29, 0x28, 0x2a, 0x2c), so a new item refreshes all
            // bound views and re-registers all three observables.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable RenewActions renewActions) {
        this.listener = renewActions;
        synchronized (this) {
            // Bit 0x10 appears in no mask in executeBindings; the listener is read only when an
            // event fires.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask, so any earlier bits are covered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View view) {
        RenewActions listenerValue;
        RenewWrapper itemValue;
        // idx is the id given to each OnClickListener in the constructor, and other ids are
        // ignored; the item passed on may be null.
        switch(idx) {
            case 2: {
                    listenerValue = this.listener;
                    itemValue = this.item;
                    if (listenerValue != null) {
                        listenerValue.onItemDeleteRequested(itemValue);
                    }
                }
                break;
            case 3: {
                    listenerValue = this.listener;
                    itemValue = this.item;
                    if (listenerValue != null) {
                        listenerValue.onItemClick(itemValue);
                    }
                }
                break;
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int idx, CompoundButton compoundButton, boolean checked) {
        // Only one check callback exists, so idx is not checked; checked is the box's new state.
        RenewActions listenerValue = this.listener;
        RenewWrapper itemValue = this.item;
        if (listenerValue != null) {
            listenerValue.onItemCheckChanged(checked, itemValue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so changes that arrive during the view
            // updates set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RenewWrapper item = this.item;
        String convertPriceToDescription;
        String itemDeviceId;
        String itemCarNum;
        String itemPriceDescription;
        String dueDateDescription;
        boolean itemSelectedGet;

        // 0x2f is every bit except the listener bit; if none is set, all values stay null or false
        // and the view steps below are skipped by their own masks.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<String> priceDescriptionField;
                if (item != null) {
                    priceDescriptionField = item.getPriceDescription();
                } else {
                    priceDescriptionField = null;
                }
                // Registers the current field in slot 0, replacing any earlier one, so its later
                // changes reach onChangeItemField; a null item clears the slot.
                updateRegistration(0, priceDescriptionField);
                if (priceDescriptionField != null) {
                    itemPriceDescription = priceDescriptionField.get();
                } else {
                    itemPriceDescription = null;
                }
            } else {
                itemPriceDescription = null;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                String itemDueDate;
                if (item != null) {
                    itemDeviceId = item.getDeviceId();
                    itemCarNum = item.getCarNum();
                    itemDueDate = item.getDueDate();
                } else {
                    itemDueDate = null;
                    itemDeviceId = null;
                    itemCarNum = null;
                }
                // Concatenation turns a null due date into the word null, placed before the fixed
                // suffix.
                dueDateDescription = itemDueDate + "\u5230\u671f";
            } else {
                dueDateDescription = null;
                itemDeviceId = null;
                itemCarNum = null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean itemSelected;
                if (item != null) {
                    itemSelected = item.getSelected();
                } else {
                    itemSelected = null;
                }
                updateRegistration(1, itemSelected);
                if (itemSelected != null) {
                    itemSelectedGet = itemSelected.get();
                } else {
                    // A missing item or flag leaves the box unchecked.
                    itemSelectedGet = false;
                }
            } else {
                itemSelectedGet = false;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableDouble priceDouble;
                if (item != null) {
                    priceDouble = item.getPriceYuan();
                } else {
                    priceDouble = null;
                }
                updateRegistration(2, priceDouble);
                // A missing price prints as 0.0; for example, a price of 12.5 gives the fixed
                // prefix, then 12.5, then the fixed suffix.
                String priceLabel = "\u4ef7\u683c\uff1a" + (priceDouble != null ? priceDouble.get() : 0.0);
                convertPriceToDescription = priceLabel + "\u5143";
            } else {
                convertPriceToDescription = null;
            }
        } else {
            convertPriceToDescription = null;
            dueDateDescription = null;
            itemPriceDescription = null;
            itemDeviceId = null;
            itemCarNum = null;
            itemSelectedGet = false;
        }
        // Runs on bit 0x2, so a change to the selected flag updates only the check box.
        if ((dirtyFlags & 0x2aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelectedGet);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener, null);
            // editButton fires callback 2 (delete request) and detailButton fires callback 3 (item
            // click).
            this.editButton.setOnClickListener(detailClickListener);
            this.detailButton.setOnClickListener(allClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // statusView shows the due-date text, nameView the device id and dateView the car
            // number.
            TextViewBindingAdapter.setText(this.statusView, dueDateDescription);
            TextViewBindingAdapter.setText(this.nameView, itemDeviceId);
            TextViewBindingAdapter.setText(this.dateView, itemCarNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // actionButton's label is the item's observed price description.
            TextViewBindingAdapter.setText(this.actionButton, itemPriceDescription);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.priceView, convertPriceToDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    private RenewListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3
                , (MaterialButtonToggleGroup) objArr[9]
                , (MaterialCheckBox) objArr[1]
                , (TextView) objArr[2]
                , (TextView) objArr[3]
                , (TextView) objArr[4]
        );
        // Tags are cleared after mapping; the checkBox and the three text views were already
        // assigned by the superclass constructor.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) objArr[5];
        this.statusView.setTag(null);
        this.editButton = (MaterialButton) objArr[6];
        this.editButton.setTag(null);
        this.actionButton = (MaterialButton) objArr[7];
        this.actionButton.setTag(null);
        this.detailButton = (MaterialButton) objArr[8];
        this.detailButton.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(view);
        this.allClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        this.checkedListener = new net.peldevia.bsms.generated.callback.OnCheckedChangeListener(this, 1);
        this.detailClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        // Ends with a full rebind request, so the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts hold because executeBindings only registers an ObservableField<String> in slot
        // 0, an ObservableBoolean in slot 1 and an ObservableDouble in slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeItemField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePrice((ObservableDouble) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
