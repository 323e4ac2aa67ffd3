/*
 * Form for reporting a container photo for one car and job date. initData fills the form from
 * intent extras, falling back to the logged-in user's car and the default date, then calls
 * loadPhotograph for the current date, car and id. setPhotographData, when given a non-null
 * record, copies its id, car and image into the form. Picking a picture uploads it at once and
 * keeps the returned file name in containerImg. Saving checks date, car and image, then calls
 * update when id is above 0 and add otherwise; getData packs the fields into photographModel.
 */
package brameTra.photograph.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.OnResultCallback;
import app.callback.OnUploadListener;
import app.common.options.CarTypes;
import app.photograph.presenter.SavePresenter;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brameTra.base.AppCache;
import brameTra.base.BaseActivity;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.model.SelectKv;
import brameTra.photograph.model.PhotographModel;
import brameTra.user.model.User;
import brameTra.utils.PermissionUtils;
import brameTra.utils.ViewUtils;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectListener;
import brameTra.widget.wheel.date.DatePicker;

import lib.image.ImageLoader;
import lib.upload.ImageUploader;

import net.peldevia.bsms.R;

/**
 * 功能：拍照上报界面
 */
public class PhotographActivity extends BaseActivity implements PhotographEditView, View.OnClickListener {
    /**
     * Shared record: the upload callbacks set its containerImg, setPhotographData may replace it,
     * and getData fills the remaining fields.
     */
    private PhotographModel photographModel;
    private SavePresenter savePresenter;
    private TextView saveText;
    private ImageView containerImage;
    private TextView carNumText;
    private TextView dateText;
    private EditText containerNumEdit;
    private LinearLayout carLayout;
    private LinearLayout dateLayout;
    private TextView chooseText;
    /**
     * Current car, taken from the intent, the logged-in user, a loaded record or the car picker,
     * whichever came last.
     */
    private int carId;
    /**
     * Date string sent with loads; set from the intent, from AppCache.defaultDate, or by the date
     * picker.
     */
    private String jobDate;
    /**
     * Uploaded image reference. The save check tests this value, not what the ImageView currently
     * shows.
     */
    private String containerImg;
    private int jobLogId;
    /**
     * Existing record id: above 0 makes save call update, 0 makes it call add. Cleared to 0 when
     * the car changes.
     */
    private int id;
    // 相册请求码
    private int requestCode = 987;
    private ImageView dateIcon;
    /**
     * True when opened from the photo list; setEditable then leaves the date row and the list link
     * locked.
     */
    private boolean choose;
    /**
     * Options for the dialog shown when the image is tapped; the option with id 1 takes the first
     * picker path.
     */
    private List<SelectKv> carTypes;

    /**
     * 功能：关闭界面
     */
    @Override
    public void close() {
        this.finish();
    }

    /**
     * 功能：获取界面数据
     */
    @Override
    public PhotographModel getData() {
        // Writes the form into the shared photographModel on each call. containerImg is not
        // touched here, so it keeps whatever the upload or loaded record set. AppCache.user must
        // be non-null because its fields are read directly.
        photographModel.id = id;
        photographModel.carId = carId;
        User user = AppCache.user;
        photographModel.userId = user.id;
        photographModel.companyId = user.companyId;
        photographModel.jobLogId = jobLogId;
        photographModel.jobDate = jobDate;
        // Read live from the edit box; an empty box gives an empty string.
        photographModel.containerNum = containerNumEdit.getText().toString();
        return photographModel;
    }

