/*
 * Screen where the user chooses which of their users may view a cooperating company; it is the
 * view side of EmpowerPresenter. It starts either from a scanned QR payload, which is handed to
 * presenter.loadCompany, or from a cunId and company name passed in the intent. The expandable
 * list refreshes on entry through presenter.getList. The presenter hands results back through
 * setDatas, notifyData and completeRefresh. Saving sends the adapter's selection keyed by cunId
 * when one was passed in, and otherwise by the QR payload.
 */
package brameTra.coOperativeCorporation.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import core.cooperate.adapter.EmpowerAdapter;
import core.cooperate.presenter.EmpowerPresenter;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.coOperativeCorporation.model.EmpowerModel;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.main.model.Company;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

/**
 * @描述 授权
 */
public class EmpowerActivity extends BaseActivity implements EmpowerView {
    private TextView saveButton, companyTextView, companyUserTextView;//保存 机构名字 机构用户
    private AutoExpandableListView expandableListView;
    private EmpowerAdapter adapter;//adapter
    private List<EmpowerModel> models;//models
    private EmpowerPresenter presenter;//presenter
    private String qrInfo;//二维码
    /**
     * Stays 0 when the screen is opened from a scan, which routes saving through the QR payload.
     */
    private int cunId;//机构Id
    private String companyName;//机构名称

    @Override
    public void close() {
        finish();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empower);
        findViews();
        setupViews();
    }

    @Override
    public void showMsg(String msg) {
        toast(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupViews() {
        models = new ArrayList<>();
        presenter = new EmpowerPresenter(this);
        adapter = new EmpowerAdapter(models, this);

        Intent intent = getIntent();
        if (intent != null) {
            qrInfo = intent.getStringExtra("qrInfo");
            // A null or empty qrInfo means the caller supplied cunId and the company name
            // directly.
            if (TextUtils.isEmpty(qrInfo)) {
                //没有二维码信息时使用传入的机构
                cunId = intent.getIntExtra("cunId", 0);
                companyName = intent.getStringExtra("company");
            } else {
                //扫码跳转过来
                presenter.loadCompany(qrInfo);
            }
        }
        //机构名字 机构用户
        companyTextView.setText(companyName);
        // When the company comes from the scan, setCompany later rewrites both texts using the
        // same pattern.
        companyUserTextView.setText("请选择可查看" + companyName + "的用户");

        expandableListView.setRefreshMode(ALVRefreshMode.HEAD);
        expandableListView.setOnRefreshListener(new AutoExpandableListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh passes the current cunId, which is still 0 on the scan path.
                presenter.getList(ALVActionType.onRefresh, cunId);
            }
        });
        expandableListView.setAdapter(adapter);
        //保存
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nonzero cunId can only come from the intent, so it picks the company path;
                // otherwise the QR payload identifies the target.
                if (cunId != 0) {
                    presenter.saveByCunId(cunId, adapter.getSelected());
                } else {
                    presenter.saveByQrInfo(qrInfo, adapter.getSelected());
                }
            }
        });
        //进入后自动刷新
        expandableListView.startRefresh();
    }

    @Override
    protected void findViews() {
        expandableListView = (AutoExpandableListView) findViewById(R.id.list_view);
        saveButton = (TextView) findViewById(R.id.tv_save);
        companyTextView = (TextView) findViewById(R.id.tv_company);
        companyUserTextView = (TextView) findViewById(R.id.tv_company_user);
    }

    @Override
    public void setDatas(List<EmpowerModel> resultList) {
        // Only the field is reassigned; notifyData then uses this list's size to expand groups.
        models = resultList;
    }

    @Override
    public List<EmpowerModel> getDatas() {
        return models;
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
        // Every group is expanded after each update, so child rows show without a tap. The loop
        // counts over models, so setDatas has to come before notifyData.
        for (int i = 0; i < models.size(); i++) {
            expandableListView.expandGroup(i);
            expandableListView.isEnabled();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setCompany(Company company) {
        companyTextView.setText(company.company);
        companyUserTextView.setText("请选择可查看" + company.company + "的用户");
    }

    @Override
    public void completeRefresh(boolean isSuccess, int dataSize) {
        // Ends the refresh state first, then passes the count reported by the presenter to
        // setEndMark.
        expandableListView.onRefreshComplete(isSuccess);
        expandableListView.setEndMark(dataSize);
    }

    @Override
    public void toggleGroup(EmpowerModel clickModel, int targetPosition) {
        // Switches the group at targetPosition between expanded and collapsed; clickModel is not
        // used here.
        if (expandableListView.isGroupExpanded(targetPosition)) {
            expandableListView.collapseGroup(targetPosition);
        } else {
            expandableListView.expandGroup(targetPosition);
        }
    }

    @Override
    public void onItemSelect(int deviceId) {

    }
}
