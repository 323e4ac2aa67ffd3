/*
 * Gives typed, non-null references to the views of the activity_add_fund_approval_2 layout. Both
 * inflate overloads inflate that layout and hand its root to bind. Bind looks up eight views by
 * id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. The object only stores these references and never replaces them, so it stays tied
 * to the one view tree it was built from.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityAddFundApproval2Binding implements ViewBinding {
    /**
     * This is the view bind received, not the result of an id search. getRoot returns it already
     * typed as LinearLayout because bind casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final RecyclerView rvMoney;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private ActivityAddFundApproval2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
            @NonNull EditText etRemark, @NonNull LinearLayout llMoney, @NonNull RecyclerView rvMoney,
            @NonNull TextView tvMoneyUnit, @NonNull TextView tvPerson, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etRemark = etRemark;
        this.llMoney = llMoney;
        this.rvMoney = rvMoney;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvPerson = tvPerson;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddFundApproval2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is attached nowhere and gets no layout params from a container,
        // so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFundApproval2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing the parent lets the inflater
        // derive layout params from that parent. The add happens separately, so bind always
        // receives the layout's own root. If attachToParent is true, parent must be non-null,
        // otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_fund_approval_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddFundApproval2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any break leaves this block with id naming the view not found. For example, if btn_save
        // is found but et_remark is not, id is R.id.et_remark and the later lookups never run.
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.rv_money;
            RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
            if (rvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_unit;
            TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // This is reached only after all eight lookups succeed. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityAddFundApproval2Binding((LinearLayout) rootView, btnSave, etRemark, llMoney, rvMoney,
                    tvMoneyUnit, tvPerson, tvTime, tvType);
        }
        // Turns the numeric id into its package:id/name form, so in the example above the message
        // ends in id/et_remark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