    /**
     * 功能：选择图片，选择车辆，选择日期，查看列表，保存
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_car:
                // Changing car drops the current record first. The text, id and image are cleared,
                // and the placeholder image is shown, so the next save adds a new record instead
                // of updating the old car's one.
                containerNumEdit.setText("");
                id = 0;
                containerImg = null;
                photographModel.containerImg = null;
                ImageLoader.loadDrawable(containerImage, R.drawable.add_img);
                final int binding = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("binding", binding);
                startForResult(CarSelectActivity.class, bundle, new OnResultCallback() {
                    @Override
                    public void onResult(int resultCode, Object data) {
                        // The result object is cast to Car. The lookup then runs for this date and
                        // the new car with the id cleared above.
                        Car car = (Car) data;
                        carId = car.id;
                        carNumText.setText(car.carNum);
                        savePresenter.loadPhotograph(jobDate, carId, id);
                    }
                });
                break;
            case R.id.tv_save:
                // Checks run in the order date, car, image, and only the first failure is shown.
                // The image check uses containerImg, so a picture must have finished uploading.
                if (TextUtils.isEmpty(dateText.getText().toString())) {
                    showToast("请选择日期");
                } else if (TextUtils.isEmpty(carNumText.getText().toString())) {
                    showToast("请选择车牌");
                } else if (TextUtils.isEmpty(containerImg)) {
                    showToast("请选择照片");
                } else {
                    // id above 0 means a record is loaded, so it is updated; otherwise a new one
                    // is added.
                    if (id > 0) {
                        savePresenter.update();
                    } else {
                        savePresenter.add();
                    }
                    // The keyboard is hidden only after a save attempt that passed all checks.
                    hideKeyboard();
                }
                break;
            case R.id.iv_container_img:
                // Without camera permission the tap only requests camera and storage permission;
                // the user has to tap again after granting it.
                if (PermissionUtils.hasPermission("android.permission.CAMERA")) {
                    // A car must be chosen before a picture can be taken.
                    if (TextUtils.isEmpty(carNumText.getText().toString())) {
                        showToast("请选择车牌");
                    } else {
                        final SelectDialog dialog = new SelectDialog(this, "请选择", carTypes, new SelectListener() {
                            @Override
                            public void onSelected(SelectKv item) {
                                // The option with id 1 uses one picker call; any other option uses
                                // the call given requestCode and functionConfig.
                                if (item.id == 1) {
                                    GalleryFinal
                                            .a(200, new GalleryFinal.OnHanlderResultCallback() {
                                                        @Override
                                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                                            // Only the first returned photo is used, so the
                                                            // result list is expected to hold at least one
                                                            // entry. The preview is set from the local file
                                                            // before the upload finishes.
                                                            String imgPath = resultList.get(0).getPhotoPath();
                                                            Bitmap bitmap = ViewUtils.decodeBitmap(imgPath);
                                                            containerImage.setImageBitmap(bitmap);
                                                            showLoading("正在上传图片...");
                                                            ImageUploader.upload(imgPath, new OnUploadListener() {
                                                                @Override
                                                                public void onSuccess(String filePath, String fileName, String initKey) {
                                                                    hideLoadingDialog();
                                                                    // On success the returned file name, not the local
                                                                    // path, becomes the stored image, on the model and
                                                                    // in containerImg alike.
                                                                    photographModel.containerImg = fileName;
                                                                    containerImg = fileName;
                                                                }

                                                                @Override
                                                                public void onFailure(String initKey) {
                                                                    // On failure the preview keeps the new picture but
                                                                    // containerImg keeps its earlier value, so the save
                                                                    // check still reflects the last successful upload.
                                                                    hideLoadingDialog();
                                                                    showToast("上传失败");
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                                            showError(errorMsg);
                                                        }
                                                    }
                                            );
                                } else {
                                    FunctionConfig functionConfig = new FunctionConfig.Builder()
                                            .b(true)
                                            .d(true)
                                            .c(true)
                                            .f(true)
                                            .a(false)
                                            .e(true)
                                            .build();
                                    GalleryFinal
                                            .b(requestCode, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
                                                        @Override
                                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                                            // Same handling as the first branch: take the first
                                                            // photo, preview it, upload it and store the
                                                            // returned file name.
                                                            String imgPath = resultList.get(0).getPhotoPath();
                                                            Bitmap bitmap = ViewUtils.decodeBitmap(imgPath);
                                                            containerImage.setImageBitmap(bitmap);
                                                            showLoading("正在上传图片...");
                                                            ImageUploader.upload(imgPath, new OnUploadListener() {
                                                                @Override
                                                                public void onSuccess(String filePath, String fileName, String initKey) {
                                                                    hideLoadingDialog();
                                                                    photographModel.containerImg = fileName;
                                                                    containerImg = fileName;
                                                                }

                                                                @Override
                                                                public void onFailure(String initKey) {
                                                                    hideLoadingDialog();
                                                                    showToast("上传失败");
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                                            showError(errorMsg);
                                                        }
                                                    }
                                            );
                                }
                            }

                            @Override
                            public void onReset() {
                            }
                        });
                        dialog.show();
                    }
                } else {
                    PermissionUtils.requestPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"); // 申请权限
                }
                break;
            case R.id.ll_date:
                // Calendar.MONTH is zero-based, so the picker is seeded with month + 1 to
                // preselect today.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // 获取当前年份
                int mMonth = c.get(Calendar.MONTH);// 获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码

                DatePicker picker = new DatePicker(this);
                picker.setRange(1970, 2200);
                picker.setSelectedDate(mYear, mMonth + 1, mDay);
                picker.setTitle("请选择查询日期");
                picker.setColor(-1);
                picker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        // Built without zero padding, so single-digit months and days show as one
                        // digit. This same string is later sent with saves through getData.
                        jobDate = year + "-" + month + "-" + day;
                        dateText.setText(jobDate);
                    }
                });
                picker.show();
                break;
            case R.id.tv_choose:
                // Opens the photo list for the shown date and car. No intentType extra is sent, so
                // the list runs with its default of 0, which hides its photo button and leaves
                // rows unclickable.
                if (TextUtils.isEmpty(carNumText.getText().toString())) {
                    showToast("请选择车牌");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("jobDate", dateText.getText().toString());
                    intent.putExtra("carId", carId);
                    intent.putExtra("carNum", carNumText.getText().toString());
                    intent.setClass(this, PhotographListActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews goes first because initData writes into the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photograph);
        initViews();
        initData();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * 功能：初始化数据
     */
    protected void initData() {
        // Permission is requested up front; the image tap checks it again before use.
        PermissionUtils.requestPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent intent = getIntent();
        carId = intent.getIntExtra("carId", 0);
        id = intent.getIntExtra("id", 0);
        jobLogId = intent.getIntExtra("jobLogId", 0);
        String carNum = intent.getStringExtra("carNum");
        String containerNum = intent.getStringExtra("containerNum");
        containerImg = intent.getStringExtra("containerImg");
        jobDate = intent.getStringExtra("jobDate");
        choose = intent.getBooleanExtra("choose", false);

        // carId 0 means no car came in, so the logged-in user's car id and number are used.
        if (carId == 0) {
            User user = AppCache.user;
            carId = user.carId;
            carNum = user.carNum;
        }
        // With no jobDate extra, the date falls back to AppCache.defaultDate.
        if (jobDate == null) {
            jobDate = AppCache.defaultDate;
        }
        carNumText.setText(carNum);
        dateText.setText(jobDate);
        containerNumEdit.setText(containerNum);
        // An image reference from the intent is shown at once; an empty one leaves the layout's
        // default image.
        if (!TextUtils.isEmpty(containerImg)) {
            ImageLoader.loadUrl(containerImage, containerImg);
        }

        // photographModel must exist before getData or an upload callback runs. The load that
        // follows may replace it through setPhotographData.
        photographModel = new PhotographModel();
        savePresenter = new SavePresenter(this);
        savePresenter.loadPhotograph(jobDate, carId, id);
        carTypes = new ArrayList<>();
        carTypes = CarTypes.getList();

    }

