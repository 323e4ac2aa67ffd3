/*
 * Lists companies in a list with pull-to-refresh and load-more, and lets the user filter, search,
 * add a company or open one. findViews creates the data list and CompanyListBiz before
 * initListeners builds the adapter over that same list, so adapter and activity share one
 * List<Company>. Refresh, load-more and the Find button all go through CompanyListBiz. getTypeCode
 * and getKeyword expose the filter, and setItems, notifyChanged and onLoadResult take results back
 * into the list. refreshList reloads the current user through UserBiz.
 */
package brameTra.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.main.model.Company;
import brameTra.user.adapter.CompanyAdapter;
import brameTra.user.biz.CompanyListBiz;
import brameTra.user.biz.UserBiz;
import brameTra.user.model.User;
import brameTra.user.model.UserSelf;
import brameTra.widget.AutoListView;
import brameTra.widget.AutoListView.RefreshListener;

import net.peldevia.bsms.R;

public class CompanyListActivity extends BaseActivity implements OnClickListener, CompanyListView, UserDetailView {
    private CompanyListBiz biz;
    private List<Company> companyList;
    private CompanyAdapter adapter;
    private AutoListView listView;
    private TextView tvAdd;
    private CheckBox cbAccountType;
    private EditText etKeyword;
    private Button btnFind;
    private TextView tvName;
    private UserBiz carBiz;

    /**
     * Load-more uses ALVActionType.onLoad; the refresh listener uses onRefresh instead.
     */
    private void loadCompanies() {
        biz.loadCompanies(ALVActionType.onLoad);
    }

    private void onCompanyItemClick(AdapterView<?> parent, View view, int position, long id) {
        // list positions are offset by one against the data list
        Company company = companyList.get(position - 1);
        // For example, tapping position 3 opens the company at index 2.
        biz.loadCompanyInfo(company.companyKey);
    }

    @Override
    public int getTypeCode() {
        // A ticked box asks for type 2 and an unticked one for type 1, the same encoding
        // CompanyActivity uses for accountType.
        if (cbAccountType.isChecked()) {
            return 2;
        } else {
            return 1;
        }
    }

    protected void initListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            // The title extra is optional; without it tvName keeps its layout text.
            String nextTitle = intent.getStringExtra("nextTitle");
            if (!TextUtils.isEmpty(nextTitle)) {
                tvName.setText(nextTitle);
            }
        }

        // The adapter wraps the same list instance that setItems clears and refills, so changes
        // appear after notifyChanged.
        adapter = new CompanyAdapter(this, companyList, biz);
        // carBiz is used only by refreshList.
        carBiz = new UserBiz(CompanyListActivity.this, context);

        tvAdd.setOnClickListener(this);

        btnFind.setOnClickListener(this);

        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(() -> biz.loadCompanies(ALVActionType.onRefresh));

        listView.setOnLoadListener(this::loadCompanies);

        listView.setOnItemClickListener(this::onCompanyItemClick);

        listView.setAdapter(adapter);
        // Starts the first load as soon as the listeners are in place.
        listView.fireRefresh();
    }

    protected void findViews() {
        // The list and biz are created here because initListeners needs both; findViews must run
        // first.
        companyList = new ArrayList<>();
        biz = new CompanyListBiz(this, this);
        listView = (AutoListView) findViewById(R.id.list);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        cbAccountType = (CheckBox) findViewById(R.id.cb_account_type);
        etKeyword = (EditText) findViewById(R.id.et_keyword);
        btnFind = (Button) findViewById(R.id.btn_find);
        tvName = (TextView) findViewById(R.id.tv_name);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(String error) {
        showLoading(error);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onLoadResult(boolean hasMore, int itemCount) {
        // hasMore tells the list whether to keep offering load-more; itemCount is passed on as its
        // end mark.
        listView.onDataLoaded(hasMore);

        listView.setEndMark(itemCount);
    }

    @Override
    public void setItems(List<Company> items) {
        // An empty result leaves the current items untouched; a non-empty one replaces the whole
        // list.
        if (items.size() > 0) {
            // Copied first because getItems hands out companyList itself. If that same list came
            // back here, clear() would otherwise empty it before addAll.
            List<Company> loaded = new ArrayList<>(items);
            companyList.clear();
            companyList.addAll(loaded);
        }
    }

    @Override
    public String getKeyword() {
        // An empty field gives null rather than an empty string.
        if (!TextUtils.isEmpty(etKeyword.getText())) {
            return etKeyword.getText().toString();
        }

        return null;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_find:
                // Find re-runs a refresh, which uses the current keyword and type.
                listView.fireRefresh();
                break;
            case R.id.tv_add:
                // Opens CompanyActivity without a companyKey extra, so no company is queried and
                // the form starts empty.
                openActivity(CompanyActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        findViews();
        initListeners();
    }

    @Override
    public void refreshList() {
        carBiz.loadSelf();
    }

    @Override
    public List<Company> getItems() {
        return companyList;
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.toast(msg);
    }

    @Override
    public void showUserInfo(User user) {

    }

    @Override
    public void onStatusChanged(int id) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public User getData() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void showSelfInfo(UserSelf selfInfo) {

    }

    @Override
    public void showResult(String s, int i) {

    }
}
