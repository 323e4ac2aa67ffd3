/*
 * Binds the dispatch-add screen's views to a DispatchViewModel and a Presenter, keeping fifteen
 * observable viewmodel fields in step with the views. Setters and field notifications set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the fields whose bits are set, re-registers observers on them and writes the
 * values into the views. Edits to nine input views flow back through the InverseBindingListener
 * fields into the matching viewmodel fields. Clicks reach _internalCallbackOnClick with a numeric
 * id and call the Presenter current at that moment.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.DispatchManageModel;
import quasara.view.dispatch.add.DispatchViewModel;
import quasara.view.dispatch.add.Presenter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so all eight click callbacks share one entry point,
 * _internalCallbackOnClick. The views at binding indexes 1, 3, 4, 6, 26 and 27 are passed to the
 * super constructor and reached here as this.autoCompleteCustomer and similar fields; every other
 * bound view is held in an mboundView field named by its index.
 */
public class DispatchAddActivityBindingImpl extends DispatchAddActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Views 26 and 27 carry no binding expression, so mapBindings finds them by resource id
        // through this table instead of by tag; the numbers are their slots in the bindings array
        // and must stay below the 28 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_via_container, 26);
        sViewsWithIds.put(R.id.btn_add_via_view, 27);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mboundView10 to mboundView14 are edit texts whose text is bound both ways to shipment,
     * weight, volume, amount and useCarNum, in that order.
     */
    @Nullable
    private final AppCompatEditText mboundView10;
    @Nullable
    private final AppCompatEditText mboundView11;
    @Nullable
    private final AppCompatEditText mboundView12;
    @Nullable
    private final AppCompatEditText mboundView13;
    @Nullable
    private final AppCompatEditText mboundView14;
    /**
     * mboundView15 and mboundView16 are radio buttons whose checked state is bound both ways to
     * zhiDingChecked and qiangDanChecked; each one also decides the visibility of a group of
     * views.
     */
    @Nullable
    private final MaterialRadioButton mboundView15;
    @Nullable
    private final MaterialRadioButton mboundView16;
    /**
     * mboundView17 and mboundView18 are shown only while zhiDingChecked is true; mboundView18 also
     * displays selectCarsString and calls Presenter.onSelectCar when clicked.
     */
    @NonNull
    private final TextView mboundView17;
    @Nullable
    private final AppCompatTextView mboundView18;
    /**
     * mboundView19 to mboundView22 are shown only while qiangDanChecked is true; mboundView20
     * shows the same selectCarsString text as mboundView18 and leads to the same Presenter call.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Clicking mboundView2 reaches Presenter.onSelectCustomerButtonClick through mCallback1.
     */
    @NonNull
    private final MaterialButton mboundView2;
    @Nullable
    private final AppCompatTextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final FrameLayout mboundView22;
    /**
     * mboundView23 and mboundView24 are edit texts bound both ways to orderQuantity and remark.
     */
    @Nullable
    private final AppCompatEditText mboundView23;
    @Nullable
    private final AppCompatEditText mboundView24;
    /**
     * mboundView25 calls Presenter.onOk through mCallback8.
     */
    @Nullable
    private final MaterialButton mboundView25;
    /**
     * mboundView5 and mboundView7 call onOriginLocationButtonClick and
     * onDestinationLocationButtonClick through mCallback2 and mCallback3.
     */
    @NonNull
    private final MaterialButton mboundView5;
    @NonNull
    private final MaterialButton mboundView7;
    /**
     * mboundView8 and mboundView9 display appointmentTime and finishTime one way only, with no
     * inverse listener, and call Presenter.appointmentTime and Presenter.finishTime when clicked.
     */
    @Nullable
    private final AppCompatTextView mboundView8;
    @Nullable
    private final AppCompatTextView mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Each callback is an OnClickListener built with its own id from 1 to 8. The id, not the field
     * name, selects the Presenter method in _internalCallbackOnClick, so a callback must be
     * attached to the view whose case matches.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView10's text changes: it reads the current text and stores it in
        // viewmodel.shipment. The viewmodel is copied once into a local so a concurrent
        // setViewmodel cannot swap it between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of viewmodel.shipment.get()
            //         is viewmodel.shipment.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.shipment
            ObservableField<String> viewmodelShipment = null;

            // With no viewmodel, or a viewmodel whose shipment field is null, the edit is dropped
            // and only the view keeps the text.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelShipment = viewmodel.getShipment();

                // The same boolean is reused for the second null check, on the field itself.
                viewmodelJavaLangObjectNull = (viewmodelShipment) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // set notifies observers with field id 0 when handed a different String
                    // object, so onChangeViewmodelShipment marks bit 0x10 and a rebind writes the
                    // text back. TextViewBindingAdapter.setText skips a view whose content already
                    // matches, which keeps that write from firing this listener again.
                    viewmodelShipment.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the shipment listener, for mboundView11 and viewmodel.weight; the write-back
     * arrives as bit 0x100.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.weight.get()
            //         is viewmodel.weight.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel.weight
            ObservableField<String> viewmodelWeight = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelWeight = viewmodel.getWeight();

                viewmodelJavaLangObjectNull = (viewmodelWeight) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelWeight.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView12 and viewmodel.volume; the resulting notification marks bit 0x800.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.volume.get()
            //         is viewmodel.volume.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel.volume
            ObservableField<String> viewmodelVolume = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelVolume = viewmodel.getVolume();

                viewmodelJavaLangObjectNull = (viewmodelVolume) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelVolume.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView13 and viewmodel.amount; the resulting notification marks bit
     * 0x1000.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.amount.get()
            //         is viewmodel.amount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel.amount
            ObservableField<String> viewmodelAmount = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelAmount = viewmodel.getAmount();

                viewmodelJavaLangObjectNull = (viewmodelAmount) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelAmount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView14 and viewmodel.useCarNum; the resulting notification marks bit
     * 0x4000.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.useCarNum.get()
            //         is viewmodel.useCarNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewmodel.useCarNum
            ObservableField<String> viewmodelUseCarNum = null;
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelUseCarNum = viewmodel.getUseCarNum();

                viewmodelJavaLangObjectNull = (viewmodelUseCarNum) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelUseCarNum.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when mboundView15 is checked or unchecked and copies isChecked() into
     * viewmodel.zhiDingChecked. The notification sets bit 0x4, so the next pass re-applies the
     * checked state, which CompoundButtonBindingAdapter.setChecked leaves alone when it already
     * matches, and switches mboundView17 and mboundView18 between VISIBLE and GONE.
     */
    private InverseBindingListener mboundView15androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.zhiDingChecked.get()
            //         is viewmodel.zhiDingChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView15.isChecked();
            // localize variables for thread safety
            // viewmodel.zhiDingChecked != null
            boolean viewmodelZhiDingCheckedJavaLangObjectNull = false;
            // viewmodel.zhiDingChecked
            ObservableBoolean viewmodelZhiDingChecked = null;
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // Nothing is stored when the viewmodel or its zhiDingChecked field is null; the button
            // keeps its state on its own.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelZhiDingChecked = viewmodel.getZhiDingChecked();

                viewmodelZhiDingCheckedJavaLangObjectNull = (viewmodelZhiDingChecked) != (null);
                if (viewmodelZhiDingCheckedJavaLangObjectNull) {

                    viewmodelZhiDingChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView16 and viewmodel.qiangDanChecked; the notification sets bit 0x8,
     * which re-applies the checked state and the visibility of mboundView19 to mboundView22.
     */
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.qiangDanChecked.get()
            //         is viewmodel.qiangDanChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView16.isChecked();
            // localize variables for thread safety
            // viewmodel.qiangDanChecked
            ObservableBoolean viewmodelQiangDanChecked = null;
            // viewmodel.qiangDanChecked != null
            boolean viewmodelQiangDanCheckedJavaLangObjectNull = false;
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelQiangDanChecked = viewmodel.getQiangDanChecked();

                viewmodelQiangDanCheckedJavaLangObjectNull = (viewmodelQiangDanChecked) != (null);
                if (viewmodelQiangDanCheckedJavaLangObjectNull) {

                    viewmodelQiangDanChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the text listeners above, for mboundView23 and viewmodel.orderQuantity; the
     * write-back arrives as bit 0x2.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.orderQuantity.get()
            //         is viewmodel.orderQuantity.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel.orderQuantity
            ObservableField<String> viewmodelOrderQuantity = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelOrderQuantity = viewmodel.getOrderQuantity();

                viewmodelJavaLangObjectNull = (viewmodelOrderQuantity) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelOrderQuantity.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView24 and viewmodel.remark; the write-back arrives as bit 0x40.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.remark.get()
            //         is viewmodel.remark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            DispatchViewModel viewmodel = mViewmodel;
            // viewmodel.remark
            ObservableField<String> viewmodelRemark = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelRemark = viewmodel.getRemark();

                viewmodelJavaLangObjectNull = (viewmodelRemark) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelRemark.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for inflation: mapBindings walks root and fills a 28-slot array, one slot per
     * tagged or id-listed view, and the private constructor casts each slot to its view type. A
     * layout whose view at some index has another type fails with ClassCastException there.
     */
    public DispatchAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Fills every view field before creating callbacks and calling invalidateAll, because the
     * first binding pass dereferences all of them.
     */
    private DispatchAddActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots this binding registers, matching localFieldId 0 to
        // 14 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 15
            , (MaterialAutoCompleteTextView) bindings[1]
            , (MaterialAutoCompleteTextView) bindings[4]
            , (MaterialAutoCompleteTextView) bindings[6]
            , (MaterialButton) bindings[27]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[26]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so later tag
        // lookups on these views see null.
        this.autoCompleteCustomer.setTag(null);
        this.autoCompleteDepartureAddress.setTag(null);
        this.autoCompleteDestinationAddress.setTag(null);
        this.etMobile.setTag(null);
        // mboundView0 is the root ScrollView at slot 0; it takes no binding expression but has its
        // tag cleared like the rest.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MaterialRadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MaterialRadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AppCompatEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (AppCompatEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (MaterialButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // The numbers given here are the sourceId values the click switch expects; the callbacks
        // exist before invalidateAll because the first executeBindings attaches them to views.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full binding; without it no listener, callback or initial value
        // would reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x20000 alone. Every field mask in
                // executeBindings includes 0x20000, so the next pass re-reads all fifteen fields
                // and also installs the listeners, which only that bit triggers.
                mDirtyFlags = 0x20000L;
        }
        // The pass runs later through requestRebind, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x8000 that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two variable ids this layout knows, 7 to setPresenter and 8 to setViewmodel; the
     * cast throws ClassCastException when the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (8 == variableId) {
            setViewmodel((DispatchViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and marks bit 0x8000. No branch of executeBindings tests that bit, so
     * no view is redrawn; the click callbacks read mPresenter at click time, which is how a new
     * presenter takes effect.
     */
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property listeners that variable 7 changed before a rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10000, which is part of every field mask, so the next pass re-reads all fifteen
     * viewmodel fields, moves each observer registration to the new viewmodel's fields and
     * refreshes every bound view. Passing null clears the bound values to null or false.
     */
    @Override
    public void setViewmodel(@Nullable DispatchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when an observed field notifies; localFieldId is the slot given to updateRegistration
     * in executeBindings, so this switch must list the same field for each slot. Returning true
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFinishTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelOrderQuantity((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelZhiDingChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelQiangDanChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelShipment((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDestinationAddress((ObservableField<DispatchManageModel.Address>) object, fieldId);
            case 6 :
                return onChangeViewmodelRemark((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSelectCarsString((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewmodelWeight((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewmodelDepartureAddress((ObservableField<DispatchManageModel.Address>) object, fieldId);
            case 10 :
                return onChangeViewmodelAppointmentTime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewmodelVolume((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewmodelAmount((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewmodelSelectedCustomer((ObservableField<DispatchManageModel.Customer>) object, fieldId);
            case 14 :
                return onChangeViewmodelUseCarNum((ObservableField<String>) object, fieldId);
        }
        // A slot outside 0 to 14 is ignored.
        return false;
    }
    /**
     * ObservableField and ObservableBoolean notify with field id 0 when their value is set, so
     * only that id marks bit 0x1 for finishTime; any other id changes nothing and returns false.
     */
    private boolean onChangeViewmodelFinishTime(ObservableField<String> ViewmodelFinishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of these methods sets bit 1 shifted left by its slot: orderQuantity is slot 1, so 0x2;
     * useCarNum is slot 14, so 0x4000.
     */
    private boolean onChangeViewmodelOrderQuantity(ObservableField<String> ViewmodelOrderQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; this bit drives both the checked state of mboundView15 and the visibility
     * of mboundView17 and mboundView18.
     */
    private boolean onChangeViewmodelZhiDingChecked(ObservableBoolean ViewmodelZhiDingChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; this bit drives mboundView16 and the visibility of mboundView19 to
     * mboundView22.
     */
    private boolean onChangeViewmodelQiangDanChecked(ObservableBoolean ViewmodelQiangDanChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShipment(ObservableField<String> ViewmodelShipment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDestinationAddress(ObservableField<DispatchManageModel.Address> ViewmodelDestinationAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRemark(ObservableField<String> ViewmodelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectCarsString(ObservableField<String> ViewmodelSelectCarsString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWeight(ObservableField<String> ViewmodelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDepartureAddress(ObservableField<DispatchManageModel.Address> ViewmodelDepartureAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAppointmentTime(ObservableField<String> ViewmodelAppointmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVolume(ObservableField<String> ViewmodelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAmount(ObservableField<String> ViewmodelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; one change here refreshes both autoCompleteCustomer and etMobile.
     */
    private boolean onChangeViewmodelSelectedCustomer(ObservableField<DispatchManageModel.Customer> ViewmodelSelectedCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUseCarNum(ObservableField<String> ViewmodelUseCarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears the field in one locked step, so a notification arriving
     * mid-pass sets fresh bits for the next pass instead of being lost. Work below uses only the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once; all reads in this pass use these snapshots.
        Presenter Presenter = mPresenter;
        DispatchViewModel Viewmodel = mViewmodel;
        boolean viewmodelZhiDingCheckedGet = false;
        String viewmodelFinishTimeGet = null;
        int viewmodelZhiDingCheckedViewVISIBLEViewGONE = 0;
        String viewmodelWeightGet = null;
        boolean viewmodelQiangDanCheckedGet = false;
        String viewmodelShipmentGet = null;
        String viewmodelDestinationAddressName = null;
        int viewmodelQiangDanCheckedViewVISIBLEViewGONE = 0;
        DispatchManageModel.Address viewmodelDepartureAddressGet = null;
        DispatchManageModel.Address viewmodelDestinationAddressGet = null;
        ObservableField<String> viewmodelAppointmentTime = null;
        String viewmodelAppointmentTimeGet = null;
        ObservableField<String> viewmodelVolume = null;
        String viewmodelOrderQuantityGet = null;
        ObservableField<String> viewmodelAmount = null;
        String viewmodelVolumeGet = null;
        ObservableField<DispatchManageModel.Address> viewmodelDestinationAddress = null;
        String viewmodelAmountGet = null;
        String viewmodelSelectedCustomerMobile = null;
        String viewmodelSelectCarsStringGet = null;
        String viewmodelSelectedCustomerName = null;
        ObservableField<DispatchManageModel.Customer> viewmodelSelectedCustomer = null;
        ObservableField<String> viewmodelWeight = null;
        String viewmodelUseCarNumGet = null;
        DispatchManageModel.Customer viewmodelSelectedCustomerGet = null;
        ObservableField<String> viewmodelUseCarNum = null;
        String viewmodelRemarkGet = null;
        String viewmodelDepartureAddressName = null;
        ObservableField<String> viewmodelFinishTime = null;
        ObservableField<String> viewmodelOrderQuantity = null;
        ObservableField<String> viewmodelRemark = null;
        ObservableField<DispatchManageModel.Address> viewmodelDepartureAddress = null;
        ObservableField<String> viewmodelSelectCarsString = null;
        ObservableBoolean viewmodelZhiDingChecked = null;
        ObservableBoolean viewmodelQiangDanChecked = null;
        ObservableField<String> viewmodelShipment = null;

        // 0x37fff is bits 0 to 14 plus the viewmodel and invalidate bits 16 and 17, so a pass
        // caused only by the presenter bit 0x8000 skips every read.
        if ((dirtyFlags & 0x37fffL) != 0) {


            // Each block tests its own bit together with 0x30000. Example: onChangeViewmodelWeight
            // set 0x100, so dirtyFlags is 0x100; here 0x100 & 0x30001 is 0, so finishTime is
            // neither read nor redrawn, while the weight block matches and only mboundView11 gets
            // new text.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.finishTime
                        viewmodelFinishTime = Viewmodel.getFinishTime();
                    }
                    // Points slot 0 at the current finishTime field, dropping whatever field it
                    // observed before; with no viewmodel the value is null and the slot stops
                    // observing.
                    updateRegistration(0, viewmodelFinishTime);


                    // A null field leaves the text null, so mboundView9 is cleared.
                    if (viewmodelFinishTime != null) {
                        // read viewmodel.finishTime.get()
                        viewmodelFinishTimeGet = viewmodelFinishTime.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.orderQuantity
                        viewmodelOrderQuantity = Viewmodel.getOrderQuantity();
                    }
                    updateRegistration(1, viewmodelOrderQuantity);


                    if (viewmodelOrderQuantity != null) {
                        // read viewmodel.orderQuantity.get()
                        viewmodelOrderQuantityGet = viewmodelOrderQuantity.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.zhiDingChecked
                        viewmodelZhiDingChecked = Viewmodel.getZhiDingChecked();
                    }
                    updateRegistration(2, viewmodelZhiDingChecked);


                    // With no viewmodel or field the value stays false, which unchecks
                    // mboundView15 and hides mboundView17 and mboundView18.
                    if (viewmodelZhiDingChecked != null) {
                        // read viewmodel.zhiDingChecked.get()
                        viewmodelZhiDingCheckedGet = viewmodelZhiDingChecked.get();
                    }
                    // The branch bit goes into the local dirtyFlags only, so it lasts for this
                    // pass and mDirtyFlags is untouched.
                    if ((dirtyFlags & 0x30004L) != 0) {
                        if (viewmodelZhiDingCheckedGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewmodel.zhiDingChecked.get() ? View.VISIBLE : View.GONE
                    viewmodelZhiDingCheckedViewVISIBLEViewGONE = ((viewmodelZhiDingCheckedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.qiangDanChecked
                        viewmodelQiangDanChecked = Viewmodel.getQiangDanChecked();
                    }
                    updateRegistration(3, viewmodelQiangDanChecked);


                    // As with zhiDingChecked, a missing viewmodel or field gives false, so
                    // mboundView16 is unchecked and its four dependent views are GONE.
                    if (viewmodelQiangDanChecked != null) {
                        // read viewmodel.qiangDanChecked.get()
                        viewmodelQiangDanCheckedGet = viewmodelQiangDanChecked.get();
                    }
                    if ((dirtyFlags & 0x30008L) != 0) {
                        if (viewmodelQiangDanCheckedGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewmodel.qiangDanChecked.get() ? View.VISIBLE : View.GONE
                    viewmodelQiangDanCheckedViewVISIBLEViewGONE = ((viewmodelQiangDanCheckedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.shipment
                        viewmodelShipment = Viewmodel.getShipment();
                    }
                    updateRegistration(4, viewmodelShipment);


                    if (viewmodelShipment != null) {
                        // read viewmodel.shipment.get()
                        viewmodelShipmentGet = viewmodelShipment.get();
                    }
            }
            // Two-step read: the Address held by destinationAddress, then its address text.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.destinationAddress
                        viewmodelDestinationAddress = Viewmodel.getDestinationAddress();
                    }
                    updateRegistration(5, viewmodelDestinationAddress);


                    if (viewmodelDestinationAddress != null) {
                        // read viewmodel.destinationAddress.get()
                        viewmodelDestinationAddressGet = viewmodelDestinationAddress.get();
                    }


                    // A null Address leaves the text null, which clears
                    // autoCompleteDestinationAddress.
                    if (viewmodelDestinationAddressGet != null) {
                        // read viewmodel.destinationAddress.get().address
                        viewmodelDestinationAddressName = viewmodelDestinationAddressGet.getAddress();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.remark
                        viewmodelRemark = Viewmodel.getRemark();
                    }
                    updateRegistration(6, viewmodelRemark);


                    if (viewmodelRemark != null) {
                        // read viewmodel.remark.get()
                        viewmodelRemarkGet = viewmodelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.selectCarsString
                        viewmodelSelectCarsString = Viewmodel.getSelectCarsString();
                    }
                    updateRegistration(7, viewmodelSelectCarsString);


                    if (viewmodelSelectCarsString != null) {
                        // read viewmodel.selectCarsString.get()
                        viewmodelSelectCarsStringGet = viewmodelSelectCarsString.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.weight
                        viewmodelWeight = Viewmodel.getWeight();
                    }
                    updateRegistration(8, viewmodelWeight);


                    if (viewmodelWeight != null) {
                        // read viewmodel.weight.get()
                        viewmodelWeightGet = viewmodelWeight.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.departureAddress
                        viewmodelDepartureAddress = Viewmodel.getDepartureAddress();
                    }
                    updateRegistration(9, viewmodelDepartureAddress);


                    if (viewmodelDepartureAddress != null) {
                        // read viewmodel.departureAddress.get()
                        viewmodelDepartureAddressGet = viewmodelDepartureAddress.get();
                    }


                    // Same two-step read for the departure Address; a null field or Address clears
                    // autoCompleteDepartureAddress.
                    if (viewmodelDepartureAddressGet != null) {
                        // read viewmodel.departureAddress.get().address
                        viewmodelDepartureAddressName = viewmodelDepartureAddressGet.getAddress();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.appointmentTime
                        viewmodelAppointmentTime = Viewmodel.getAppointmentTime();
                    }
                    updateRegistration(10, viewmodelAppointmentTime);


                    if (viewmodelAppointmentTime != null) {
                        // read viewmodel.appointmentTime.get()
                        viewmodelAppointmentTimeGet = viewmodelAppointmentTime.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.volume
                        viewmodelVolume = Viewmodel.getVolume();
                    }
                    updateRegistration(11, viewmodelVolume);


                    if (viewmodelVolume != null) {
                        // read viewmodel.volume.get()
                        viewmodelVolumeGet = viewmodelVolume.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.amount
                        viewmodelAmount = Viewmodel.getAmount();
                    }
                    updateRegistration(12, viewmodelAmount);


                    if (viewmodelAmount != null) {
                        // read viewmodel.amount.get()
                        viewmodelAmountGet = viewmodelAmount.get();
                    }
            }
            // Slot 13 supplies two views at once: the customer's name goes to autoCompleteCustomer
            // and the mobile to etMobile, both under bit 0x2000.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.selectedCustomer
                        viewmodelSelectedCustomer = Viewmodel.getSelectedCustomer();
                    }
                    updateRegistration(13, viewmodelSelectedCustomer);


                    if (viewmodelSelectedCustomer != null) {
                        // read viewmodel.selectedCustomer.get()
                        viewmodelSelectedCustomerGet = viewmodelSelectedCustomer.get();
                    }


                    // A null Customer clears both views; neither view has an inverse listener, so
                    // their edits never reach the viewmodel.
                    if (viewmodelSelectedCustomerGet != null) {
                        // read viewmodel.selectedCustomer.get().name
                        viewmodelSelectedCustomerName = viewmodelSelectedCustomerGet.getName();
                        // read viewmodel.selectedCustomer.get().mobile
                        viewmodelSelectedCustomerMobile = viewmodelSelectedCustomerGet.getMobile();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.useCarNum
                        viewmodelUseCarNum = Viewmodel.getUseCarNum();
                    }
                    updateRegistration(14, viewmodelUseCarNum);


                    if (viewmodelUseCarNum != null) {
                        // read viewmodel.useCarNum.get()
                        viewmodelUseCarNumGet = viewmodelUseCarNum.get();
                    }
            }
        }
        // The write phase uses the same masks as the reads, so a view is written only in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x32000L) != 0) {

            TextViewBindingAdapter.setText(this.autoCompleteCustomer, viewmodelSelectedCustomerName);
            TextViewBindingAdapter.setText(this.etMobile, viewmodelSelectedCustomerMobile);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.autoCompleteDepartureAddress, viewmodelDepartureAddressName);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.autoCompleteDestinationAddress, viewmodelDestinationAddressName);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewmodelShipmentGet);
        }
        // Only invalidateAll sets 0x20000, so listeners and click callbacks are attached once per
        // invalidateAll rather than on every pass; a setViewmodel or field change alone never
        // re-attaches them.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Null before, on and after callbacks leave only the inverse listener, which fires
            // after each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // A null OnCheckedChangeListener means the inverse listener is the only handler run
            // when the button's state changes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView15, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView15androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView16androidCheckedAttrChanged);
            // mboundView18 and mboundView20 get different callbacks, ids 6 and 7, yet both end in
            // Presenter.onSelectCar.
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView20.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            this.mboundView25.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewmodelWeightGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewmodelVolumeGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewmodelAmountGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewmodelUseCarNumGet);
        }
        // Checked state and visibility change together under bit 0x4: zhiDingChecked true gives
        // VISIBLE for mboundView17 and mboundView18, false gives GONE.
        if ((dirtyFlags & 0x30004L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView15, viewmodelZhiDingCheckedGet);
            this.mboundView17.setVisibility(viewmodelZhiDingCheckedViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewmodelZhiDingCheckedViewVISIBLEViewGONE);
        }
        // qiangDanChecked controls four views, mboundView19 to mboundView22, through one computed
        // visibility value.
        if ((dirtyFlags & 0x30008L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView16, viewmodelQiangDanCheckedGet);
            this.mboundView19.setVisibility(viewmodelQiangDanCheckedViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewmodelQiangDanCheckedViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewmodelQiangDanCheckedViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewmodelQiangDanCheckedViewVISIBLEViewGONE);
        }
        // selectCarsString is written to both mboundView18 and mboundView20, so the two views
        // always show the same text.
        if ((dirtyFlags & 0x30080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewmodelSelectCarsStringGet);
            TextViewBindingAdapter.setText(this.mboundView20, viewmodelSelectCarsStringGet);
        }
        // Writing orderQuantity back into mboundView23 is skipped by setText when the content
        // already matches, so typing is not disturbed.
        if ((dirtyFlags & 0x30002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, viewmodelOrderQuantityGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView24, viewmodelRemarkGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewmodelAppointmentTimeGet);
        }
        // finishTime goes to mboundView9 one way; its value changes only through the viewmodel.
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewmodelFinishTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        Presenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was built with. Every case reads the presenter
        // snapshot and does nothing when no presenter is set, so clicks before setPresenter are
        // lost.
        switch(sourceId) {
            // Case 1 comes from mboundView2.
            case 1: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onSelectCustomerButtonClick();
                }
                break;
            }
            // Cases 2 and 3 come from mboundView5 and mboundView7.
            case 2: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onOriginLocationButtonClick();
                }
                break;
            }
            case 3: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onDestinationLocationButtonClick();
                }
                break;
            }
            // Cases 4 and 5 come from mboundView8 and mboundView9.
            case 4: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.appointmentTime();
                }
                break;
            }
            case 5: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.finishTime();
                }
                break;
            }
            // Cases 6 and 7 both call onSelectCar; they come from mboundView18 and mboundView20.
            case 6: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onSelectCar();
                }
                break;
            }
            case 7: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onSelectCar();
                }
                break;
            }
            // Case 8 comes from mboundView25.
            case 8: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onOk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-14 (0x1L-0x4000L): viewmodel observable fields, in registration order
        flag 15 (0x8000L): presenter
        flag 16 (0x10000L): viewmodel
        flag 17 (0x20000L): initial binding of listeners
        flags 18-19 (0x40000L, 0x80000L): viewmodel.zhiDingChecked.get() false / true
        flags 20-21 (0x100000L, 0x200000L): viewmodel.qiangDanChecked.get() false / true
    flag mapping end*/
}
