/*
 * Edits a company record on a form. onCreate binds the views, then initListeners creates the
 * CompanyBiz presenter and wires the save button. When the launching intent carries a non-empty
 * "companyKey", it also asks the presenter to query that company; setCompany fills the form from a
 * Company. Tapping the avatar area offers a choice built from PhotoTypes, then opens the camera or
 * the single-picture gallery, shows the picture, uploads it and keeps the returned path in
 * logoUrl. Saving hands the activity to the presenter, and getCompany turns the current form into
 * a new Company.
 */
package brameTra.user.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.imageLoader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.TakeImageActivity;
import brameTra.carManger.util.PhotoTypes;
import brameTra.interfaces.UploadCallback;
import brameTra.main.biz.CompanyBiz;
import brameTra.main.model.Company;
import brameTra.main.view.CompanyView;
import brameTra.model.SelectKv;
import brameTra.utils.BitmapUtils;
import brameTra.utils.PermissionHelper;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;

import net.peldevia.bsms.R;

public class CompanyActivity extends TakeImageActivity implements OnClickListener, CompanyView {
    private EditText etCompany;
    private EditText etMobile;
    private TextView etWorkHourSet;
    private TextView etAddress;

    /**
     * Taken from the intent extra; when it is empty or absent no query is made. getCompanyName
     * returns it.
     */
    private String companyKey;
    private CompanyBiz presenter;
    private TextView btnSave;
    private CheckBox cbStatus;
    private CheckBox cbWorkTask;
    private CheckBox cbRenewalCall;
    private EditText etLoadingTime;
    private EditText etUnloadingTime;
    private LinearLayout llCompanyAvatar;
    private ImageView ivCompanyAvatar;
    /**
     * Path part returned by the upload, sent as company.logo by getCompany. It stays null until an
     * upload succeeds, and setCompany never sets it.
     */
    private String logoUrl;
    /**
     * Full http URL of the uploaded logo, built from the upload's domain and path.
     */
    private String logoFullUrl;
    private List<SelectKv> selectKvList;

    /**
     * Must run after the presenter exists, because a non-empty key calls presenter.queryCompany
     * straight away.
     */
    private void loadCompanyKey() {
        Intent intent = getIntent();
        if (intent != null) {
            companyKey = intent.getStringExtra("companyKey");
            if (!TextUtils.isEmpty(companyKey)) {
                presenter.queryCompany();
            }
        }
    }

