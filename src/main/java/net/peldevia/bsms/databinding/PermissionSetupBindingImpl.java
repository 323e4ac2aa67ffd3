/*
 * Binds the role permission setup screen to a RolePermissionSetupViewModel and a
 * RolePermissionHandler. Five view-model observables are registered in slots 0 to 4 (hideSub,
 * enabled, admin, hideKm, groupTitle), and a change in slot n raises bit 1<<n. The view model
 * setter raises 0x20, the handler setter 0x40 and invalidateAll 0x80. executeBindings consumes
 * these bits to reread only the affected observables and update only the views that depend on
 * them. The three switches are two-way: their inverse listeners write isChecked back into admin,
 * enabled and hideKm. Clicks on the save button, the first two layouts and the footer reach the
 * handler through _internalCallbackOnClick.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.view.ui.role.permission.RolePermissionHandler;
import quasara.view.ui.role.permission.RolePermissionSetupViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;


public class PermissionSetupBindingImpl extends RolePermissionSetupBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chip group is the only view looked up by id, into slot 11; slots 0 to 10 hold the
        // views this class binds itself.
        sViewsWithIds.put(net.peldevia.bsms.R.id.chip_group, 11);
    }

    private final FrameLayout rootFrame;
    private final LinearLayout layoutOne;
    private final LinearLayout layoutFour;
    private final LinearLayout footerLayout;
    private final LinearLayout layoutThree;
    private final LinearLayout layoutTwo;
    private final MaterialButton saveButton;
    private final SwitchCompat masterSwitch;
    private final SwitchCompat ownerSwitch;
    private final SwitchCompat staffSwitch;
    private final TextView titleView;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener staffClickListener;
    private final View.OnClickListener ownerClickListener;
    private final View.OnClickListener masterClickListener;
    /**
     * Runs when masterSwitch is toggled and copies its checked state into the view model's admin;
     * with no view model or a null admin the change goes nowhere. Setting admin then returns
     * through slot 2 and rebinds masterSwitch with the same value.
     */
    private InverseBindingListener masterNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean masterName = PermissionSetupBindingImpl.this.masterSwitch.isChecked();
            RolePermissionSetupViewModel viewModel = PermissionSetupBindingImpl.this.mViewModel;

            boolean viewModelAdmin = (viewModel != null);
            if (viewModelAdmin) {
                ObservableBoolean viewModelAdmin1 = viewModel.getAdmin();

                viewModelAdmin = (viewModelAdmin1 != null);
                if (viewModelAdmin) {
                    viewModelAdmin1.set(masterName);
                }
            }
        }
    };
    /**
     * Same write-back for ownerSwitch, into the view model's enabled.
     */
    private InverseBindingListener ownerSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean ownerSwitch = PermissionSetupBindingImpl.this.ownerSwitch.isChecked();
            RolePermissionSetupViewModel viewModel = PermissionSetupBindingImpl.this.mViewModel;

            boolean viewModelEnabled = (viewModel != null);
            if (viewModelEnabled) {
                ObservableBoolean viewModelEnabled1 = viewModel.getEnabled();

                viewModelEnabled = (viewModelEnabled1 != null);
                if (viewModelEnabled) {
                    viewModelEnabled1.set(ownerSwitch);
                }
            }
        }
    };
    /**
     * Same write-back for staffSwitch, into the view model's hideKm.
     */
    private InverseBindingListener staffSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean staffSwitch = PermissionSetupBindingImpl.this.staffSwitch.isChecked();
            RolePermissionSetupViewModel viewModel = PermissionSetupBindingImpl.this.mViewModel;

            boolean viewModelHideKm = (viewModel != null);
            if (viewModelHideKm) {
                ObservableBoolean viewModelHideKm1 = viewModel.getHideKm();

                viewModelHideKm = (viewModelHideKm1 != null);
                if (viewModelHideKm) {
                    viewModelHideKm1.set(staffSwitch);
                }
            }
        }
    };
    private long mDirtyFlags = -1;

    public PermissionSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PermissionSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one slot for each observable that onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
                , (ChipGroup) bindings[11]
        );

        this.rootFrame = ((FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);

        this.layoutOne = ((LinearLayout) bindings[2]);
        this.layoutOne.setTag(null);

        this.layoutFour = ((LinearLayout) bindings[6]);
        this.layoutFour.setTag(null);

        this.footerLayout = ((LinearLayout) bindings[9]);
        this.footerLayout.setTag(null);

        this.layoutThree = ((LinearLayout) bindings[4]);
        this.layoutThree.setTag(null);

        this.layoutTwo = ((LinearLayout) bindings[3]);
        this.layoutTwo.setTag(null);

        this.saveButton = ((MaterialButton) bindings[10]);
        this.saveButton.setTag(null);

        this.masterSwitch = ((SwitchCompat) bindings[5]);
        this.masterSwitch.setTag(null);

        this.ownerSwitch = ((SwitchCompat) bindings[7]);
        this.ownerSwitch.setTag(null);

        this.staffSwitch = ((SwitchCompat) bindings[8]);
        this.staffSwitch.setTag(null);

        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);

        setRootTag(root);

        // Source ids 1 to 4 choose the case in _internalCallbackOnClick: 1 staff, 2 master, 3
        // owner, 4 save.
        saveClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        staffClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        ownerClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        masterClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);

        // Starting at 0x80 makes the first pass register all five observables, set the
        // visibilities and install every listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask that executeBindings tests contains 0x80 except 0x1000, so a full
            // invalidate rereads everything; 0x1000 follows from it when hideSub is false.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Slot 4 holds an
        // ObservableField and the others an ObservableBoolean. An unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeMaster((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeOwnerSwitch((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeStaff((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeOwner((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeName((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMaster(ObservableBoolean object, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports, and only that
        // raises the bit; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOwnerSwitch(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStaff(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOwner(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> object, int fieldId) {
        // ObservableField.set reports the same id 0, so a new group title raises bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that lands mid-pass raises
        // new bits and another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean enabled = false;
        boolean hideKm = false;
        boolean viewVisibility0 = false;
        int viewVisibility = 0;
        String groupTitle = null;
        boolean isCreating = false;
        int viewVisibility8 = 0;
        boolean viewVisibility4 = false;

        // With a null view model every observable is null: the switches end unchecked, the title
        // null, layoutOne gone and the other four layouts visible.
        RolePermissionSetupViewModel viewModel = this.mViewModel;


        // 0xbf is every bit except the handler's 0x40. A handler change alone rereads nothing,
        // because the handler is read at click time.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xa1 combines invalidate, a view model change and a hideSub change.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableBoolean hideSub = null;
                boolean hideSubGet = false;

                if (viewModel != null) {
                    hideSub = viewModel.getHideSub();
                }
                // Registers hideSub in slot 0 in place of whatever observable was there; null
                // clears the slot, so swapping view models stops updates from the old one.
                this.updateRegistration(0, hideSub);

                if (hideSub != null) {
                    hideSubGet = hideSub.get();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (hideSubGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Bit 0x1000, set only when hideSub is false, is what lets isCreating be read
                // below.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (hideSubGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // hideSub true hides layouts two to four and the footer, and through
                // viewVisibility4 also layoutOne.
                viewVisibility8 = hideSubGet ? View.GONE : View.VISIBLE;
                viewVisibility4 = hideSubGet;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableBoolean owner = null;
                if (viewModel != null) {
                    owner = viewModel.getEnabled();
                }
                this.updateRegistration(1, owner);

                if (owner != null) {
                    enabled = owner.get();
                }
            }
            // Slot 2 holds admin, whose value, named hideKm here, drives masterSwitch.
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean staff = null;
                if (viewModel != null) {
                    staff = viewModel.getAdmin();
                }
                this.updateRegistration(2, staff);

                if (staff != null) {
                    hideKm = staff.get();
                }
            }
            // Slot 3 holds hideKm, whose value, named viewVisibility0 here, drives staffSwitch.
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableBoolean viewModelHideKm1 = null;
                if (viewModel != null) {
                    viewModelHideKm1 = viewModel.getHideKm();
                }
                this.updateRegistration(3, viewModelHideKm1);

                if (viewModelHideKm1 != null) {
                    viewVisibility0 = viewModelHideKm1.get();
                }
            }
            // Slot 4 holds the group title shown in titleView; a null field leaves the title null.
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableField<String> groupTitleField = null;
                if (viewModel != null) {
                    groupTitleField = viewModel.getGroupTitle();
                }
                this.updateRegistration(4, groupTitleField);

                if (groupTitleField != null) {
                    groupTitle = groupTitleField.get();
                }
            }
        }
        // getCreating is a plain getter and is not registered. It is reread only on a pass where
        // 0xa1 matched and hideSub is false, so a change to it alone shows nothing until such a
        // pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                isCreating = viewModel.getCreating();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (isCreating) {
                    dirtyFlags |= 0x0800L;
                } else {
                    dirtyFlags |= 0x0400L;
                }
            }

            viewVisibility = isCreating ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // layoutOne is hidden with the rest, otherwise it follows isCreating
            if (viewVisibility4) viewVisibility = View.GONE;

            // Example: hideSub false with creating true makes all five visible; hideSub false with
            // creating false hides only layoutOne; hideSub true hides all five.
            this.layoutOne.setVisibility(viewVisibility);
            this.layoutTwo.setVisibility(viewVisibility8);
            this.layoutThree.setVisibility(viewVisibility8);
            this.layoutFour.setVisibility(viewVisibility8);
            this.footerLayout.setVisibility(viewVisibility8);
        }
        // Listeners are installed only on a full invalidate, which the constructor performs; they
        // stay in place afterwards.
        if ((dirtyFlags & 0x80L) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.layoutOne.setOnClickListener(this.staffClickListener);
            this.layoutTwo.setOnClickListener(this.masterClickListener);
            // Null as the plain checked-change listener means only the inverse listener hears a
            // toggle.
            CompoundButtonBindingAdapter.setListeners(this.masterSwitch, null
                    , this.masterNameListener);
            CompoundButtonBindingAdapter.setListeners(this.ownerSwitch, null
                    , this.ownerSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.staffSwitch, null
                    , this.staffSwitchListener);
            this.footerLayout.setOnClickListener(this.ownerClickListener);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, groupTitle);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, which ends the round trip started when an inverse listener writes back the
            // same value.
            CompoundButtonBindingAdapter.setChecked(this.masterSwitch, hideKm);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ownerSwitch, enabled);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.staffSwitch, viewVisibility0);
        }
    }

    /**
     * No executeBindings branch tests 0x40, and _internalCallbackOnClick reads mHandler on each
     * click, so the new handler works from the next click.
     */
    @Override
    public void setHandler(RolePermissionHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RolePermissionSetupViewModel viewModel) {
        // 0x20 belongs to every data mask, so the next pass re-registers all five observables from
        // the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int _localFieldCount, View callbackArg0) {
        RolePermissionHandler handler;
        boolean handlerStaffClick;

        switch (_localFieldCount) {
            case 1: {
                handler = this.mHandler;
                handlerStaffClick = (handler != null);
                if (handlerStaffClick) {
                    handler.onStaffClick();
                }
                break;
            }
            case 3: {
                handler = this.mHandler;
                handlerStaffClick = (handler != null);
                if (handlerStaffClick) {
                    handler.onOwnerClick();
                }
                break;
            }
            case 2: {
                handler = this.mHandler;
                handlerStaffClick = (handler != null);
                if (handlerStaffClick) {
                    handler.onMasterClick();
                }
                break;
            }
            case 4: {
                handler = this.mHandler;
                handlerStaffClick = (handler != null);
                if (handlerStaffClick) {
                    handler.onSaveClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