    /**
     * 功能：初始化视图控件
     */
    protected void initViews() {
        // dateLayout gets no click listener here; only setEditable attaches it.
        carLayout = (LinearLayout) findViewById(R.id.ll_car);
        dateLayout = (LinearLayout) findViewById(R.id.ll_date);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        chooseText = (TextView) findViewById(R.id.tv_choose);
        containerImage = (ImageView) findViewById(R.id.iv_container_img);
        containerNumEdit = (EditText) findViewById(R.id.et_container_num);
        saveText = (TextView) findViewById(R.id.tv_save);
        dateText = (TextView) findViewById(R.id.tv_date);
        dateIcon = (ImageView) findViewById(R.id.iv_date);
        containerImage.setOnClickListener(this);
        saveText.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        chooseText.setOnClickListener(this);
    }

    /**
     * 功能：显示对话框
     */
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    /**
     * 功能：设置界面及数据
     */
    @Override
    public void setPhotographData(PhotographModel photographModel) {
        // A null record leaves the form as it was filled from the intent. Otherwise the record's
        // id, car and image become current, so a later save updates it. jobDate and the car number
        // label stay unchanged.
        if (photographModel != null) {
            this.photographModel = photographModel;
            id = this.photographModel.id;
            carId = this.photographModel.carId;
            containerImg = this.photographModel.containerImg;
            containerNumEdit.setText(this.photographModel.containerNum);
            ImageLoader.loadUrl(containerImage, this.photographModel.containerImg);
        }
    }

    @Override
    public void setEditable(boolean editable) {
        // Unlocking needs both editable and not being in choose mode. No branch locks the form
        // again, so a later false call leaves it as it is.
        if (editable && !choose) {
            dateIcon.setVisibility(View.VISIBLE);
            dateLayout.setOnClickListener(this);
            chooseText.setVisibility(View.VISIBLE);
        }
    }
}
