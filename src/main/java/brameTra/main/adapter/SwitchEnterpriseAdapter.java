/*
 * Binds a flat list of SwitchCompanyInfo rows, each showing a name and a checkbox that is checked
 * only when isMaster is 1. Tapping the checkbox sends that row's companyKey and type to whichever
 * collaborator the constructor received.
 */
package brameTra.main.adapter;

import android.view.View;
import android.widget.CheckBox;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.main.biz.SwitchCompanyInfoPresenter;
import brameTra.main.biz.SwitchEnterprisePopBiz;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class SwitchEnterpriseAdapter extends CustomBaseAdapter<SwitchCompanyInfo> {

    /**
     * Set only by the first constructor. When it is non-null it takes precedence over mPresenter.
     */
    private SwitchEnterprisePopBiz mBiz;

    public SwitchEnterpriseAdapter(List<SwitchCompanyInfo> list, SwitchEnterprisePopBiz biz) {
        super(list, R.layout.adapter_switch_enterprise);
        this.mBiz = biz;
    }

    /** Used by the company switch popup, whose presenter submits the new master company. */
    private SwitchCompanyInfoPresenter mPresenter;

    public SwitchEnterpriseAdapter(List<SwitchCompanyInfo> list, SwitchCompanyInfoPresenter presenter) {
        super(list, R.layout.adapter_switch_enterprise);
        this.mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final SwitchCompanyInfo itemData, final int position, View view) {
        holder.setText(R.id.tv_name, itemData.company);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.ckb_select);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A presenter-built adapter leaves mBiz null, so the tap goes to submitCompanyInfo
                // instead.
                if (mBiz != null) mBiz.switchMasterCompany(itemData.companyKey, itemData.type);
                else mPresenter.submitCompanyInfo(itemData.companyKey, itemData.type);
            }
        });
        // The checked state is reset on every bind because the view may be recycled from a row
        // with a different isMaster value.
        if (itemData.isMaster == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
