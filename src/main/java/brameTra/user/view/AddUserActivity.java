/*
 * Collects a new user's name, mobile number, sex, permission group, optional car, base salary and
 * master flag, then asks UserBiz to add the user. setupData creates the presenter with this
 * activity as its view. getData copies the form into one shared User object, and close later
 * returns that object. Car and group choices come back through callbacks from their picker
 * screens. A contact picked from the address book fills the mobile field in onActivityResult.
 */
package brameTra.user.view;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.base.TakeImageActivity;
import brameTra.base.UserSession;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.interfaces.ProgressCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.user.biz.UserBiz;
import brameTra.user.model.User;
import brameTra.user.model.UserSelf;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.utils.JsonUtils;
import brameTra.utils.PermissionHelper;
import brameTra.utils.PermissionRequester;
import brameTra.widget.InviteDialog;

import net.peldevia.bsms.R;

/**
 * 添加新用户
 */
public class AddUserActivity extends TakeImageActivity implements View.OnClickListener, UserDetailView {
    private TextView saveView;
    private EditText mobileEdit;
    private TextView carNumView;
    private TextView accessView;
    private EditText nameEdit;
    private LinearLayout manualLayout;
    private RadioButton manRadio;
    private RadioButton womanRadio;
    private PermissionRequester permissionHelper;
    private UserBiz presenter;
    /**
     * Single User instance reused across saves; getData overwrites its fields and close returns
     * it.
     */
    private User user;
    /**
     * Id of the chosen permission group; stays 0 until a group is picked and is copied to
     * user.ugid in getData.
     */
    private int groupId;
    /**
     * Key of the chosen car; null until a car is picked, and set to empty when the chosen group
     * hides the car row.
     */
    private String vkey;
    private RelativeLayout baseSalaryLayout;
    private EditText baseSalaryEdit;
    private RelativeLayout carNumLayout;
    private ImageView mailListIcon;
    /**
     * Group id of the chosen car, set only when that car has a non-empty vkey.
     */
    private int carGroupId;
    private RelativeLayout masterLayout;
    private ImageView masterIcon;
    /**
     * Master flag sent with the user; starts at 1, and the master icon toggles it between 1 and 0.
     */
    private int isMaster = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_manual);
        findViews();
        setupData();
    }

    protected void findViews() {
        saveView = (TextView) findViewById(R.id.tv_save_bs);

        carNumView = (TextView) findViewById(R.id.tv_add_car_num);
        manualLayout = (LinearLayout) findViewById(R.id.ll_add_manually);
        accessView = (TextView) findViewById(R.id.tv_add_access_managment);
        womanRadio = (RadioButton) findViewById(R.id.rb_add_woman);
        nameEdit = (EditText) findViewById(R.id.et_add_user_name);
        mobileEdit = (EditText) findViewById(R.id.et_add_mobile);
        manRadio = (RadioButton) findViewById(R.id.rb_add_man);
        baseSalaryEdit = (EditText) findViewById(R.id.et_base_salary);
        baseSalaryLayout = (RelativeLayout) findViewById(R.id.rl_base_salary);
        mailListIcon = (ImageView) findViewById(R.id.iv_mail_list);
        carNumLayout = (RelativeLayout) findViewById(R.id.rl_car_num);

        masterIcon = (ImageView) findViewById(R.id.iv_is_master);
        masterLayout = (RelativeLayout) findViewById(R.id.rl_is_master);

        // Male is preselected, so getData yields sex 1 unless the female button is chosen.
        manRadio.setChecked(true);
    }

    protected void setupData() {
        presenter = new UserBiz(this, this);
        user = new User();
        saveView.setOnClickListener(this);
        carNumView.setOnClickListener(this);
        accessView.setOnClickListener(this);
        mailListIcon.setOnClickListener(this);
        masterIcon.setOnClickListener(this);
        // The base salary input appears only when the logged-in user's accountType is 2 or 9, that
        // is, a non-basic account.
        if (UserSession.user.isBasicVersion()) {
            baseSalaryLayout.setVisibility(View.GONE);
        } else {
            baseSalaryLayout.setVisibility(View.VISIBLE);
        }
        // The master toggle is offered only when the logged-in user's ugid is 2 or 3; otherwise
        // isMaster stays at its default of 1.
        if (UserSession.user.ugid == 2 || UserSession.user.ugid == 3) {
            masterLayout.setVisibility(View.VISIBLE);
        } else {
            masterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void showError(String error) {
        showErrorMessage(error);
    }


    /**
     * Opens an InviteDialog with the given text and type. Its start callback asks the presenter to
     * check user.mobile as last copied by getData. Its progress callback passes the entered text
     * and mode to changeUserField, except that empty text in mode 1 only shows a toast saying the
     * verification code is required.
     */
    @Override
    public void showResult(String result, final int type) {
        new InviteDialog(this, this, result, getString(R.string.cancel), getString(R.string.sure), false, type, new ProgressCallback() {
            @Override
            public void onStart() {
                presenter.checkUserCode(user.mobile);
            }

            @Override
            public void onProgress(String string, int valueMode) {
                if (TextUtils.isEmpty(string) && valueMode == 1) {
                    BaseApp.showToast(getResources().getString(R.string.verify_code_cannot_be_empty));
                } else {
                    presenter.changeUserField(string, valueMode);
                }
            }
        }).show();
    }

    @Override
    public void showToast(String result) {

    }

    @Override
    public void showSelfInfo(UserSelf user) {

    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void showUserInfo(User user) {

    }

    @Override
    public void onStatusChanged(int result) {

    }

    @Override
    public void close() {
        // Returns the user built so far as JSON under result code 10, so an opener that tests only
        // for RESULT_OK will not match it.
        Intent intent = new Intent();
        intent.putExtra("user", JsonUtils.toJson(user));
        setResult(10, intent);
        finish();
    }


    @Override
    public User getData() {
        user.userName = nameEdit.getText().toString();
        user.mobile = mobileEdit.getText().toString();
        if (manRadio.isChecked()) {
            user.sex = 1;
        } else {
            user.sex = 0;
        }
        user.ugid = groupId;
        user.vkey = vkey;
        user.belongCarGroupId = carGroupId;
        user.isMaster = isMaster;
        if (user.sex == 1) {
            manRadio.setChecked(true);
            womanRadio.setChecked(false);
        } else {
            manRadio.setChecked(false);
            womanRadio.setChecked(true);
        }
        if (!TextUtils.isEmpty(baseSalaryEdit.getText().toString())) {
            user.baseSalary = Integer.valueOf(baseSalaryEdit.getText().toString());
        }
        return user;
    }

    /**
     * Last number read from a picked contact; it is also written into the mobile field.
     */
    private String phone;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode only, so any RESULT_OK return reaches this contact lookup; car
        // and group picks return through startPageWithCallback instead.
        switch (resultCode) {
            case RESULT_OK:
                ContentResolver reContentResolverol = getContentResolver();
                Uri contactData = data.getData();
                // Reads the picked contact's row; if the cursor has no first row, the method
                // returns without changing the mobile field.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                if (!cursor.moveToPosition(0)) {
                    return;
                }
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // The contact's _ID selects that contact's rows in the phone data table.
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone1 = reContentResolverol.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = " + contactId,
                        null,
                        null);

                // Each phone row overwrites the field, so with several numbers the last one wins,
                // and the cursor is placed after its text.
                while (phone1.moveToNext()) {
                    phone = phone1
                            .getString(phone1
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    mobileEdit.setText(phone);
                    mobileEdit.setSelection(mobileEdit.getText().toString().length());
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // A name is required only while the manual input section is visible; when that section
            // is hidden, an empty name still goes on to addUser.
            case R.id.tv_save_bs:
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    if (manualLayout.getVisibility() == View.VISIBLE) {
                        showTip(getResources().getString(R.string.user_name_input));
                        return;
                    }
                }
                presenter.addUser();
                break;
            case R.id.tv_add_car_num:
                // The car picker's callback ignores everything but SELECT_RESULT. It stores the
                // car's vkey, shows its number, and takes the car's group id only when vkey is
                // non-empty.
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        if (RequestCodes.SELECT_RESULT != requestCode) {
                            return;
                        }
                        Car group = (Car) value;
                        vkey = group.vkey;
                        carNumView.setText(group.carNum);
                        if (!TextUtils.isEmpty(vkey)) {
                            carGroupId = group.groupId;
                        }
                    }
                });
                break;
            case R.id.tv_add_access_managment:
                // The group callback does not check the request code. It stores the group's id and
                // name. Ids 10, 15 and 16 show the car row; any other id hides the row and sets
                // vkey to empty, so getData then sends no earlier car key.
                startPageWithCallback(AccessManagementActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object value) {
                        AuthUserGroup group = (AuthUserGroup) value;
                        groupId = group.id;
                        accessView.setText(group.groupName);
                        if (groupId == 10 || groupId == 15 || groupId == 16) {
                            carNumLayout.setVisibility(View.VISIBLE);
                        } else {
                            carNumLayout.setVisibility(View.GONE);
                            vkey = "";
                        }
                    }
                });
                break;
            case R.id.iv_mail_list:
                // Requests contacts access when it is missing; the picker only opens once access
                // is granted.
                int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {//不能，申请权限
                    PermissionHelper.requestPermission(this, this, Manifest.permission.READ_CONTACTS);
                    break;
                }
                intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_is_master:
                // Flips between 1 and 0 and swaps the icon: kai for 1, guan for 0.
                isMaster = isMaster == 0 ? 1 : 0;
                if (isMaster == 1) {
                    masterIcon.setImageResource(R.drawable.kai);
                } else {
                    masterIcon.setImageResource(R.drawable.guan);
                }
                break;
        }
    }
}
