/*
 * Edits either a company's name and logo or the car bound to a company, depending on the integer
 * "type" extra: 1 selects the company form, any other value selects the car form. initData reads
 * the intent extras, shows the matching rows, asks CompanyEditBiz to load the current record, and
 * wires the click handlers. The biz reports back through the EditMyCompanyView callbacks
 * onCompanySaved, onCarSaved, showMsg and onComplete. Fields such as logoKey, carKey, userKey and
 * mobile are filled by those callbacks, by picker results and by image uploads, and the save
 * handler reads whatever they hold at the moment of the click.
 */
package brameTra.user.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.imageLoader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.base.UserSession;
import brameTra.carManger.model.Car;
import brameTra.carManger.util.PhotoTypes;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.carManger.view.DriverSelectActivity;
import brameTra.interfaces.UploadCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.user.biz.CompanyEditBiz;
import brameTra.user.model.EditMyCompany;
import brameTra.user.model.EditMyCompanyCar;
import brameTra.user.model.SelectUser;
import brameTra.utils.BitmapUtils;
import brameTra.utils.PermissionHelper;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.ViewlargeShareActivity;

import net.peldevia.bsms.R;

public class EditMyCompanyActivity extends BaseActivity implements EditMyCompanyView {
    private EditText companyEdit;
    private TextView companyNameDisplay;
    private TextView saveView;
    private TextView titleView;
    private RelativeLayout companyLayout;
    private LinearLayout carNumLayout;
    private TextView carNumView;
    private ImageView avatarView;
    private LinearLayout avatarLayout;
    private TextView masterAccountView;
    private LinearLayout masterAccountLayout;

    /**
     * Contact number from the loaded company record; it is passed to the mobile-edit dialog when a
     * master account has been chosen.
     */
    private String mobile;
    /**
     * Company identifier from the intent. In company mode, an empty value sends the save through
     * updateCompanyInfo with the session user's mobile instead.
     */
    private String companyKey;
    /**
     * Choices for the photo source dialog: an entry with id 1 opens the camera, and any other id
     * opens the single-pick gallery.
     */
    private List<SelectKv> selectKvs;
    private int type; // 1 公司详情，其他为车辆详情
    /**
     * Set by onCarSaved or by the car picker, and null until one of them runs; it is handed as is
     * to submitCompanyForm.
     */
    private String carKey;
    private CompanyEditBiz companyBiz;
    /**
     * Hash of a logo uploaded on this screen. It stays null unless an upload succeeds, and every
     * company save passes its current value.
     */
    private String logoKey;
    /**
     * Full image address used by the large-image viewer; it comes from the loaded company or is
     * rebuilt after an upload.
     */
    private String logoUrl;
    /**
     * Key of the chosen master account. When set, a company-mode save with a companyKey goes
     * through the mobile-edit dialog rather than straight to the biz.
     */
    private String userKey;
    /**
     * Read from the intent with default 0; only 1 shows the master-account row.
     */
    private int isShowMaster; // 1 是 0 否
    /**
     * Lists handed to the image viewer as extras; urls is cleared and refilled with the single
     * logo address each time the viewer opens.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> urls = new ArrayList<>();

    @Override
    public void onCarSaved(EditMyCompanyCar u) {
        carKey = u.vkey;
        carNumView.setText(u.carNum);
    }

    @Override
    public void onCompanySaved(EditMyCompany u) {
        // A null record leaves the form unchanged.
        if (u == null) {
            return;
        }
        companyEdit.setText(u.company);
        // Puts the cursor after the loaded name.
        companyEdit.setSelection(companyEdit.length());
        // titleLocked 1 hides the name hint view and disables editing; any other value shows the
        // hint and leaves the field's enabled state as it was.
        if (u.titleLocked == 1) {
            companyNameDisplay.setVisibility(View.GONE);
            companyEdit.setEnabled(false);
        } else {
            companyNameDisplay.setVisibility(View.VISIBLE);
        }
        logoUrl = u.logo;
        mobile = u.mobile;
        // Only a non-empty logo is loaded, so the layout's default avatar remains otherwise.
        if (!TextUtils.isEmpty(u.logo)) {
            ImageLoader2.displayImage(avatarView, u.logo);
        }
    }

    /**
     * Uses the base toast as a progress message; the upload callbacks remove it with dismissToast.
     */
    public void showProgress(String msg) {
        showToast(msg);
    }