    protected void initListeners() {
        presenter = new CompanyBiz(this, this);
        btnSave.setOnClickListener(this);
        // Order matters: the presenter is created above first, since loadCompanyKey may call it.
        loadCompanyKey();
        selectKvList = new ArrayList<>();
        // This list supplies the picker dialog's options; the id of the chosen entry decides
        // camera or gallery.
        selectKvList = PhotoTypes.getPhotoTypeKvs(this);
        llCompanyAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ask for camera and storage access before picking a picture
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    // Only CAMERA is checked, but both permissions are requested. The dialog below
                    // is built and shown in the same click, without waiting for the answer.
                    PermissionHelper.requestPermission(CompanyActivity.this, CompanyActivity.this,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                }

                SelectDialog dialog = new SelectDialog(CompanyActivity.this, getString(R.string.please_select_a_method), selectKvList, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv selectKv) {
                        // Id 1 opens the camera; any other id opens the gallery. Both use request
                        // code 987 and the same success handling.
                        if (selectKv.id == 1) {
                            GalleryFinal.openCamera(987, new GalleryFinal.OnHanlderResultCallback()
                            {
                                @Override
                                public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList)
                                {
                                    // Only the first returned photo is used.
                                    String photoPath = resultList.get(0).getPhotoPath();
                                    // The local picture is shown at once and is replaced by the
                                    // uploaded image when the upload succeeds.
                                    Bitmap bitmap = BitmapUtils.decodeFile(photoPath);
                                    ivCompanyAvatar.setImageBitmap(bitmap);

                                    // showError routes to showLoading, so this opens the loading
                                    // dialog with the "uploading" text. Both upload callbacks
                                    // close it with hideLoadingDialog.
                                    CompanyActivity.this.showError(getResources().getString(R.string.uploading_picture));
                                    com.qiniu.QiNiuManager.updateImage(photoPath, new UploadCallback() {
                                        @Override
                                        public void onUploadSuccess(String key, String basePath, String domain) {
                                            hideLoadingDialog();
                                            logoUrl = basePath;
                                            logoFullUrl = "http://" + domain + "/" + basePath;
                                            ImageLoader2.display(ivCompanyAvatar, "http://" + domain + "/" + basePath);
                                        }

                                        @Override
                                        public void onUploadFailure(String info) {
                                            // On failure logoUrl keeps its previous value, while
                                            // the view still shows the local bitmap.
                                            hideLoadingDialog();
                                            BaseApp.toast(getResources().getString(R.string.upload_failure));
                                        }
                                    });
                                }

                                @Override
                                public void onHanlderFailure(int reqeustCode, String errorMsg)
                                {
                                    showTip(errorMsg);
                                }
                            });
                        } else {
                            GalleryFinal.openGallerySingle(987, new GalleryFinal.OnHanlderResultCallback()
                            {
                                @Override
                                public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList)
                                {
                                    // The gallery branch mirrors the camera branch step for step.
                                    String photoPath = resultList.get(0).getPhotoPath();
                                    Bitmap bitmap = BitmapUtils.decodeFile(photoPath);
                                    ivCompanyAvatar.setImageBitmap(bitmap);

                                    CompanyActivity.this.showError(getResources().getString(R.string.uploading_picture));
                                    com.qiniu.QiNiuManager.updateImage(photoPath, new UploadCallback() {
                                        @Override
                                        public void onUploadSuccess(String key, String basePath, String domain) {
                                            hideLoadingDialog();
                                            logoUrl = basePath;
                                            logoFullUrl = "http://" + domain + "/" + basePath;
                                            ImageLoader2.display(ivCompanyAvatar, "http://" + domain + "/" + basePath);
                                        }

                                        @Override
                                        public void onUploadFailure(String info) {
                                            hideLoadingDialog();
                                            BaseApp.toast(getResources().getString(R.string.upload_failure));
                                        }
                                    });
                                }

                                @Override
                                public void onHanlderFailure(int reqeustCode, String errorMsg)
                                {
                                    showTip(errorMsg);
                                }
                            });
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                dialog.show();
            }
        });
    }

    protected void findViews() {
        etCompany = (EditText) findViewById(R.id.et_company);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etWorkHourSet = (TextView) findViewById(R.id.et_work_hour_set);
        etAddress = (TextView) findViewById(R.id.et_address);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        btnSave = (TextView) findViewById(R.id.btn_save);
        cbStatus = (CheckBox) findViewById(R.id.cb_status);
        cbWorkTask = (CheckBox) findViewById(R.id.cb_work_task);
        cbRenewalCall = (CheckBox) findViewById(R.id.cb_renewal_call);
        etLoadingTime = (EditText) findViewById(R.id.et_loading_time);
        etUnloadingTime = (EditText) findViewById(R.id.et_unloading_time);
        llCompanyAvatar = (LinearLayout) findViewById(R.id.ll_company_avatar);
        ivCompanyAvatar = (ImageView) findViewById(R.id.iv_company_avatar);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Errors are shown through the loading dialog, not as a tip.
     */
    @Override
    public void showError(String error) {
        showLoading(error);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Returns the company key from the intent, not the name typed into the form.
     */
    @Override
    public String getCompanyName() {
        return companyKey;
    }

    /**
     * Builds a fresh Company from the form on each call. An empty numeric field becomes 0 and "30"
     * becomes 30. Text that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public Company getCompany() {
        Company company = new Company();
        company.mobile = etMobile.getText().toString();
        company.logo = logoUrl;
        company.company = etCompany.getText().toString();
        company.address = etAddress.getText().toString();
        company.workHourSet = Integer.parseInt(TextUtils.isEmpty(etWorkHourSet.getText()) ? "0" : etWorkHourSet.getText().toString());
        company.loadingTime = Integer.parseInt(TextUtils.isEmpty(etLoadingTime.getText()) ? "0" : etLoadingTime.getText().toString());
        company.unloadingTime = Integer.parseInt(TextUtils.isEmpty(etUnloadingTime.getText()) ? "0" : etUnloadingTime.getText().toString());

        // A checked status box is stored as accountType 2 and an unchecked one as 1.
        if (cbStatus.isChecked()) {
            company.accountType = 2;
        } else {
            company.accountType = 1;
        }

        // workTask and renewalCall are stored as 1 for checked and 0 for unchecked.
        if (cbWorkTask.isChecked()) {
            company.workTask = 1;
        } else {
            company.workTask = 0;
        }

        if (cbRenewalCall.isChecked()) {
            company.renewalCall = 1;
        } else {
            company.renewalCall = 0;
        }

        return company;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            // The presenter gets this activity as its view, from which it can read the form
            // through getCompany.
            presenter.saveCompany(this);
        }
    }

    /**
     * findViews must run before initListeners, which registers listeners on the bound views and
     * may start the company query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_company);
        findViews();
        initListeners();
    }

    @Override
    public void showMsg(String msg) {
        showTip(msg);
    }

    /**
     * The reverse of getCompany for the text and check fields; the logo is not shown here, and
     * logoUrl is left as it was.
     */
    @Override
    public void setCompany(Company company) {
        etMobile.setText(company.mobile);
        etCompany.setText(company.company);
        etAddress.setText(company.address);
        etWorkHourSet.setText(String.valueOf(company.workHourSet));
        etLoadingTime.setText(String.valueOf(company.loadingTime));
        etUnloadingTime.setText(String.valueOf(company.unloadingTime));

        // Account types 2 and 9 both tick the box; any other value unticks it. A company loaded
        // with 9 is therefore saved back as 2 by getCompany.
        switch (company.accountType) {
            case 2:
            case 9:
                cbStatus.setChecked(true);
                break;
            default:
                cbStatus.setChecked(false);
        }

        if (company.workTask == 1) {
            cbWorkTask.setChecked(true);
        } else {
            cbWorkTask.setChecked(false);
        }

        if (company.renewalCall == 1) {
            cbRenewalCall.setChecked(true);
        } else {
            cbRenewalCall.setChecked(false);
        }
    }
}
