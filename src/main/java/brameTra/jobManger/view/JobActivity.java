/*
 * Form screen for adding a Job record: the user picks a Bs and an unloading site from two picker
 * pages, types a description and sets a status checkbox, and save calls JobAddBiz.addJob. The
 * activity passes itself to JobAddBiz as both constructor arguments. It exposes the form through
 * JobSearchView getters, whose names do not match the values they return. Loading and messages are
 * shown as toasts, and close finishes the activity.
 */
package brameTra.jobManger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brameTra.base.BaseActivity;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.BsSelectActivity;
import brameTra.bsManger.view.UnloadingSiteSelectActivity;
import brameTra.interfaces.ValueCallback;
import brameTra.jobManger.biz.JobAddBiz;
import brameTra.utils.PubViewValue;

import net.peldevia.bsms.R;

/**
 * 总运费添加视图
 */

public class JobActivity extends BaseActivity implements
        View.OnClickListener, JobSearchView {

    private JobAddBiz presenter;

    // 车队控件
    private TextView bsNameView;
    /**
     * Stays 0 until a Bs is chosen in BsSelectActivity; returned by getSortType.
     */
    private int bsId;
    private RelativeLayout bsNameLayout;

    // 卸货地控件
    private TextView unloadingSiteView;
    private RelativeLayout unloadingSiteLayout;
    /**
     * Stays 0 until a site is chosen; returned by getPageNo.
     */
    private int unloadingSiteId;

    private EditText descriptionEdit;

    // 状态
    private CheckBox statusCheckBox;

    private Button saveButton;

    /**
     * 绑定事件
     */
    protected void bindListeners() {
        bsNameLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        unloadingSiteLayout.setOnClickListener(this);
    }

    protected void initViews() {
        presenter = new JobAddBiz(this, this);

        bsNameView = (TextView) findViewById(R.id.tv_bs_name);
        bsNameLayout = (RelativeLayout) findViewById(R.id.rl_bs_name);
        unloadingSiteView = (TextView) findViewById(R.id.tv_unloading_site);
        unloadingSiteLayout = (RelativeLayout) findViewById(R.id.rl_unloading_site);
        descriptionEdit = (EditText) findViewById(R.id.et_job_description);
        statusCheckBox = (CheckBox) findViewById(R.id.cb_status);
        saveButton = (Button) findViewById(R.id.btn_save_bs);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rl_bs_name:
                startPageWithCallback(BsSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int type, Object data) {
                        // A null result leaves the previous name and id unchanged; otherwise data
                        // is cast to Bs, so the picker must return a Bs.
                        if (data != null) {
                            Bs bs = (Bs) data;
                            bsNameView.setText(bs.bsName);
                            bsId = bs.id;
                        }
                    }
                });
                break;
            case R.id.rl_unloading_site:
                startPageWithCallback(UnloadingSiteSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object data) {
                        // Same rule as above: null keeps the old site, and anything else must be
                        // an UnloadingSite.
                        if (data != null) {
                            UnloadingSite us = (UnloadingSite) data;
                            unloadingSiteView.setText(us.unloadingSite);
                            unloadingSiteId = us.id;
                        }
                    }
                });
                break;
            case R.id.btn_save_bs:
                // addJob runs with whatever the getters return at this moment, including ids of 0
                // when no selection was made.
                presenter.addJob();
                break;
            default:
                break;
        }
    }

    /**
     * 车队id
     */
    @Override
    public int getSortType() {
        return bsId;
    }

    /**
     * 卸货地id
     */
    @Override
    public int getPageNo() {
        return unloadingSiteId;
    }

    /**
     * 描述输入框内容
     */
    @Override
    public String getKeyword() {
        // Returns an empty string when nothing was typed.
        return descriptionEdit.getText().toString();
    }

    /**
     * 复选框状态
     */
    @Override
    public int getPageSize() {
        // getPageSize returns the status checkbox value as read by PubViewValue.
        return PubViewValue.getCheckBoxValue(statusCheckBox);
    }

    /**
     * 隐藏等待
     */
    @Override
    public void hideLoading() {
        // Dismisses the toast that showLoading showed.
        dismissToast();
    }

    @Override
    public void showLoading(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * 关闭方法
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * 启动activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job);

        // initViews must come before bindListeners, which sets listeners on the views that
        // initViews looks up.
        initViews();
        bindListeners();
    }

	@Override
	public void showMsg(String msg) {
		showToast(msg);
	}
}