    @Override
    public void showMsg(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onComplete() {
        // Hides the soft keyboard, then closes the screen.
        hideKeyboard();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_company);
        // Views must be bound before initData, which uses the fields findViews sets.
        findViews();
        initData();
    }

    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        companyKey = intent.getStringExtra("companyKey");
        type = intent.getIntExtra("type", 0);
        isShowMaster = intent.getIntExtra("isShowMaster", 0);
        titleView.setText(title);
        selectKvs = new ArrayList<>();
        // The empty list is immediately replaced by the photo source options.
        selectKvs = PhotoTypes.getPhotoTypeKvs(this);
        companyBiz = new CompanyEditBiz(this);
        if (isShowMaster == 1) {
            masterAccountLayout.setVisibility(View.VISIBLE);
        } else {
            masterAccountLayout.setVisibility(View.GONE);
        }
        // Company data loads only in company mode with a non-empty key, while car mode loads the
        // car even when companyKey is null.
        if (!TextUtils.isEmpty(companyKey) && type == 1) {
            companyBiz.loadMyCompany(companyKey);
        }
        if (type == 1) {
            companyLayout.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.VISIBLE);
            carNumLayout.setVisibility(View.GONE);
        } else {
            companyBiz.loadCompanyCar(companyKey);
            companyLayout.setVisibility(View.GONE);
            avatarLayout.setVisibility(View.GONE);
            carNumLayout.setVisibility(View.VISIBLE);
        }
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Company mode rejects an empty name and then takes one of three paths. With a
                // companyKey and a master account, it opens EditMobileDialogActivity with type 7
                // and the form values, and finishes when that returns EDIT_MOBILE_DONE. With a
                // companyKey but no master, it calls saveCompanyDetail with an empty last
                // argument. Without a companyKey, it calls updateCompanyInfo. Car mode submits
                // carKey and companyKey.
                if (type == 1) {
                    if (TextUtils.isEmpty(companyEdit.getText().toString())) {
                        showMsg(getString(R.string.company_name_input));
                        return;
                    }
                    if (!TextUtils.isEmpty(companyKey)) {

                        if (!TextUtils.isEmpty(userKey)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", 0);
                            bundle.putString("mobile", mobile);
                            bundle.putInt("type", 7);
                            bundle.putString("company", companyEdit.getText().toString());
                            bundle.putString("companyKey", companyKey);
                            bundle.putString("logo", logoKey);
                            bundle.putString("userKey", userKey);
                            startPageForResult(EditMobileDialogActivity.class, bundle, new ValueCallback() {
                                @Override
                                public void onValue(int code, Object data) {
                                    if (code == RequestCodes.EDIT_MOBILE_DONE) {
                                        finish();
                                    }
                                }
                            });
                        } else {
                            companyBiz.saveCompanyDetail(companyEdit.getText().toString(), companyKey, logoKey, userKey, "");

                        }

                    } else {
                        companyBiz.updateCompanyInfo(companyEdit.getText().toString(), UserSession.getInstance().user.mobile, logoKey);

                    }

                } else {

                    companyBiz.submitCompanyForm(carKey, companyKey);

                }

            }
        });
        // Opens the car picker with binding 1. A CAR_SELECTED result carries a Car whose key and
        // number replace the current ones; any other code leaves them as they were.
        carNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("companyKey", companyKey);
                bundle.putInt("binding", 1);
                startPageForResult(CarSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int code, Object data) {
                        if (code == RequestCodes.CAR_SELECTED) {
                            Car car = (Car) data;
                            carKey = car.vkey;
                            carNumView.setText(car.carNum);
                        }
                    }
                });
            }
        });
        // The viewer opens only when a logo address is known, starting at position 0 with the
        // session user's name as a title.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(logoUrl)) {
                    if (urls != null) {
                        urls.clear();
                    }
                    urls.add(logoUrl);
                    Intent intent = new Intent(EditMyCompanyActivity.this, ViewlargeShareActivity.class);
                    titles.add(UserSession.user.userName);
                    intent.putExtra("position", 0);
                    intent.putExtra("urls", urls);
                    intent.putExtra("titles", titles);
                    startActivity(intent);
                }
            }
        });
        avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for camera and storage permission when the camera is not granted, but shows
                // the source dialog right away without waiting for the answer.
                if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(EditMyCompanyActivity.this, EditMyCompanyActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                SelectDialog selectDialog = new SelectDialog(EditMyCompanyActivity.this, getString(R.string.please_select_a_method), selectKvs, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv e) {
                        if (e.id == 1) {
                            // The camera and gallery branches pass the same request value to
                            // GalleryFinal and then run identical preview-and-upload steps.
                            GalleryFinal.openCamera(987, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                                    // Only the first returned photo is used; it is shown locally
                                    // at once and then uploaded.
                                    String s = list.get(0).getPhotoPath();
                                    Bitmap bitmap = BitmapUtils.loadBitmap(s);
                                    avatarView.setImageBitmap(bitmap);
                                    showProgress(getResources().getString(R.string.uploading_picture));
                                    com.qiniu.QiNiuManager.updateImage(s, new UploadCallback() {
                                        @Override
                                        public void onUploadSuccess(String key, String hash, String host) {
                                            dismissToast();
                                            logoKey = hash;
                                            logoUrl = "http://" + host + "/" + hash;
                                            ImageLoader2.displayImage(avatarView, "http://" + host + "/" + hash);
                                        }

                                        @Override
                                        public void onUploadFailure(String err) {
                                            dismissToast();
                                            // On failure the locally shown picture stays, and
                                            // logoKey keeps its earlier value.
                                            BaseApp.showToast(getResources().getString(R.string.upload_failure));

                                        }
                                    });
                                }

                                @Override
                                public void onHanlderFailure(int i, String s) {
                                    showShortToast(s);
                                }
                            });
                        } else {
                            GalleryFinal.openGallerySingle(987, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                                    // Same preview-and-upload flow as the camera branch, applied
                                    // to the picked gallery image.
                                    String s = list.get(0).getPhotoPath();
                                    Bitmap bitmap = BitmapUtils.loadBitmap(s);
                                    avatarView.setImageBitmap(bitmap);
                                    showProgress(getResources().getString(R.string.uploading_picture));
                                    com.qiniu.QiNiuManager.updateImage(s, new UploadCallback() {
                                        @Override
                                        public void onUploadSuccess(String key, String hash, String host) {
                                            dismissToast();
                                            logoKey = hash;
                                            logoUrl = "http://" + host + "/" + hash;
                                            ImageLoader2.displayImage(avatarView, "http://" + host + "/" + hash);
                                        }

                                        @Override
                                        public void onUploadFailure(String err) {
                                            dismissToast();
                                            BaseApp.showToast(getResources().getString(R.string.upload_failure));

                                        }
                                    });
                                }

                                @Override
                                public void onHanlderFailure(int i, String s) {
                                    showShortToast(s);
                                }
                            });
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                });
                selectDialog.show();
            }
        });
        // Opens the driver picker with isAll 1 and isRemove 1. A DRIVER_SELECTED result stores the
        // user's key as the master account and shows the user's name, which moves the next company
        // save onto the mobile-edit dialog path.
        masterAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("isAll", 1);
                bundle.putString("companyKey", companyKey);
                bundle.putInt("isRemove", 1);
                startPageForResult(DriverSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int code, Object data) {
                        if (code == RequestCodes.DRIVER_SELECTED) {
                            SelectUser driver = (SelectUser) data;
                            userKey = driver.userKey;
                            masterAccountView.setText(driver.userName);
                        }
                    }
                });
            }
        });
        companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // 去掉输入中的空格
                if (charSequence.toString().contains(" ")) {
                    // split drops trailing empty pieces and the loop joins the rest, so "a b "
                    // becomes "ab". setText fires this watcher again, but the new text has no
                    // space, so it stops there.
                    String[] str = charSequence.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    companyEdit.setText(str2);
                    // Puts the cursor where the change began: typing a space after "ab" gives
                    // start 2, which equals the new length.
                    companyEdit.setSelection(start);
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Binds every view field from activity_edit_my_company; it has to run before any handler
     * touches them.
     */
    protected void findViews() {
        companyEdit = (EditText) findViewById(R.id.et_company);
        companyNameDisplay = (TextView) findViewById(R.id.tv_company_name_dis);
        saveView = (TextView) findViewById(R.id.tv_save);
        titleView = (TextView) findViewById(R.id.tv_title);
        companyLayout = (RelativeLayout) findViewById(R.id.rl_company);
        carNumLayout = (LinearLayout) findViewById(R.id.ll_car_num);
        carNumView = (TextView) findViewById(R.id.tv_car_num);
        avatarView = (ImageView) findViewById(R.id.iv_company_avatar);
        avatarLayout = (LinearLayout) findViewById(R.id.ll_company_avatar);
        masterAccountView = (TextView) findViewById(R.id.tv_master_account_number);
        masterAccountLayout = (LinearLayout) findViewById(R.id.ll_master_account_number);
    }
}
