/*
 * Provides typed references to the 32 required child views of the activity_car_apply_add_edit
 * layout, whose root is a LinearLayoutCompat. inflate builds the view tree from that layout and
 * passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves every
 * view by id in a fixed order and constructs the binding only after all 32 are found, so no field
 * is ever null. The first missing id is reported in a NullPointerException. The binding holds
 * nothing beyond these final references and does no work of its own on the views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.CarApplyCommonView;

import net.peldevia.bsms.R;

/**
 * Instances are immutable after construction: every field is final and set only by the private
 * constructor, which only bind calls.
 */
public final class ActivityCarApplyAddEditBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the LinearLayoutCompat type rather
     * than plain View, so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnDriver;

    @NonNull
    public final AppCompatTextView btnLocateDeparture;

    @NonNull
    public final AppCompatTextView btnLocateDestination;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatTextView btnSelectUser;

    /**
     * One of five fields typed CarApplyCommonView. Because findChildViewById is generic, a view
     * with id cac_approve of another class fails with ClassCastException at the assignment in
     * bind, not with the missing-view error.
     */
    @NonNull
    public final CarApplyCommonView cacApprove;

    @NonNull
    public final CarApplyCommonView cacCarNum;

    @NonNull
    public final CarApplyCommonView cacUse;

    @NonNull
    public final AppCompatEditText etDeparture;

    @NonNull
    public final AppCompatEditText etDestination;

    @NonNull
    public final AppCompatEditText etRemarks;

    @NonNull
    public final AppCompatEditText etUseCar;

    @NonNull
    public final LinearLayoutCompat llChooseData;

    @NonNull
    public final LinearLayoutCompat llFundTypeContainer;

    @NonNull
    public final LinearLayoutCompat llSend;

    @NonNull
    public final LinearLayoutCompat llUseCar;

    /**
     * The four radio buttons are looked up by their own ids, independent of rgApplyFund and
     * rgEstimatedMileage; bind does not check which group holds each button.
     */
    @NonNull
    public final RadioButton rbNotRequest;

    @NonNull
    public final RadioButton rbOneWay;

    @NonNull
    public final RadioButton rbRequest;

    @NonNull
    public final RadioButton rbRoundTrip;

    @NonNull
    public final RadioGroup rgApplyFund;

    @NonNull
    public final RadioGroup rgEstimatedMileage;

    /**
     * Typed ConstraintLayout despite the rl prefix; the view with id rl_remarks must be a
     * ConstraintLayout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout rlRemarks;

    @NonNull
    public final AppCompatTextView tvApplyFund;

    /**
     * Typed CarApplyCommonView, like tvStartTime, not a TextView, so callers get that class's
     * members rather than TextView ones.
     */
    @NonNull
    public final CarApplyCommonView tvEndTime;

    @NonNull
    public final AppCompatTextView tvEstimatedMileage;

    @NonNull
    public final AppCompatTextView tvMileage;

    @NonNull
    public final AppCompatTextView tvMileageLeft;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvRemarksNumber;

    @NonNull
    public final CarApplyCommonView tvStartTime;

    @NonNull
    public final AppCompatTextView tvTitleDestination;

    /**
     * Private, so only bind can create an instance, and only after checking every lookup.
     * Parameters come in the same order as the lookups in bind and are stored without further
     * checks.
     */
    private ActivityCarApplyAddEditBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnDriver, @NonNull AppCompatTextView btnLocateDeparture,
            @NonNull AppCompatTextView btnLocateDestination, @NonNull AppCompatTextView btnSave,
            @NonNull AppCompatTextView btnSelectUser, @NonNull CarApplyCommonView cacApprove,
            @NonNull CarApplyCommonView cacCarNum, @NonNull CarApplyCommonView cacUse,
            @NonNull AppCompatEditText etDeparture, @NonNull AppCompatEditText etDestination,
            @NonNull AppCompatEditText etRemarks, @NonNull AppCompatEditText etUseCar,
            @NonNull LinearLayoutCompat llChooseData,
            @NonNull LinearLayoutCompat llFundTypeContainer, @NonNull LinearLayoutCompat llSend,
            @NonNull LinearLayoutCompat llUseCar, @NonNull RadioButton rbNotRequest,
            @NonNull RadioButton rbOneWay, @NonNull RadioButton rbRequest,
            @NonNull RadioButton rbRoundTrip, @NonNull RadioGroup rgApplyFund,
            @NonNull RadioGroup rgEstimatedMileage, @NonNull ConstraintLayout rlRemarks,
            @NonNull AppCompatTextView tvApplyFund, @NonNull CarApplyCommonView tvEndTime,
            @NonNull AppCompatTextView tvEstimatedMileage, @NonNull AppCompatTextView tvMileage,
            @NonNull AppCompatTextView tvMileageLeft, @NonNull AppCompatTextView tvRemark,
            @NonNull AppCompatTextView tvRemarksNumber, @NonNull CarApplyCommonView tvStartTime,
            @NonNull AppCompatTextView tvTitleDestination) {
        this.rootView = rootView;
        this.btnDriver = btnDriver;
        this.btnLocateDeparture = btnLocateDeparture;
        this.btnLocateDestination = btnLocateDestination;
        this.btnSave = btnSave;
        this.btnSelectUser = btnSelectUser;
        this.cacApprove = cacApprove;
        this.cacCarNum = cacCarNum;
        this.cacUse = cacUse;
        this.etDeparture = etDeparture;
        this.etDestination = etDestination;
        this.etRemarks = etRemarks;
        this.etUseCar = etUseCar;
        this.llChooseData = llChooseData;
        this.llFundTypeContainer = llFundTypeContainer;
        this.llSend = llSend;
        this.llUseCar = llUseCar;
        this.rbNotRequest = rbNotRequest;
        this.rbOneWay = rbOneWay;
        this.rbRequest = rbRequest;
        this.rbRoundTrip = rbRoundTrip;
        this.rgApplyFund = rgApplyFund;
        this.rgEstimatedMileage = rgEstimatedMileage;
        this.rlRemarks = rlRemarks;
        this.tvApplyFund = tvApplyFund;
        this.tvEndTime = tvEndTime;
        this.tvEstimatedMileage = tvEstimatedMileage;
        this.tvMileage = tvMileage;
        this.tvMileageLeft = tvMileageLeft;
        this.tvRemark = tvRemark;
        this.tvRemarksNumber = tvRemarksNumber;
        this.tvStartTime = tvStartTime;
        this.tvTitleDestination = tvTitleDestination;
    }

    /**
     * Returns the same root instance on every call, namely the view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityCarApplyAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarApplyAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because inflating with attach set returns the parent instead
        // of the layout root. bind would then search the parent for the 32 ids and cast it to
        // LinearLayoutCompat.
        View root = inflater.inflate(R.layout.activity_car_apply_add_edit, parent, false);
        // When attachToParent is true, parent must not be null; the null parent from the
        // one-argument inflate never reaches this branch because that overload passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayoutCompat containing all 32 ids. A tree
     * missing any of them produces an exception, never a partial binding.
     */
    @NonNull
    public static ActivityCarApplyAddEditBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that it still holds the last id tried when a
        // lookup breaks out.
        int id;
        // Each break jumps past the return to the exception code below, and lookups after the
        // failing one never run. For example, if et_remarks is absent, the first ten lookups
        // succeed, id is R.id.et_remarks at the break, and the message names that id.
        missingId: {
            id = R.id.btn_driver;
            AppCompatTextView btnDriver = ViewBindings.findChildViewById(rootView, id);
            if (btnDriver == null) {
                break missingId;
            }

            id = R.id.btn_locate_departure;
            AppCompatTextView btnLocateDeparture = ViewBindings.findChildViewById(rootView, id);
            if (btnLocateDeparture == null) {
                break missingId;
            }

            id = R.id.btn_locate_destination;
            AppCompatTextView btnLocateDestination = ViewBindings.findChildViewById(rootView, id);
            if (btnLocateDestination == null) {
                break missingId;
            }

            id = R.id.btn_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_select_user;
            AppCompatTextView btnSelectUser = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectUser == null) {
                break missingId;
            }

            id = R.id.cac_approve;
            CarApplyCommonView cacApprove = ViewBindings.findChildViewById(rootView, id);
            if (cacApprove == null) {
                break missingId;
            }

            id = R.id.cac_car_num;
            CarApplyCommonView cacCarNum = ViewBindings.findChildViewById(rootView, id);
            if (cacCarNum == null) {
                break missingId;
            }

            id = R.id.cac_use;
            CarApplyCommonView cacUse = ViewBindings.findChildViewById(rootView, id);
            if (cacUse == null) {
                break missingId;
            }

            id = R.id.et_departure;
            AppCompatEditText etDeparture = ViewBindings.findChildViewById(rootView, id);
            if (etDeparture == null) {
                break missingId;
            }

            id = R.id.et_destination;
            AppCompatEditText etDestination = ViewBindings.findChildViewById(rootView, id);
            if (etDestination == null) {
                break missingId;
            }

            id = R.id.et_remarks;
            AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.et_use_car;
            AppCompatEditText etUseCar = ViewBindings.findChildViewById(rootView, id);
            if (etUseCar == null) {
                break missingId;
            }

            id = R.id.ll_choose_data;
            LinearLayoutCompat llChooseData = ViewBindings.findChildViewById(rootView, id);
            if (llChooseData == null) {
                break missingId;
            }

            id = R.id.ll_fund_type_container;
            LinearLayoutCompat llFundTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFundTypeContainer == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayoutCompat llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.ll_use_car;
            LinearLayoutCompat llUseCar = ViewBindings.findChildViewById(rootView, id);
            if (llUseCar == null) {
                break missingId;
            }

            id = R.id.rb_not_request;
            RadioButton rbNotRequest = ViewBindings.findChildViewById(rootView, id);
            if (rbNotRequest == null) {
                break missingId;
            }

            id = R.id.rb_one_way;
            RadioButton rbOneWay = ViewBindings.findChildViewById(rootView, id);
            if (rbOneWay == null) {
                break missingId;
            }

            id = R.id.rb_request;
            RadioButton rbRequest = ViewBindings.findChildViewById(rootView, id);
            if (rbRequest == null) {
                break missingId;
            }

            id = R.id.rb_round_trip;
            RadioButton rbRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (rbRoundTrip == null) {
                break missingId;
            }

            // The rb_ lookups come before the rg_ ones, so a layout missing both rb_one_way and
            // rg_estimated_mileage reports rb_one_way.
            id = R.id.rg_apply_fund;
            RadioGroup rgApplyFund = ViewBindings.findChildViewById(rootView, id);
            if (rgApplyFund == null) {
                break missingId;
            }

            id = R.id.rg_estimated_mileage;
            RadioGroup rgEstimatedMileage = ViewBindings.findChildViewById(rootView, id);
            if (rgEstimatedMileage == null) {
                break missingId;
            }

            id = R.id.rl_remarks;
            ConstraintLayout rlRemarks = ViewBindings.findChildViewById(rootView, id);
            if (rlRemarks == null) {
                break missingId;
            }

            id = R.id.tv_apply_fund;
            AppCompatTextView tvApplyFund = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyFund == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            CarApplyCommonView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_estimated_mileage;
            AppCompatTextView tvEstimatedMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedMileage == null) {
                break missingId;
            }

            id = R.id.tv_mileage;
            AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvMileage == null) {
                break missingId;
            }

            id = R.id.tv_mileage_left;
            AppCompatTextView tvMileageLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvMileageLeft == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_remarks_number;
            AppCompatTextView tvRemarksNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarksNumber == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            CarApplyCommonView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title_destination;
            AppCompatTextView tvTitleDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDestination == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null views; the cast then requires
            // rootView itself to be a LinearLayoutCompat. Arguments must follow the constructor's
            // parameter order, and since many neighbours share a type, reordering either side
            // would swap views without a compile error.
            return new ActivityCarApplyAddEditBinding((LinearLayoutCompat) rootView, btnDriver,
                    btnLocateDeparture, btnLocateDestination, btnSave, btnSelectUser, cacApprove,
                    cacCarNum, cacUse, etDeparture, etDestination, etRemarks, etUseCar,
                    llChooseData, llFundTypeContainer, llSend, llUseCar, rbNotRequest, rbOneWay,
                    rbRequest, rbRoundTrip, rgApplyFund, rgEstimatedMileage, rlRemarks, tvApplyFund,
                    tvEndTime, tvEstimatedMileage, tvMileage, tvMileageLeft, tvRemark,
                    tvRemarksNumber, tvStartTime, tvTitleDestination);
        }
        // getResourceName converts the saved numeric id into its full name, such as
        // package:id/et_remarks for the earlier example, and throws Resources.NotFoundException if
        // the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // bind is @NonNull, so failure is signalled by this exception and never by a null return
        // or a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
