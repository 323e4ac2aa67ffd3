/*
 * Shows a centered dialog-style screen whose title, message and button text come from the intent
 * extras title, text and sure. Tapping the button asks MyCompanyBiz to load the current user, and
 * the outcome returns through the UserSelfView callbacks this class implements. Of these only
 * onNoData acts, opening MainActivity with isIndex set to 1 and closing this screen.
 */
package brameTra.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.main.MainActivity;
import brameTra.user.biz.MyCompanyBiz;
import brameTra.user.model.MyCompany;
import brameTra.user.model.User;
import brameTra.user.view.UserSelfView;

import net.peldevia.bsms.R;

/**
 * 重新刷新用户登入
 */
public class RefreshDialogActivity extends BaseActivity implements UserSelfView {
    private TextView titleView, sureView;
    private TextView describeView;
    private String title, text, sure;
    private MyCompanyBiz myCompanyBiz;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_diaolg_layout);
        // The window is sized to its content and centered, and touches outside it do not close it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(false);
        // initViews must run first, since initData writes the extras into these views.
        initViews();
        initData();

    }

    protected void initData() {
        // The biz object gets this activity as its view, which is how the callbacks below are
        // reached.
        myCompanyBiz = new MyCompanyBiz(this, context);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        text = intent.getStringExtra("text");
        sure = intent.getStringExtra("sure");

        titleView.setText(title);
        describeView.setText(text);
        sureView.setText(sure);

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap issues a new load; this screen stays open until onNoData is called.
                myCompanyBiz.loadCurrentUser();
            }
        });

    }

    protected void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        sureView = (TextView) findViewById(R.id.tv_suer);
        describeView = (TextView) findViewById(R.id.tv_describe);
    }

    @Override
    public void showUserInfo(User userInfo) {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onNoData() {
        // finish() removes this screen once MainActivity has been started.
        Intent intent=new Intent();
        intent.putExtra("isIndex",1);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLoadResult(boolean success, int currentPage) {

    }

    @Override
    public void setItems(List<MyCompany> items) {

    }

    @Override
    public void notifyChanged() {

    }

    @Override
    public void toggleGroup(int groupPosition) {

    }

    @Override
    public List<MyCompany> getItems() {
        return null;
    }

}
