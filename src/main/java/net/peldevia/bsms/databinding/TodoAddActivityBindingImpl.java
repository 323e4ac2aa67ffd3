package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

/**
 * Implements the callback Listener so that each numbered click listener built in the constructor
 * reports back to _internalCallbackOnClick with its own id.
 */
public class TodoAddActivityBindingImpl extends TodoAddActivityBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // These three views carry an id but no binding expression; mapBindings places them by id
        // at slots 8, 9 and 10, after slots 0 to 7 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_quick, 8);
        sViewsWithIds.put(R.id.rv_date, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }

    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvRemindTime;
    /**
     * The five click listeners are built once in the constructor with fixed source ids 1 to 5, and
     * they are attached only during a full rebind (bit 0x100).
     */
    @Nullable
    private final android.view.View.OnClickListener remindModeClickListener;
    @Nullable
    private final android.view.View.OnClickListener endDateClickListener;
    @Nullable
    private final android.view.View.OnClickListener remindTimeClickListener;
    @Nullable
    private final android.view.View.OnClickListener priorityClickListener;
    @Nullable
    private final android.view.View.OnClickListener joinNamesClickListener;
    /**
     * This is the inverse half of the two-way binding on etContent. On each text change the
     * current text is written into vm.content, and when vm or vm.content is null the edit is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // vm.content
            androidx.databinding.ObservableField<java.lang.String> vmContent = null;
            // vm
            quasara.view.todo.add.TodoViewModel vm = mVm;
            // vm != null, then vm.content != null
            boolean vmContentJavaLangObjectNull = false;



            vmContentJavaLangObjectNull = (vm) != (null);
            if (vmContentJavaLangObjectNull) {


                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {




                    // Once executeBindings has registered on vm.content, this set reaches
                    // onChangeVmContent, which flags bit 0x8 and schedules a pass that writes the
                    // same text back into etContent.
                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the same inverse path for etSubject into vm.subject; the set flags bit 0x4 through
     * onChangeVmSubject once the field is registered.
     */
    private androidx.databinding.InverseBindingListener etSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.subject.get()
            //         is vm.subject.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSubject);
            // vm.subject
            androidx.databinding.ObservableField<java.lang.String> vmSubject = null;
            // vm.subject != null
            boolean vmSubjectJavaLangObjectNull = false;
            // vm
            quasara.view.todo.add.TodoViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSubject = vm.getSubject();

                vmSubjectJavaLangObjectNull = (vmSubject) != (null);
                if (vmSubjectJavaLangObjectNull) {




                    vmSubject.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // local field ids of the observed view model fields
    static final int LISTENER_VM_CONTENT = 0x3;
    /**
     * Each id is one of the six registration slots (the 6 passed to the base constructor) and also
     * the bit position of that field in mDirtyFlags. For example, LISTENER_VM_CONTENT 3 maps to
     * bit 0x8.
     */
    static final int LISTENER_VM_DEADLINE = 0x1;
    static final int LISTENER_VM_REMIND_TIME = 0x0;
    static final int LISTENER_VM_REMIND_METHOD = 0x5;
    static final int LISTENER_VM_SUBJECT = 0x2;
    static final int LISTENER_VM_VIEW_PRIORITY_TEXT = 0x4;
    /**
     * Pending work as bits: 0x1 to 0x20 are the six vm fields by local id, 0x40 a new vm, 0x80 a
     * new presenter and 0x100 a full rebind. It starts at -1, and the constructor's invalidateAll
     * resets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the 11 views under root, slots 0 to 7 by binding tag and 8 to 10 by id, and hands the
     * array to the private constructor.
     */
    public TodoAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TodoAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field slots, one per LISTENER_ constant. Each cast
        // index must match the slot the view got from mapBindings.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                );
        // Clears the tags mapBindings read, now that each bound view is held in a field.
        this.etContent.setTag(null);
        this.etEndDate.setTag(null);
        this.etJoinNames.setTag(null);
        this.etPriority.setTag(null);
        this.etRemindMode.setTag(null);
        this.etSubject.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvRemindTime = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.tvRemindTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        this.remindModeClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // joinNames, 2 endDate, 3 priority, 4 remindMode, 5 remindTime.
        this.endDateClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        this.remindTimeClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 5);
        this.priorityClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        this.joinNamesClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches listeners and text watchers
        // and reads every vm field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough: every mask tested in executeBindings
            // includes 0x100, so this bit alone refreshes all views.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several setters in a row lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until the next executeBindings takes and
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 9 and 7 are accepted here; any other id returns false so the caller knows the
        // value was not taken.
        if (9 == variableId) {
            setVm((quasara.view.todo.add.TodoViewModel) variable);
        } else if (7 == variableId) {
            setPresenter((quasara.view.todo.add.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.todo.add.TodoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x40 is part of every vm-field mask. A new vm therefore re-reads all six fields
            // and moves each registration from the old vm's fields to the new one's.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable quasara.view.todo.add.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x80 appears in no mask in executeBindings, so a new presenter triggers a pass
            // that updates nothing. Clicks read mPresenter at the moment they happen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the matching helper sets that
        // field's dirty bit. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case LISTENER_VM_REMIND_TIME:
                return onChangeVmRemindTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LISTENER_VM_DEADLINE:
                return onChangeVmDeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LISTENER_VM_SUBJECT:
                return onChangeVmSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LISTENER_VM_CONTENT:
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LISTENER_VM_VIEW_PRIORITY_TEXT:
                return onChangeVmViewPriorityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LISTENER_VM_REMIND_METHOD:
                return onChangeVmRemindMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRemindTime(androidx.databinding.ObservableField<java.lang.String> VmRemindTime, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeVmRemindTime, flagging bit 0x2 for vm.deadline.
     */
    private boolean onChangeVmDeadline(androidx.databinding.ObservableField<java.lang.String> VmDeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, flagging bit 0x4 for vm.subject.
     */
    private boolean onChangeVmSubject(androidx.databinding.ObservableField<java.lang.String> VmSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, flagging bit 0x8 for vm.content.
     */
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, flagging bit 0x10 for vm.viewPriorityText.
     */
    private boolean onChangeVmViewPriorityText(androidx.databinding.ObservableField<java.lang.String> VmViewPriorityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, flagging bit 0x20 for vm.remindMethod.
     */
    private boolean onChangeVmRemindMethod(androidx.databinding.ObservableField<java.lang.String> VmRemindMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.viewPriorityText.get()
        java.lang.String vmViewPriorityTextGet = null;
        // vm.viewPriorityText
        androidx.databinding.ObservableField<java.lang.String> vmViewPriorityText = null;
        // vm.deadline.get()
        java.lang.String vmDeadlineGet = null;
        // vm.content.get()
        java.lang.String vmContentGet = null;
        // vm.content
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        // vm.remindTime.get()
        java.lang.String vmRemindTimeGet = null;
        // vm.subject.get()
        java.lang.String vmSubjectGet = null;
        // vm.remindTime
        androidx.databinding.ObservableField<java.lang.String> vmRemindTime = null;
        // vm
        quasara.view.todo.add.TodoViewModel vm = mVm;
        // presenter
        quasara.view.todo.add.Presenter presenter = mPresenter;
        // vm.deadline
        androidx.databinding.ObservableField<java.lang.String> vmDeadline = null;
        // vm.deadline != null
        boolean vmDeadlineJavaLangObjectNull = false;
        // vm.viewPriorityText != null
        boolean vmViewPriorityTextJavaLangObjectNull = false;
        // vm.remindTime != null
        boolean vmRemindTimeJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.subject
        androidx.databinding.ObservableField<java.lang.String> vmSubject = null;
        // vm.subject != null
        boolean vmSubjectJavaLangObjectNull = false;
        // vm.remindMethod
        androidx.databinding.ObservableField<java.lang.String> vmRemindMethod = null;
        // vm.remindMethod != null
        boolean vmRemindMethodJavaLangObjectNull = false;
        // vm.remindMethod.get()
        java.lang.String vmRemindMethodGet = null;
        // vm.content != null
        boolean vmContentJavaLangObjectNull = false;


        // The mask 0x17f covers the six field bits, a new vm and a full rebind; only a
        // presenter-only change (0x80) skips every read.
        if ((dirtyFlags & 0x17fL) != 0) {

            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);

            // Each block below follows one field, and its mask is that field's bit plus 0x40 and
            // 0x100. For example, vm.remindTime.set(...) sets 0x1 through onChangeVmRemindTime, so
            // only this block and the setText on tvRemindTime run.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.remindTime
                        vmRemindTime = vm.getRemindTime();
                    }
                    // This is called even when vm or the field is null. It drops the listener on
                    // the previously registered field and, if the new field is non-null, listens
                    // to it under slot 0.
                    updateRegistration(LISTENER_VM_REMIND_TIME, vmRemindTime);
                    // read vm.remindTime != null
                    vmRemindTimeJavaLangObjectNull = (vmRemindTime) != (null);
                    // A null vm or field leaves the value null, which the later setText shows as
                    // empty text.
                    if (vmRemindTimeJavaLangObjectNull) {
                        // read vm.remindTime.get()
                        vmRemindTimeGet = vmRemindTime.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.deadline
                        vmDeadline = vm.getDeadline();
                    }
                    updateRegistration(LISTENER_VM_DEADLINE, vmDeadline);
                    // read vm.deadline != null
                    vmDeadlineJavaLangObjectNull = (vmDeadline) != (null);
                    if (vmDeadlineJavaLangObjectNull) {
                        // read vm.deadline.get()
                        vmDeadlineGet = vmDeadline.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.subject
                        vmSubject = vm.getSubject();
                    }
                    updateRegistration(LISTENER_VM_SUBJECT, vmSubject);
                    // read vm.subject != null
                    vmSubjectJavaLangObjectNull = (vmSubject) != (null);
                    if (vmSubjectJavaLangObjectNull) {
                        // read vm.subject.get()
                        vmSubjectGet = vmSubject.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateRegistration(LISTENER_VM_CONTENT, vmContent);
                    // read vm.content != null
                    vmContentJavaLangObjectNull = (vmContent) != (null);
                    if (vmContentJavaLangObjectNull) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.viewPriorityText
                        vmViewPriorityText = vm.getViewPriorityText();
                    }
                    updateRegistration(LISTENER_VM_VIEW_PRIORITY_TEXT, vmViewPriorityText);
                    // read vm.viewPriorityText != null
                    vmViewPriorityTextJavaLangObjectNull = (vmViewPriorityText) != (null);
                    if (vmViewPriorityTextJavaLangObjectNull) {
                        // read vm.viewPriorityText.get()
                        vmViewPriorityTextGet = vmViewPriorityText.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.remindMethod
                        vmRemindMethod = vm.getRemindMethod();
                    }
                    updateRegistration(LISTENER_VM_REMIND_METHOD, vmRemindMethod);
                    // read vm.remindMethod != null
                    vmRemindMethodJavaLangObjectNull = (vmRemindMethod) != (null);
                    if (vmRemindMethodJavaLangObjectNull) {
                        // read vm.remindMethod.get()
                        vmRemindMethodGet = vmRemindMethod.get();
                    }
            }
        }
        // View writes come after all reads. Each write uses the same mask as its read block, so a
        // view is touched only when its field, vm or the full-rebind bit changed.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContentGet);
        }
        // The listeners and text watchers are fixed objects, so they are attached once per full
        // rebind. The two text watchers carry the inverse listeners that push edits into vm.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.etEndDate.setOnClickListener(endDateClickListener);
            this.etJoinNames.setOnClickListener(joinNamesClickListener);
            this.etPriority.setOnClickListener(priorityClickListener);
            this.etRemindMode.setOnClickListener(remindModeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSubjectandroidTextAttrChanged);
            this.tvRemindTime.setOnClickListener(remindTimeClickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndDate, vmDeadlineGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriority, vmViewPriorityTextGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemindMode, vmRemindMethodGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubject, vmSubjectGet);
        }
        // tvRemindTime only displays vm.remindTime; clicks on it go through source id 5 to
        // chooseRemindTime.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindTime, vmRemindTimeGet);
        }
    }

    /**
     * Receives clicks from the five listeners, where sourceId is the id given in the constructor.
     * Each case reads mPresenter at click time and ignores the click when it is null; the cases
     * are not in id order.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        quasara.view.todo.add.Presenter presenter = null;


        switch(sourceId) {
            // Id 2 comes from etEndDate.
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.chooseTime();
                }
                break;
            }
            // Id 5 comes from tvRemindTime.
            case 5: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.chooseRemindTime();
                }
                break;
            }
            // Id 3 comes from etPriority.
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onShowPriorityDialog();
                }
                break;
            }
            // Id 4 comes from etRemindMode.
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onShowRemindDialog();
                }
                break;
            }
            // Id 1 comes from etJoinNames.
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectParticipant();
                }
                break;
            }
        }
    }
}
