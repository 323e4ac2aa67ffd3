/*
 * Collects the password, its confirmation and an optional display name for an account whose mobile
 * number and code arrive in the launching intent, then hands them to UserBiz for registration. Two
 * text watchers recolour the next button as the user types, and submitRegistration checks the
 * fields again when the button is clicked. UserBiz is given this activity as its view, so its
 * results come back through the UserDetailView callbacks. close packs the mobile number and
 * password into a User, sends it as event 0 and finishes. initViews must run before initData,
 * because initData attaches listeners to the views that initViews looks up.
 */
package brameTra.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.user.biz.UserBiz;
import brameTra.user.model.User;
import brameTra.user.model.UserSelf;
import net.peldevia.bsms.R;

public class RegisterSubmitActivity extends BaseActivity implements View.OnClickListener, UserDetailView{
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private EditText nameEdit;
    private Button nextButton;
    private LinearLayout boxLayout;


    private UserBiz registerBiz;


    private String mobile;
    private String code;
    /**
     * Holds the last trimmed password read by a watcher or by submitRegistration, and close sends
     * this value with the mobile number.
     */
    private String password;
    private String confirmedPassword;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_submit);
        initViews();
        initData();
    }

    protected void initViews() {
        passwordEdit=findViewById(R.id.et_password);
        confirmPasswordEdit=findViewById(R.id.et_sure_password);
        nameEdit=findViewById(R.id.et_name);
        nextButton=findViewById(R.id.btn_next);
        boxLayout=findViewById(R.id.ll_box);
        // Both watchers apply one rule: the button turns blue only when the trimmed entries match
        // and are at least six characters long. For example, "abc123" in both fields passes and
        // "abc12" does not. Only the background changes, so the button can be clicked either way.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password=passwordEdit.getText().toString().trim();
                confirmedPassword=confirmPasswordEdit.getText().toString().trim();
                if (password.equals(confirmedPassword)&&password.length()>5){
                    nextButton.setBackgroundResource(R.drawable.bg_login_bule);
                }else {
                    nextButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password=passwordEdit.getText().toString().trim();
                confirmedPassword=confirmPasswordEdit.getText().toString().trim();
                if (password.equals(confirmedPassword)&&password.length()>5){
                    nextButton.setBackgroundResource(R.drawable.bg_login_bule);
                }else {
                    nextButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    protected void initData() {
        nextButton.setOnClickListener(this);
        boxLayout.setOnClickListener(this);
        // The activity is passed as both arguments, so UserBiz reports back to the callbacks of
        // this class.
        registerBiz=new UserBiz(this,this);
        Intent intent=getIntent();
        // Without these extras, mobile and code stay null and are passed to registerUser as null.
        if (intent!=null){
            mobile=intent.getStringExtra("mobile");
            code=intent.getStringExtra("code");
        }
    }

    @Override
    public void hideLoading() {
        dismissToast();
    }

    @Override
    public void showLoading(String msg) {
        super.showToast(msg);
    }

    @Override
    public void showError(String errorInfo) {
        showShortToast(errorInfo);
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void close() {
        // The password here is the one read most recently. Event 0 carries it with the mobile
        // number to any listener before the screen closes.
        User intentUser=new User();
        intentUser.mobile=mobile;
        intentUser.password=password;
        sendEvent(0,intentUser);
        finish();
    }

    @Override
    public User getData() {
        return null;
    }

    @Override
    public void showUserInfo(User user) {

    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(String msg, int type) {

    }

    @Override
    public void showSelfInfo(UserSelf selfInfo) {

    }
    /**
     * 提交注册
     * */

    private void submitRegistration() {
        // The password is trimmed before the empty check and the comparison, but the confirmation
        // is compared untrimmed. A trailing space typed only in the confirmation therefore fails
        // the match.
        password=passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)){
            Toast.makeText(this, getResources().getString(R.string.Password_cannot_be_empty),Toast.LENGTH_SHORT).show();
            passwordEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(confirmPasswordEdit.getText().toString())){
            Toast.makeText(this,getResources().getString(R.string.enter_the_password_again),Toast.LENGTH_SHORT).show();
            passwordEdit.requestFocus();
            return;
        }
        if (!password.equals(confirmPasswordEdit.getText().toString())){
            showShortToast(getString(R.string.passwords_are_inconsistent));
            return;
        }
        // A blank name falls back to the mobile number, so an empty field registers the user under
        // that number.
        String userName=nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)){
            userName=mobile;
        }

        //提交
        registerBiz.registerUser(mobile,password,code,userName);

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                submitRegistration();
                break;
            // Tapping the outer box hides the soft keyboard.
            case R.id.ll_box:
                hideKeyboard();
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.showMessage(msg);
    }
}
