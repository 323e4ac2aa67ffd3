/*
 * Binds the role permission screen's views to a RolePermissionAddViewModel and a
 * RolePermissionHandler in both directions. executeBindings pushes the view model's observable
 * string and booleans into the name field, three switches and the visibility of five row layouts,
 * and the inverse listeners write typed text and switch states back into the same observables.
 * Setters, observable change callbacks and invalidateAll only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask overlaps them. Clicks on the save button and three row layouts
 * reach _internalCallbackOnClick by source id, which reads the current handler at click time.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.role.permission.RolePermissionAddViewModel;
import quasara.view.ui.role.permission.RolePermissionHandler;

import net.peldevia.bsms.R;

public class RolePermissionAddBinding extends RolePermissionAddActivityBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed to their slot in the bindings
     * array: the chip group lands in slot 11, which the constructor hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chip_group, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText nameEditText;
    @NonNull
    private final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    private final android.widget.LinearLayout canReadLayout;
    @NonNull
    private final android.widget.LinearLayout canEditLayout;
    @NonNull
    private final android.widget.LinearLayout canCreateLayout;
    /**
     * Mirrors viewModel.admin both ways: executeBindings sets its checked state from admin, and
     * mCanReadAttrChanged writes its state back into admin.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat canCreateSwitch;
    @NonNull
    private final android.widget.LinearLayout canDeleteLayout;
    /**
     * Mirrors viewModel.enabled both ways, paired with mCanEditAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat canEditSwitch;
    /**
     * Mirrors viewModel.hideKm both ways, paired with mCanDeleteAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat canReadSwitch;
    /**
     * Clicking this layout reaches handler.onCreate through mCallbackOnCreate, and it is one of
     * the five layouts hidden when viewModel.hideSub is true.
     */
    @NonNull
    private final android.widget.LinearLayout canDeleteSwitchLayout;
    // listeners
    private final android.view.View.OnClickListener mCallbackOnSave;
    /**
     * Source id 2, attached to canEditLayout, which _internalCallbackOnClick turns into
     * handler.onRead.
     */
    private final android.view.View.OnClickListener mCallbackOnRead;
    /**
     * Source id 3, attached to canDeleteSwitchLayout, which _internalCallbackOnClick turns into
     * handler.onCreate.
     */
    private final android.view.View.OnClickListener mCallbackOnCreate;
    /**
     * Source id 1, attached to canReadLayout, which _internalCallbackOnClick turns into
     * handler.onToggle.
     */
    private final android.view.View.OnClickListener mCallbackOnToggle;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes of nameEditText once executeBindings has installed it in the 0x80
        // block, and copies the text into viewModel.roleName. With no view model or a null
        // roleName field, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.roleName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel
            RolePermissionAddViewModel handlerViewModel = viewModel;
            // viewModel.roleName
            ObservableField<java.lang.String> handlerViewModelRoleName = null;
            // viewModel != null
            boolean handlerViewModelJavaLangObjectNull = false;

            handlerViewModelJavaLangObjectNull = (handlerViewModel) != (null);
            if (handlerViewModelJavaLangObjectNull) {
                handlerViewModelRoleName = handlerViewModel.getRoleName();
                if (handlerViewModelRoleName != null) {
                    // The write marks 0x10 dirty through registration 4, and the rebind then calls
                    // TextViewBindingAdapter.setText with the same text. That adapter leaves the
                    // view alone when the contents already match, which stops a watcher-rebind
                    // loop.
                    handlerViewModelRoleName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Fires when canCreateSwitch changes check state and stores that state in viewModel.admin, the
     * same observable executeBindings uses to set this switch. ObservableBoolean.set notifies only
     * on a real change, so the echo from the rebind ends there.
     */
    private androidx.databinding.InverseBindingListener mCanReadAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.admin
            boolean callbackArg_0 = canCreateSwitch.isChecked();
            // viewModel
            RolePermissionAddViewModel handlerViewModel = viewModel;
            // viewModel != null
            boolean handlerViewModelJavaLangObjectNull = false;
            // viewModel.admin
            ObservableBoolean handlerViewModelAdmin = null;
            // viewModel.admin != null
            boolean handlerViewModelAdminJavaLangObjectNull = false;

            handlerViewModelJavaLangObjectNull = (handlerViewModel) != (null);
            if (handlerViewModelJavaLangObjectNull) {
                handlerViewModelAdmin = handlerViewModel.getAdmin();
                handlerViewModelAdminJavaLangObjectNull = (handlerViewModelAdmin) != (null);
                if (handlerViewModelAdminJavaLangObjectNull) {
                    handlerViewModelAdmin.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for canEditSwitch and viewModel.enabled; a null view model or null field drops
     * the change.
     */
    private androidx.databinding.InverseBindingListener mCanEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enabled
            boolean callbackArg_0 = canEditSwitch.isChecked();
            // viewModel.enabled
            ObservableBoolean handlerViewModelEnabled = null;
            // viewModel
            RolePermissionAddViewModel handlerViewModel = viewModel;
            // viewModel != null
            boolean handlerViewModelJavaLangObjectNull = false;
            // viewModel.enabled != null
            boolean handlerViewModelEnabledJavaLangObjectNull = false;

            handlerViewModelJavaLangObjectNull = (handlerViewModel) != (null);
            if (handlerViewModelJavaLangObjectNull) {
                handlerViewModelEnabled = handlerViewModel.getEnabled();
                handlerViewModelEnabledJavaLangObjectNull = (handlerViewModelEnabled) != (null);
                if (handlerViewModelEnabledJavaLangObjectNull) {
                    handlerViewModelEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for canReadSwitch and viewModel.hideKm.
     */
    private androidx.databinding.InverseBindingListener mCanDeleteAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hideKm
            boolean callbackArg_0 = canReadSwitch.isChecked();
            // viewModel != null
            boolean handlerViewModelJavaLangObjectNull = false;
            // viewModel
            RolePermissionAddViewModel handlerViewModel = viewModel;
            // viewModel.hideKm != null
            boolean handlerViewModelHideKmJavaLangObjectNull = false;
            // viewModel.hideKm
            ObservableBoolean handlerViewModelHideKm = null;

            handlerViewModelJavaLangObjectNull = (handlerViewModel) != (null);
            if (handlerViewModelJavaLangObjectNull) {
                handlerViewModelHideKm = handlerViewModel.getHideKm();
                handlerViewModelHideKmJavaLangObjectNull = (handlerViewModelHideKm) != (null);
                if (handlerViewModelHideKmJavaLangObjectNull) {
                    handlerViewModelHideKm.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-slot array, with slots 0 to 10 taken from
     * the layout's binding tags and slot 11 from sViewsWithIds, before the private constructor
     * pulls the views out of it.
     */
    public RolePermissionAddBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RolePermissionAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings, so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.nameEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.nameEditText.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[10];
        this.saveButton.setTag(null);
        this.canReadLayout = (android.widget.LinearLayout) bindings[2];
        this.canReadLayout.setTag(null);
        this.canEditLayout = (android.widget.LinearLayout) bindings[3];
        this.canEditLayout.setTag(null);
        this.canCreateLayout = (android.widget.LinearLayout) bindings[4];
        this.canCreateLayout.setTag(null);
        this.canCreateSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.canCreateSwitch.setTag(null);
        this.canDeleteLayout = (android.widget.LinearLayout) bindings[6];
        this.canDeleteLayout.setTag(null);
        this.canEditSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.canEditSwitch.setTag(null);
        this.canReadSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.canReadSwitch.setTag(null);
        this.canDeleteSwitchLayout = (android.widget.LinearLayout) bindings[9];
        this.canDeleteSwitchLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackOnSave = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        mCallbackOnRead = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallbackOnCreate = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        mCallbackOnToggle = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the listeners above must already exist because the 0x80
        // pass attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing them in. Every mask in executeBindings
     * includes 0x80 (0xa1, 0xa2, 0xa4, 0xa8, 0xb0 and the listener block), so this one bit makes
     * the next pass re-read all five observables and reattach every listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and observable callbacks write mDirtyFlags under the same lock.
        // Any nonzero bit counts as pending, even 0x40 alone, which executeBindings otherwise
        // ignores.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local id is the one given to updateRegistration and picks the dirty bit. For example, id
     * 0 is the field registered from getHideSub, so its change sets 0x1 and the next pass re-reads
     * hideSub.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCanEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCanCreate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCanDelete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    // fieldId 0: the whole observable changed
    private boolean onChangeViewModelCanCreate(androidx.databinding.ObservableBoolean ViewModelCanCreate, int fieldId) {
        // Any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 1, the enabled field; bit 0x2 drives canEditSwitch.
     */
    private boolean onChangeViewModelCanEdit(androidx.databinding.ObservableBoolean ViewModelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 3, the hideKm field; bit 0x8 drives canReadSwitch.
     */
    private boolean onChangeViewModelCanDelete(androidx.databinding.ObservableBoolean ViewModelCanDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 4, the roleName field; bit 0x10 drives the name field's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 0, the hideSub field; bit 0x1 drives the visibility of the five row
     * layouts.
     */
    private boolean onChangeViewModelCanRead(androidx.databinding.ObservableBoolean ViewModelCanRead, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stores the handler used by every click. Bit 0x40 is in none of executeBindings' masks (0xbf
     * leaves it out), so the rebind only clears the bit, and the new handler is used from the next
     * click on.
     */
    @Override
    public void setHandler(@Nullable RolePermissionHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Swapping the view model sets 0x20, which every read mask includes. The next pass therefore
     * re-reads all five observables and re-registers slots 0 to 4 on the new view model's fields,
     * dropping the previous ones.
     */
    @Override
    public void setViewModel(@Nullable RolePermissionAddViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Receives the source id carried by each listener and calls the matching handler method,
     * reading the handler at click time; a null handler makes the click a no-op. For example, a
     * tap on canEditLayout arrives as id 2 and calls onRead.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                RolePermissionHandler handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRead();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                RolePermissionHandler handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCreate();
                }
                break;
            }
            case 4: {
                // handler
                RolePermissionHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSave();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                RolePermissionHandler handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onToggle();
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes in one pass over the flags it takes. An observable is read only when
     * its own bit, the view model bit 0x20 or the full-rebind bit 0x80 is set. For example, with
     * only 0x10 pending, the 0xb0 test passes but 0xa1, 0xa2, 0xa4 and 0xa8 fail, so only roleName
     * is re-read and only the name field's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.hideKm
        boolean viewModelHideKm = false;
        // viewModel.admin
        boolean viewModelAdmin = false;
        // viewModel.hideSub
        boolean viewModelHideSub = false;
        // viewModel
        RolePermissionAddViewModel viewModel = this.viewModel;
        // viewModel.hideSub ? View.GONE : View.VISIBLE
        int viewModelHideSubViewGoneViewVisible = 0;
        // viewModel.enabled
        boolean viewModelEnabled = false;
        // viewModel.roleName
        java.lang.String viewModelRoleName = null;

        // 0xbf is every bit except 0x40, so a change to the handler alone skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {

                    // read viewModel != null ? viewModel.hideSub : null
                    ObservableBoolean viewModelHideSubField = viewModel != null ? viewModel.getHideSub() : null;
                    // Re-registers slot 0 on the current hideSub field, or unregisters it when the
                    // view model or field is null, so later changes reach onFieldChange with id 0.
                    updateRegistration(0, viewModelHideSubField);
                    // A null view model or field leaves hideSub false, which keeps the rows
                    // visible.
                    if (viewModelHideSubField != null) {
                        viewModelHideSub = viewModelHideSubField.get();
                    }
            if((dirtyFlags & 0xa1L) != 0) {
                if(viewModelHideSub) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.hideSub ? View.GONE : View.VISIBLE
                viewModelHideSubViewGoneViewVisible = ((viewModelHideSub) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read viewModel != null ? viewModel.enabled : null
                    ObservableBoolean viewModelEnabledField = viewModel != null ? viewModel.getEnabled() : null;
                    // Slots 1 to 3 follow the same pattern for enabled, admin and hideKm. A null
                    // view model or field leaves the value false, which unchecks the switch.
                    updateRegistration(1, viewModelEnabledField);
                    if (viewModelEnabledField != null) {
                        viewModelEnabled = viewModelEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read viewModel != null ? viewModel.admin : null
                    ObservableBoolean viewModelAdminField = viewModel != null ? viewModel.getAdmin() : null;
                    updateRegistration(2, viewModelAdminField);
                    if (viewModelAdminField != null) {
                        viewModelAdmin = viewModelAdminField.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read viewModel != null ? viewModel.hideKm : null
                    ObservableBoolean viewModelHideKmField = viewModel != null ? viewModel.getHideKm() : null;
                    updateRegistration(3, viewModelHideKmField);
                    if (viewModelHideKmField != null) {
                        viewModelHideKm = viewModelHideKmField.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read viewModel != null ? viewModel.roleName : null
                    ObservableField<java.lang.String> viewModelRoleNameField = viewModel != null ? viewModel.getRoleName() : null;
                    // With a null view model or roleName field, setText receives null and the name
                    // field is emptied.
                    updateRegistration(4, viewModelRoleNameField);
                    if (viewModelRoleNameField != null) {
                        viewModelRoleName = viewModelRoleNameField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelRoleName);
        }
        // The text watcher and click listeners are attached only on a full rebind because they
        // don't depend on view model values; each reads the view model or handler when its event
        // fires.
        if ((dirtyFlags & 0x80L) != 0) {
            // Installs mEditTextAttrChanged as the inverse listener, with no before, on or after
            // text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, mEditTextAttrChanged);
            this.saveButton.setOnClickListener(mCallbackOnSave);
            // Only this layout, canEditLayout, canDeleteSwitchLayout and the save button get click
            // listeners; canCreateLayout and canDeleteLayout get none.
            this.canReadLayout.setOnClickListener(mCallbackOnToggle);
            this.canEditLayout.setOnClickListener(mCallbackOnRead);
            // Each switch gets no plain check listener, only its inverse listener, so a user
            // toggle goes straight into the matching observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.canCreateSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCanReadAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.canEditSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCanEditAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.canReadSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCanDeleteAttrChanged);
            this.canDeleteSwitchLayout.setOnClickListener(mCallbackOnCreate);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // hideSub true gives GONE and false gives VISIBLE, applied to all five row layouts
            // together.
            this.canReadLayout.setVisibility(viewModelHideSubViewGoneViewVisible);
            this.canEditLayout.setVisibility(viewModelHideSubViewGoneViewVisible);
            this.canCreateLayout.setVisibility(viewModelHideSubViewGoneViewVisible);
            this.canDeleteLayout.setVisibility(viewModelHideSubViewGoneViewVisible);
            this.canDeleteSwitchLayout.setVisibility(viewModelHideSubViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the state
            // differs, so re-applying admin after its own inverse write doesn't fire the listener
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canCreateSwitch, viewModelAdmin);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canEditSwitch, viewModelEnabled);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canReadSwitch, viewModelHideKm);
        }
    }
    // dirty flag: 0x1 hideSub, 0x2 enabled, 0x4 admin, 0x8 hideKm, 0x10 roleName, 0x20 viewModel, 0x40 handler, 0x80 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
