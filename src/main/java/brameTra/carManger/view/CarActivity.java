/*
 * Android form screen for creating or editing one vehicle record. onCreate binds the views first
 * and then runs initData, which reads the intent extras, wires every clickable view to onClick,
 * creates an empty Car and asks CarEditBiz to query the record by vkey. CarEditBiz reports back
 * through the CarEditView methods, mainly showCar, which fills the form and replaces the shared
 * car object. Each tap goes through onClick: pickers and dialogs write straight into car or into
 * member fields, and the seven document photos follow a pick, preview and upload path that stores
 * the returned key on car. Save hands vkey to CarEditBiz.saveCar, and getData copies the text
 * inputs, switches and member fields into car.
 */
package brameTra.carManger.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.zxing.client.android.QRCode.android.CaptureActivity;
import com.imageLoader.ImageLoader2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.base.TakeImageActivity;
import brameTra.base.UserSession;
import brameTra.carManger.biz.CarEditBiz;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.DefaultCarGroup;
import brameTra.carManger.model.SelectSensorStatus;
import brameTra.carManger.util.CarLocations;
import brameTra.carManger.util.PhotoTypes;
import brameTra.dataTemplates.view.DataTemplatesActivity;
import brameTra.interfaces.UploadCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.user.model.SelectUser;
import brameTra.user.model.User;
import brameTra.utils.BitmapUtils;
import brameTra.utils.DateUtil;
import brameTra.utils.PermissionHelper;
import brameTra.utils.VehicleIcons;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.GridDialog;
import brameTra.widget.GridModelListener;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.ViewlargeShareActivity;
import brameTra.widget.WheelDateDialog;
import brameTra.widget.model.CustomGridModel;

import net.peldevia.bsms.R;

/**
 * Acts as the CarEditView that CarEditBiz drives and as the single click listener for every
 * interactive view. Behaviour is picked by the clicked view's id in onClick, so a new clickable
 * view needs both a setOnClickListener call in initData and a case there.
 */
public class CarActivity extends TakeImageActivity implements View.OnClickListener, CarEditView {

    /**
     * Record being edited. initData creates an empty instance and showCar swaps in the loaded one.
     * Pickers, upload callbacks and getData all write to whichever instance the field holds when
     * they run, so an upload that finishes after showCar writes into the loaded record.
     */
    private Car car;
    /**
     * Business object created in initData with this activity as both context and view. Every query
     * and save goes through it, and its answers come back through the CarEditView overrides.
     */
    private CarEditBiz carBiz;
    /**
     * Plate number taken from the loaded car in showCar; it prefixes each of the seven image
     * titles used by the full-screen preview.
     */
    private String carNum;
    /**
     * Vehicle key from the "vkey" extra. It is overwritten by car.vkey in showCar, passed to
     * saveCar, and handed to the data-templates screen.
     */
    private String vkey;
    /**
     * Speed limit cached between showCar and getData. getData only overwrites it when the input is
     * non-empty, so clearing the field keeps the last value.
     */
    private int overspeed;
    /**
     * Selected group id. Zero means no group yet, which is the only case in which showDefaultGroup
     * applies the server default.
     */
    private int groupId;
    /**
     * Id of the chosen vehicle icon. It is set by the grid dialog or by showCar, and getData
     * copies it to car.carIconId.
     */
    private int carIconId;
    /**
     * Icon grid entries from VehicleIcons. They must be loaded before any selectCarIcon call,
     * because that method walks this list.
     */
    private List<CustomGridModel> carIcons;
    //调取用户的key
    private String userKey;
    private LinearLayout userNameLayout;
    /**
     * Image keys in a fixed order that showImagePreview indexes into: 0 licence front, 1 licence
     * back, 2 secondary licence, 3 its back, 4 vehicle insurance, 5 commercial insurance, 6 oc
     * image. showCar fills the list.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Titles parallel to imageUrls, index for index. Each entry is carNum plus a label string, so
     * both lists must stay the same length and order.
     */
    private ArrayList<String> imageTitles = new ArrayList<>();
    private TextView titleText;
    private TextView nullText;
    private TextView carIconDescText;
    private LinearLayout nullLayout;
    private LinearLayout insuranceNullLayout;
    private TextView inspectDueDateText;
    private TextView userNameText;
    private TextView groupNameText;
    private TextView insuranceDueDateText;
    private RelativeLayout commInsuranceUploadLayout;
    private RelativeLayout viceLicenseUploadLayout;
    private RelativeLayout viceLicenseBackUploadLayout;
    private RelativeLayout ocImageUploadLayout;
    private RelativeLayout carIconLayout;
    private RelativeLayout licenseImageUploadLayout;
    private RelativeLayout insuranceImageUploadLayout;
    private RelativeLayout licenseBackUploadLayout;
    private TextView saveText;
    private EditText carNumInput;
    private EditText aliasInput;
    private EditText overspeedInput;
    private EditText gpsIdInput;
    private EditText ownerInput;
    private Switch statusSwitch;
    private ImageView scanIcon;
    private ImageView viceLicenseBackImage;
    private ImageView ocImage;
    private ImageView vehicleLicenseImage;
    private ImageView vehicleInsuranceImage;
    private ImageView licenseBackImage;
    private ImageView viceLicenseImage;
    private ImageView commInsuranceImage;
    private ImageView carIconImage;
    /**
     * Value of the "qrInfo" extra. initData puts it into the device-id input before any loaded
     * record can overwrite it.
     */
    private String qrInfo;
    private EditText remarkInput;
    private TextView carRunTypeText;
    /**
     * The two run-type choices built in initData: id 1 for mileage and id 2 for ACC duration. The
     * selected id goes into car.carRunType.
     */
    private List<SelectKv> runTypeOptions;
    /**
     * Photo-source options from PhotoTypes, shown in every image dialog. An option with id 1 opens
     * the camera and any other id opens the single-image gallery.
     */
    private List<SelectKv> certificateOptions;
    private LinearLayout shareLayout;
    /**
     * Value of the "car_num" extra. Non-null switches the screen to its titled layout and enables
     * the due-date highlighting in showCar.
     */
    private String initialCarNum;
    /**
     * Comparison value for the due-date checks in showCar. initData assigns it from
     * UserSession.deviceId.
     */
    private String currentDate;

    private LinearLayout installPositionLayout;
    private TextView installPositionText;
    /**
     * Installation-position choices from CarLocations. The picked id is stored in
     * car.installPosition, and onDestroy empties the list.
     */
    private List<SelectKv> installPositionOptions;

    private TextView remarkTitleText;
    private LinearLayout remarkLayout;

    private LinearLayout jobTimeLayout;
    private TextView timeFromText;
    private TextView timeToText;
    private TextView holidayText;


    /**
     * Created once when the activity is constructed and never refreshed. Its fields give the
     * pickers their default values when no time has been chosen yet.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Five picker seed values shared by the start and end dialogs. They are filled just before
     * each WheelDateDialog is built, so the end dialog overwrites the values the start dialog
     * used.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    private int pickerHour;
    private int pickerMinute;
    /**
     * Start and end times as "yyyy-MM-dd HH:mm" strings built from the wheel picker, or "00:00"
     * after the holiday tap.
     */
    private String startTime;
    private String endTime;

    /**
     * Pattern matching the strings the job-time pickers build. It is used to parse both ends when
     * checking the 24-hour limit.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private Switch locationSwitch;
    private LinearLayout locationLayout;
    private LinearLayout sensorStatusLayout;
    private TextView sensorStatusText;

    /**
     * Opens the full-screen viewer at the given index. It passes the whole imageUrls and
     * imageTitles lists, so the index must follow the order showCar used to fill them.
     */
    private void showImagePreview(int position) {
        Intent intent = new Intent(this, ViewlargeShareActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("urls", imageUrls);
        intent.putExtra("titles", imageTitles);
        startActivity(intent);
    }

    /**
     * Replaces the empty list made at the start of initData with the entries from CarLocations.
     */
    private void loadInstallPositions() {
        installPositionOptions = CarLocations.getLocationKvs(this);
    }

    /**
     * Reads the "vkey" extra again, stamps it on the fresh car and starts the query. It needs car
     * and carBiz to exist already, which is why initData calls it only after both are created.
     */
    private void loadVkeyFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            vkey = intent.getStringExtra("vkey");
            car.vkey = vkey;
            carBiz.queryCar(vkey);
        }
    }

    /**
     * Result handler for the sensor-status page. Only a non-null SelectSensorStatus delivered with
     * SELECT_SENSOR_STATUS sets the trigger type and label. Any other request code or a null
     * result resets the type to 0 and clears the text.
     */
    private void onSensorStatusPicked(int requestCode, Object selected) {
        if (requestCode == RequestCodes.SELECT_SENSOR_STATUS && selected != null) {
            SelectSensorStatus status = (SelectSensorStatus) selected;
            car.sosTriggerType = status.id;
            sensorStatusText.setText(status.name);
        } else {
            car.sosTriggerType = 0;
            sensorStatusText.setText("");
        }
    }

    /**
     * Default group reported by CarEditBiz. It is applied only while groupId is still 0, so a
     * group from showCar or from the group picker is never overwritten. When it does apply, it
     * also presets the run type to 1 with its label.
     */
    @Override
    public void showDefaultGroup(DefaultCarGroup result) {
        if (groupId == 0) {
            groupId = result.defaultGroupId;
            groupNameText.setText(result.defaultGroupName);
            car.carRunType = 1;
            carRunTypeText.setText(R.string.mil);
        }
    }

    /**
     * Loading state is shown and hidden with the base class toast, so showLoading and hideLoading
     * pair with showToast and dismissToast.
     */
    @Override
    public void hideLoading() {
        dismissToast();
    }

    @Override
    public void showLoading(String msg) {
        showToast(msg);
    }

    /**
     * Also used inside the upload flows to show the "uploading" message. The matching dismissToast
     * in each upload callback closes it.
     */
    @Override
    public void showError(String info) {
        showToast(info);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Copies the form into car and returns that same object; it does not make a copy. Picker
     * results and upload keys are already on car, so only text inputs, switches and cached members
     * are written here. Example: an empty speed input leaves overspeed at its previous value, and
     * non-numeric text makes parseInt throw.
     */
    @Override
    public Car getData() {
        car.carAlias = aliasInput.getText().toString();
        if (!TextUtils.isEmpty(overspeedInput.getText())) {
            overspeed = Integer.parseInt(overspeedInput.getText().toString());
        }
        car.carNum = carNumInput.getText().toString();
        car.carOwner = ownerInput.getText().toString();
        car.deviceId = gpsIdInput.getText().toString();
        car.inspectDueDate = inspectDueDateText.getText().toString();
        car.insuranceDueDate = insuranceDueDateText.getText().toString();
        car.remark = remarkInput.getText().toString();
        car.carIconId = carIconId;
        car.groupId = groupId;
        car.overspeed = overspeed;
        // A checked status switch maps to 0 and an unchecked one to -1. This is the inverse of the
        // status == 0 check in showCar.
        car.status = statusSwitch.isChecked() ? 0 : -1;
        // A checked location switch is stored as 1 and an unchecked one as 0. showCar treats only
        // 1 as checked.
        car.signOutDisableGps = locationSwitch.isChecked() ? 1 : 0;
        return car;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("codedContent");
            gpsIdInput.setText(code);
        }
    }

    /**
     * Routes each tap by view id. The image cases share one pattern: check the CAMERA permission,
     * ask camera or gallery, show the picked file, upload it, and store the returned key on car.
     * Without the permission they only request CAMERA and WRITE_EXTERNAL_STORAGE, and the user has
     * to tap again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Upload row for the oc image. It always starts a new pick without checking
            // car.ocImage, so it replaces any existing image; the iv_oc_image case previews
            // instead when a key exists.
            case R.id.rl_comm_oc_image_upload:
                // Only CAMERA is checked, although the request below also asks for storage. Both
                // the camera and the gallery branch sit behind this check.
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    // Dialog listing certificateOptions. onSelect decides the photo source, and
                    // onComplete is intentionally empty.
                    new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            // Option id 1 means camera. Every other id falls through to the
                            // single-image gallery, so adding more options to PhotoTypes sends
                            // them all to the gallery.
                            if (kv.id == 1) {
                                // 200 is the request code handed to GalleryFinal. Results come
                                // back through this callback rather than through onActivityResult.
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        // Takes the first entry, so it relies on GalleryFinal
                                        // returning at least one photo on success.
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        // The local bitmap is shown before the upload starts. It
                                        // is not reverted if the upload fails.
                                        ocImage.setImageBitmap(bitmap);
                                        // Shows the uploading message through showError; the
                                        // dismissToast calls in both upload callbacks close it.
                                        showError(getResources().getString(R.string.uploading_picture));
                                        // Uploads the local file. The second argument of
                                        // onUploadSuccess is the value stored on car; its
                                        // parameter name shadows the ImageView field only inside
                                        // this method.
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String commInsuranceImage, String json) {
                                                dismissToast();
                                                car.ocImage = commInsuranceImage;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);

                                    }
                                });
                            } else {
                                // Gallery branch. It uses the same request code and runs the same
                                // upload steps as the camera branch.
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        ocImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String commInsuranceImage, String json) {
                                                dismissToast();
                                                car.ocImage = commInsuranceImage;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }).show();
                } else {
                    // Requests both permissions when CAMERA is missing. No pick starts here, so
                    // the user must tap the row again once permission is granted.
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            // Upload row for commercial insurance. It always starts a new pick, and the uploaded
            // key ends up in car.commInsuranceImage, which is preview index 5.
            case R.id.rl_comm_insurance_image_upload:
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        // Preview goes to the commercial insurance ImageView
                                        // field. Inside the upload callback below, the same name
                                        // refers to the String parameter instead.
                                        commInsuranceImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String commInsuranceImage, String json) {
                                                dismissToast();
                                                // The parameter named like the field is the uploaded
                                                // key, so this assignment stores the upload result
                                                // rather than the ImageView.
                                                car.commInsuranceImage = commInsuranceImage;

                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);

                                    }
                                });
                            } else {
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        commInsuranceImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String commInsuranceImage, String json) {
                                                dismissToast();
                                                car.commInsuranceImage = commInsuranceImage;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }).show();
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            // Icon grid. The picked model's id becomes carIconId, and selectCarIcon refreshes the
            // label and image from the same list.
            case R.id.rl_car_icon:
                new GridDialog(this, carIcons, new GridModelListener() {
                    @Override
                    public void onGridSelected(CustomGridModel model) {
                        carIconId = model.id;
                        selectCarIcon(carIconId);
                    }
                }).show();
                break;
            // Opens the driver picker. Only a result tagged SELECT_DRIVER is used; it sets
            // car.userKey and shows the driver's name.
            case R.id.ll_user_name:
                startPageWithCallback(DriverSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object result) {
                        if (RequestCodes.SELECT_DRIVER != requestCode) {
                            return;
                        }
                        // Casts without a null check, so this path needs the driver page to return
                        // a SelectUser whenever it answers with SELECT_DRIVER.
                        SelectUser driver = (SelectUser) result;
                        car.userKey = driver.userKey;
                        userNameText.setText(driver.userName);

                    }
                });
                break;
            // Tap on the oc image. If car.ocImage is set, the null and empty-literal checks send
            // it to preview index 6. Otherwise it runs the same pick and upload flow as the oc
            // upload row.
            case R.id.iv_oc_image:
                String ocImageUrl = car.ocImage;
                if (ocImageUrl != null && ocImageUrl != "") {
                    showImagePreview(6);
                } else {
                    if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            ocImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String ocImage, String json) {
                                                    dismissToast();
                                                    car.ocImage = ocImage;

                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });

                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);

                                        }
                                    });
                                } else {
                                    GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            ocImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String commInsuranceImage, String json) {
                                                    dismissToast();
                                                    car.ocImage = commInsuranceImage;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    } else {
                        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Tap on the commercial insurance image. A set car.commInsuranceImage opens preview
            // index 5, otherwise the pick and upload flow stores a new key on that field.
            case R.id.iv_comm_insurance_image:
                String commInsuImageUrl = car.commInsuranceImage;
                if (commInsuImageUrl != null && commInsuImageUrl != "") {
                    showImagePreview(5);
                } else {
                    if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            commInsuranceImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String commInsuranceImage, String json) {
                                                    dismissToast();
                                                    car.commInsuranceImage = commInsuranceImage;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });

                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                } else {
                                    GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            commInsuranceImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String commInsuranceImage, String json) {
                                                    dismissToast();
                                                    car.commInsuranceImage = commInsuranceImage;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    } else {
                        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Tap on the secondary licence image. A set key opens preview index 2, otherwise a new
            // upload fills car.vehicleLicenseViceImage.
            case R.id.iv_vevehicle_license_vice_image:
                String vehicleLicenseViceImageUrl = car.vehicleLicenseViceImage;
                if (vehicleLicenseViceImageUrl != null && vehicleLicenseViceImageUrl != "") {
                    showImagePreview(2);
                } else {
                    if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            viceLicenseImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseViceImage = licenseViceImageKey;

                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });

                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);

                                        }
                                    });
                                } else {
                                    GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            viceLicenseImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseViceImage = licenseViceImageKey;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    } else {
                        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Tap on the back of the secondary licence. A set key opens preview index 3, otherwise
            // a new upload fills car.vehicleLicenseViceImageBack.
            case R.id.vehicle_license_vice_image_back_image:
                String vehicleLicenseViceBackImageUrl = car.vehicleLicenseViceImageBack;
                if (vehicleLicenseViceBackImageUrl != null && vehicleLicenseViceBackImageUrl != "") {
                    showImagePreview(3);
                } else {
                    if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            viceLicenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseViceImageBack = licenseViceImageKey;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });

                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);

                                        }
                                    });
                                } else {
                                    GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            viceLicenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseViceImageBack = licenseViceImageKey;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    } else {
                        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Tap on the licence front. A set key opens preview index 0, otherwise a new upload
            // fills car.vehicleLicenseImage.
            case R.id.iv_vehicle_license_image:
                String vehicleLicenseImageUrl = car.vehicleLicenseImage;
                if (vehicleLicenseImageUrl != null && vehicleLicenseImageUrl != "") {
                    showImagePreview(0);
                } else {
                    if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        // Uses getString directly; it is the same dialog title lookup the other
                        // cases make through getResources.
                        new SelectDialog(this, getString(R.string.select), certificateOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            vehicleLicenseImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String vehicleLicenseImage, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseImage = vehicleLicenseImage;

                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });

                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);

                                        }
                                    });
                                } else {
                                    GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            vehicleLicenseImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String vehicleLicenseImage, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseImage = vehicleLicenseImage;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    } else {
                        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Tap on the vehicle insurance image. A set key opens preview index 4, otherwise a new
            // upload fills car.vehicleInsuranceImage.
            case R.id.iv_vehicle_insurance_image:
                String vehicleInsuranceImageUrl = car.vehicleInsuranceImage;
                if (vehicleInsuranceImageUrl != null && vehicleInsuranceImageUrl != "") {
                    showImagePreview(4);
                } else {
                    if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            vehicleInsuranceImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String vehicleInsuranceImage, String json) {
                                                    dismissToast();
                                                    car.vehicleInsuranceImage = vehicleInsuranceImage;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });

                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);

                                        }
                                    });
                                } else {
                                    GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            vehicleInsuranceImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String vehicleInsuranceImage, String json) {
                                                    dismissToast();
                                                    car.vehicleInsuranceImage = vehicleInsuranceImage;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    } else {
                        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Tap on the licence back. A set key opens preview index 1, otherwise a new upload
            // fills car.vehicleLicenseImageBack.
            case R.id.iv_vehicle_license_back_image:
                String licenseBackImageUrl = car.vehicleLicenseImageBack;
                if (licenseBackImageUrl != null && licenseBackImageUrl != "") {
                    showImagePreview(1);
                } else {
                    if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                if (kv.id == 1) {
                                    GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            licenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String vehicleLicenseImageBack, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseImageBack = vehicleLicenseImageBack;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });

                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);

                                        }
                                    });
                                } else {
                                    GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                        @Override
                                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                            final String path = list.get(0).getPhotoPath();
                                            Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                            licenseBackImage.setImageBitmap(bitmap);
                                            showError(getResources().getString(R.string.uploading_picture));
                                            com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                                @Override
                                                public void onUploadSuccess(String key, String vehicleLicenseImageBack, String json) {
                                                    dismissToast();
                                                    car.vehicleLicenseImageBack = vehicleLicenseImageBack;
                                                }

                                                @Override
                                                public void onUploadFailure(String message) {
                                                    dismissToast();
                                                    BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onHanlderFailure(int requestCode, String errorMsg) {
                                            BaseApp.showToast(errorMsg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    } else {
                        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            // Upload row for the secondary licence. It always starts a new pick and overwrites
            // car.vehicleLicenseViceImage on success.
            case R.id.rl_vevehicle_license_vice_image_upload:
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        viceLicenseImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                dismissToast();
                                                car.vehicleLicenseViceImage = licenseViceImageKey;

                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);

                                    }
                                });
                            } else {
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        viceLicenseImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                dismissToast();
                                                car.vehicleLicenseViceImage = licenseViceImageKey;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }).show();
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            // Upload row for the back of the secondary licence. It always starts a new pick and
            // overwrites car.vehicleLicenseViceImageBack on success.
            case R.id.rl_vehicle_license_vice_image_back_upload:
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        viceLicenseBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                dismissToast();
                                                car.vehicleLicenseViceImageBack = licenseViceImageKey;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);

                                    }
                                });
                            } else {
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        viceLicenseBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String licenseViceImageKey, String json) {
                                                dismissToast();
                                                car.vehicleLicenseViceImageBack = licenseViceImageKey;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }).show();
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            // Upload row for the licence front. It always starts a new pick and overwrites
            // car.vehicleLicenseImage on success.
            case R.id.rl_vehicle_license_image_upload:
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        vehicleLicenseImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String vehicleLicenseImage, String json) {
                                                dismissToast();
                                                car.vehicleLicenseImage = vehicleLicenseImage;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);

                                    }
                                });
                            } else {
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        vehicleLicenseImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String vehicleLicenseImage, String json) {
                                                dismissToast();
                                                car.vehicleLicenseImage = vehicleLicenseImage;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }).show();
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            // Upload row for the licence back. It always starts a new pick and overwrites
            // car.vehicleLicenseImageBack on success.
            case R.id.rl_vehicle_license_image_back_upload:
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        licenseBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String vehicleLicenseImageBack, String json) {
                                                dismissToast();
                                                car.vehicleLicenseImageBack = vehicleLicenseImageBack;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);

                                    }
                                });
                            } else {
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        licenseBackImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String vehicleLicenseImageBack, String json) {
                                                dismissToast();
                                                car.vehicleLicenseImageBack = vehicleLicenseImageBack;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }).show();
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            // Upload row for vehicle insurance. It always starts a new pick and overwrites
            // car.vehicleInsuranceImage on success.
            case R.id.rl_vehicle_insurance_image_upload:
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    new SelectDialog(this, getResources().getString(R.string.select), certificateOptions, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id == 1) {
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        vehicleInsuranceImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String vehicleInsuranceImage, String json) {
                                                dismissToast();
                                                car.vehicleInsuranceImage = vehicleInsuranceImage;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });

                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);

                                    }
                                });
                            } else {
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                                        final String path = list.get(0).getPhotoPath();
                                        Bitmap bitmap = BitmapUtils.loadBitmap(path);
                                        vehicleInsuranceImage.setImageBitmap(bitmap);
                                        showError(getResources().getString(R.string.uploading_picture));
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String key, String vehicleInsuranceImage, String json) {
                                                dismissToast();
                                                car.vehicleInsuranceImage = vehicleInsuranceImage;
                                            }

                                            @Override
                                            public void onUploadFailure(String message) {
                                                dismissToast();
                                                BaseApp.showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        BaseApp.showToast(errorMsg);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }).show();
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            // Starts the barcode scanner with request code 111, which is the code onActivityResult
            // checks. Without CAMERA it only asks for permissions.
            case R.id.iv_scan:
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 111);
                } else {
                    PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.tv_save:
                // Save is blocked while the run-type label is empty. A loaded car whose run type
                // is neither 1 nor 2 only gets a hint in showCar, so it cannot be saved until a
                // type is picked.
                if (TextUtils.isEmpty(carRunTypeText.getText().toString())) {
                    showShortToast(getResources().getString(R.string.select_number_of_cars_to_calculate));
                    return;
                }
                // Hands the key to CarEditBiz. Results and errors come back through the view
                // callbacks such as showMsg, showError and close.
                carBiz.saveCar(vkey);
                break;
            case R.id.tv_car_group:
                // Opens the group list in selection mode through the "select" flag.
                Bundle bd = new Bundle();
                bd.putBoolean("select", true);
                startPageForResult(CarGroupActivity.class, bd, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object result) {
                        // Only results delivered with request code 6 are used. A null result
                        // leaves the current group unchanged.
                        if (requestCode != 6) {
                            return;
                        }
                        if (result != null) {
                            CarGroup group = (CarGroup) result;
                            groupId = group.id;
                            groupNameText.setText(group.groupName);
                        }
                    }
                });
                break;
            case R.id.ll_share:
                // Opens the data templates screen for this vehicle, passing vkey, userKey and a
                // true "isLocal" flag. This row is visible only when a vkey exists.
                Intent intent = new Intent(this, DataTemplatesActivity.class);
                intent.putExtra("vkey", vkey);
                intent.putExtra("userKey", userKey);
                intent.putExtra("isLocal", true);
                startActivity(intent);
                break;
            case R.id.ll_install_position:
                // Installation position picker. The chosen option's id is stored on car, and its
                // text is shown.
                new SelectDialog(this, getString(R.string.select_installation_location), installPositionOptions, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv kv) {
                        car.installPosition = kv.id;
                        installPositionText.setText(kv.value);
                    }

                    @Override
                    public void onComplete() {
                    }
                }).show();
                break;
            case R.id.tv_inspect_due_date:
                // Opens the single-date page seeded with the current inspection text. That text
                // may already carry the due label appended by showCar.
                Bundle bd2 = new Bundle();
                bd2.putBoolean("isSingle", true);
                bd2.putString("dateFrom", inspectDueDateText.getText().toString());
                startPageForResult(DatesActivity.class, bd2, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object result) {
                        // Only request code 11 is accepted. The chosen value arrives in the User's
                        // createTime field and replaces the label; getData later reads it back
                        // from this TextView.
                        if (requestCode != 11) {
                            return;
                        }
                        if (result != null) {
                            User user = (User) result;
                            inspectDueDateText.setText(user.createTime);
                        }
                    }
                });
                break;
            case R.id.tv_insurance_due_date:
                // Same single-date flow for the insurance due date. It writes into
                // insuranceDueDateText, which getData copies to car.insuranceDueDate.
                Bundle bd3 = new Bundle();
                bd3.putBoolean("isSingle", true);
                bd3.putString("dateFrom", insuranceDueDateText.getText().toString());
                startPageForResult(DatesActivity.class, bd3, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object result) {
                        if (requestCode != 11) {
                            return;
                        }
                        if (result != null) {
                            User user = (User) result;
                            insuranceDueDateText.setText(user.createTime);
                        }
                    }
                });
                break;
            case R.id.tv_car_run_type:
                // Run-type picker over the two options built in initData. Its label is what the
                // save check tests for emptiness.
                new SelectDialog(this, getString(R.string.select_number_of_cars_to_calculate), runTypeOptions, new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv kv) {
                        car.carRunType = kv.id;
                        carRunTypeText.setText(kv.value);
                    }

                    @Override
                    public void onComplete() {
                    }
                }).show();
                break;
            case R.id.ll_job_time:
                // Seeds the start picker. With no start time yet it uses the calendar captured at
                // construction, with the month shifted from 0-based to 1-based.
                if (TextUtils.isEmpty(startTime)) {
                    pickerYear = calendar.get(Calendar.YEAR);
                    pickerMonth = calendar.get(Calendar.MONTH) + 1;
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                    pickerHour = calendar.get(Calendar.HOUR);
                    pickerMinute = calendar.get(Calendar.MINUTE);
                } else {
                    // Reads fixed offsets, so startTime must have the "yyyy-MM-dd HH:mm" shape:
                    // 0-4 year, 5-7 month, 8-10 day, 11-13 hour, 14-16 minute.
                    pickerYear = Integer.valueOf(startTime.substring(0, 4));
                    pickerMonth = Integer.valueOf(startTime.substring(5, 7));
                    pickerDay = Integer.valueOf(startTime.substring(8, 10));
                    pickerHour = Integer.valueOf(startTime.substring(11, 13));
                    pickerMinute = Integer.valueOf(startTime.substring(14, 16));
                }
                // The start dialog's listener is set right after show(); the end dialog is only
                // created once a start time is chosen.
                final WheelDateDialog picker = new WheelDateDialog(this, getString(R.string.select_start_time), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                picker.show();
                picker.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String year, String month, String day, String hour, String mins) {
                        // Builds the start string by joining the picker parts in the same layout
                        // dateFormat parses.
                        startTime = year + "-" + month + "-" + day + " " + hour + ":" + mins;
                        picker.dismiss();
                        // Reuses the shared seed fields for the end dialog, from endTime when one
                        // exists and from the calendar otherwise.
                        if (TextUtils.isEmpty(endTime)) {
                            pickerYear = calendar.get(Calendar.YEAR);
                            pickerMonth = calendar.get(Calendar.MONTH) + 1;
                            pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                            pickerHour = calendar.get(Calendar.HOUR);
                            pickerMinute = calendar.get(Calendar.MINUTE);
                        } else {
                            pickerYear = Integer.valueOf(endTime.substring(0, 4));
                            pickerMonth = Integer.valueOf(endTime.substring(5, 7));
                            pickerDay = Integer.valueOf(endTime.substring(8, 10));
                            pickerHour = Integer.valueOf(endTime.substring(11, 13));
                            pickerMinute = Integer.valueOf(endTime.substring(14, 16));
                        }
                        // This local picker shadows the outer one. Inside the end listener,
                        // dismiss therefore closes the end dialog.
                        final WheelDateDialog picker = new WheelDateDialog(CarActivity.this, getResources().getString(R.string.select_end_time), pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute);
                        picker.show();
                        picker.setListener(new WheelDateDialog.DateSelectListener() {
                            @Override
                            public void onDateSelected(String year, String month, String day, String hour, String mins) {
                                // The new end time is stored before validation, so a rejected end
                                // still replaces endTime, and the next end dialog opens on it.
                                endTime = year + "-" + month + "-" + day + " " + hour + ":" + mins;
                                try {
                                    Date d1 = dateFormat.parse(endTime);
                                    Date d2 = dateFormat.parse(startTime);
                                    // Whole days by integer division of the millisecond gap.
                                    // Example: an end 25 hours after the start gives 90,000,000 /
                                    // 86,400,000 = 1 and is rejected; 23 hours 59 minutes gives 0
                                    // and passes.
                                    int days = (int) ((d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24));
                                    // On rejection the method returns before dismissing, so the
                                    // end dialog stays open for another choice and the labels keep
                                    // their old values.
                                    if (days >= 1) {
                                        showShortToast(getResources().getString(R.string.Select_query_time_cannot_be_greater_than_24_hours));
                                        return;
                                    }

                                } catch (Exception e) {

                                    // A parse failure is only printed, and flow continues to set
                                    // the labels with the unchecked strings.
                                    e.printStackTrace();
                                }

                                // Both labels are shown only after a valid end time. The end label
                                // is made visible here because it can start hidden.
                                timeFromText.setText(startTime);
                                timeToText.setVisibility(View.VISIBLE);
                                timeToText.setText(endTime);
                                picker.dismiss();
                            }
                        });

                    }
                });
                break;
            // Holiday sets both the labels and the stored strings to "00:00". It does not change
            // the end label's visibility.
            case R.id.tv_holiday:
                timeFromText.setText("00:00");
                timeToText.setText("00:00");
                startTime = "00:00";
                endTime = "00:00";
                break;
            case R.id.ll_sensor_status:
                // Opens the sensor status page and routes every answer, including other request
                // codes, through onSensorStatusPicked.
                startPageWithCallback(SensorStatusSelectActivity.class, (requestCode, result) -> onSensorStatusPicked(requestCode, result));
                break;
            default:
                break;
        }
    }

    /**
     * The layout must be set before bindViews looks up views, and bindViews must run before
     * initData, which sets text and listeners on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        bindViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the option list loaded by loadInstallPositions. It relies on initData having
        // made the field non-null.
        installPositionOptions.clear();
    }

    @Override
    public void showMsg(String message) {
        BaseApp.showToast(message);
    }

    /**
     * Vehicle status reports from CarEditBiz are ignored on this screen.
     */
    @Override
    public void showStatus(int vehicleStatus) {
    }

    /**
     * Fills the form from the queried record. With no record, the existing empty car gets run type
     * 1 and the mileage label. With a record, the field car is replaced, so later edits and
     * uploads go into the loaded object.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showCar(Car car) {
        if (car == null) {
            // For a new vehicle the run type defaults to 1, so the save check passes without
            // opening the run-type picker.
            this.car.carRunType = 1;
            carRunTypeText.setText(R.string.mil);
        } else {
            this.car = car;

            // Sets both the local value and the vkey field from the record, so a later save and
            // the share screen use the record's own key.
            String vehicleImg = vkey = car.vkey;
            userKey = car.userKey;

            // The share row is shown only when the record has listUrls and a non-empty key. It is
            // never hidden here, since initData already set it from the extra.
            if (car.listUrls != null && !TextUtils.isEmpty(vehicleImg)) {
                shareLayout.setVisibility(View.VISIBLE);
            }

            //显示车辆信息
            carNum = car.carNum;
            aliasInput.setText(car.carAlias);
            // overspeed is a number, so the input always shows a value, 0 included.
            overspeedInput.setText(String.valueOf(car.overspeed));
            // An empty device id from the record keeps whatever the "qrInfo" extra placed in the
            // input.
            if (!TextUtils.isEmpty(car.deviceId)) {
                gpsIdInput.setText(car.deviceId);
            }
            // Status 0 means checked, matching the 0 / -1 mapping in getData.
            statusSwitch.setChecked(car.status == 0);
            ownerInput.setText(car.carOwner);
            carNumInput.setText(car.carNum);
            remarkInput.setText(car.remark);
            inspectDueDateText.setText(car.inspectDueDate);
            remarkTitleText.setText(car.carRemarkTitle);
            // The hint joins the input label with the record's remark title, and the remark row is
            // shown only when that title is non-empty.
            remarkInput.setHint(getString(R.string.input) + car.carRemarkTitle);
            groupNameText.setText(car.groupName);
            if (TextUtils.isEmpty(car.carRemarkTitle)) {
                remarkLayout.setVisibility(View.GONE);
            } else {
                remarkLayout.setVisibility(View.VISIBLE);
            }
            // Only run types 1 and 2 get a label. Other values get a hint and leave the text as it
            // was, which matters for the save check.
            if (car.carRunType == 1) {
                carRunTypeText.setText(getString(R.string.mileage));
            } else if (car.carRunType == 2) {
                carRunTypeText.setText(getString(R.string.ACC_duration));
            } else {
                carRunTypeText.setHint(getString(R.string.select_draw_out));
            }
            // CarLocations turns the stored position id into its display name.
            installPositionText.setText(CarLocations.getLocationName(car.installPosition, this));
            // The end label is shown only when the record has an end time; the start label is set
            // in all cases.
            if (!TextUtils.isEmpty(car.timeTo)) {
                timeToText.setVisibility(View.VISIBLE);
                timeToText.setText(car.timeTo);
            }
            timeFromText.setText(car.timeFrom);

            //车检到期提示
            if (car.inspectDueDate != null && car.insuranceDueDate != null) {
                // Highlighting runs only when both dates exist and the screen was opened with
                // "car_num". A date equal to currentDate, or one for which isStartDateBeforeEnd
                // returns false, gets the due label appended and the highlight colour.
                boolean isAdvance1 = DateUtil.isStartDateBeforeEnd(car.inspectDueDate, currentDate);
                if (car.inspectDueDate.equals(currentDate) && initialCarNum != null) {
                    inspectDueDateText.setTextColor(Color.parseColor("#FF6F3A"));
                    inspectDueDateText.setText(car.inspectDueDate + " " + getString(R.string.due));
                } else if (isAdvance1 == false && initialCarNum != null) {
                    inspectDueDateText.setText(car.inspectDueDate + " " + getString(R.string.due));
                    inspectDueDateText.setTextColor(Color.parseColor("#FF6F3A"));
                }

                //保险到期提示
                insuranceDueDateText.setText(car.insuranceDueDate);
                // Same rule for the insurance date. Its plain text is set first, so it shows even
                // when no highlight applies.
                boolean isAdvance2 = DateUtil.isStartDateBeforeEnd(car.insuranceDueDate, currentDate);
                if (car.insuranceDueDate.equals(currentDate) && initialCarNum != null) {
                    insuranceDueDateText.setText(car.insuranceDueDate + " " + getString(R.string.due));
                    insuranceDueDateText.setTextColor(Color.parseColor("#FF6F3A"));
                } else if (isAdvance2 == false && initialCarNum != null) {
                    insuranceDueDateText.setText(car.insuranceDueDate + " " + getString(R.string.due));
                    insuranceDueDateText.setTextColor(Color.parseColor("#FF6F3A"));
                }
            }

            // Driver name shown next to the driver picker; car.userKey itself came with the loaded
            // record.
            userNameText.setText(car.userName);
            //显示图片
            ImageLoader2.display(vehicleLicenseImage, car.vehicleLicenseImage);
            // Each of the seven images is loaded from its key. An empty key also gets the camera
            // background to mark a missing photo.
            if (TextUtils.isEmpty(car.vehicleLicenseImage)) {
                vehicleLicenseImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
            }
            ImageLoader2.display(vehicleInsuranceImage, car.vehicleInsuranceImage);
            if (TextUtils.isEmpty(car.vehicleInsuranceImage)) {
                vehicleInsuranceImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
            }
            ImageLoader2.display(licenseBackImage, car.vehicleLicenseImageBack);
            if (TextUtils.isEmpty(car.vehicleLicenseImageBack)) {
                licenseBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
            }
            ImageLoader2.display(viceLicenseImage, car.vehicleLicenseViceImage);
            if (TextUtils.isEmpty(car.vehicleLicenseViceImage)) {
                viceLicenseImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
            }
            ImageLoader2.display(viceLicenseBackImage, car.vehicleLicenseViceImageBack);
            if (TextUtils.isEmpty(car.vehicleLicenseViceImageBack)) {
                viceLicenseBackImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
            }
            ImageLoader2.display(commInsuranceImage, car.commInsuranceImage);
            if (TextUtils.isEmpty(car.commInsuranceImage)) {
                commInsuranceImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
            }
            ImageLoader2.display(ocImage, car.ocImage);
            if (TextUtils.isEmpty(car.ocImage)) {
                ocImage.setBackgroundResource(R.drawable.actionbar_camera_icon);
            }

            //显示照片
            imageUrls.add(car.vehicleLicenseImage);
            // Fills the preview lists in index order 0 to 6. These lists are only appended to, so
            // the same seven entries are added again each time a record is shown.
            imageUrls.add(car.vehicleLicenseImageBack);
            imageUrls.add(car.vehicleLicenseViceImage);
            imageUrls.add(car.vehicleLicenseViceImageBack);
            imageUrls.add(car.vehicleInsuranceImage);
            imageUrls.add(car.commInsuranceImage);
            imageUrls.add(car.ocImage);
            // Titles follow exactly the same order as imageUrls, each prefixed with carNum and a
            // space.
            imageTitles.add(carNum + " " + getString(R.string.driving_license));
            imageTitles.add(carNum + " " + getString(R.string.reverse_of_driving_license));
            imageTitles.add(carNum + " " + getString(R.string.driving_collateral));
            imageTitles.add(carNum + " " + getString(R.string.reverse_of_driving_collateral));
            imageTitles.add(carNum + " " + getString(R.string.compulsory_insurance));
            imageTitles.add(carNum + " " + getString(R.string.commercial_insurance));
            imageTitles.add(carNum + " " + getString(R.string.taxi_license));

            // Needs carIcons to be loaded; initData loads them before it starts the query.
            carIconId = car.carIconId;
            selectCarIcon(carIconId);
            // Overwrites the cached group and speed with the record's values, so showDefaultGroup
            // will not apply unless the record's group is 0.
            groupId = car.groupId;
            overspeed = car.overspeed;
            // signOutDisableGps can be null, which leaves the switch unchecked; only 1 checks it.
            locationSwitch.setChecked(car.signOutDisableGps != null && car.signOutDisableGps == 1);
            // Maps trigger codes 3 to 6 to fixed labels. A null code or any other value leaves the
            // label unchanged.
            if (car.sosTriggerType != null) {
                switch (car.sosTriggerType) {
                    case 3:
                        sensorStatusText.setText("正反转");
                        break;
                    case 4:
                        sensorStatusText.setText("升大箱");
                        break;
                    case 5:
                        sensorStatusText.setText("电瓶液位低");
                        break;
                    case 6:
                        sensorStatusText.setText("劫持SOS");
                        break;
                }
            }
        }
    }

    /**
     * Prepares the screen once the views are bound. The order matters: carIcons and carBiz come
     * before the query, car is created before loadVkeyFromIntent stamps it, and the option lists
     * are built after the query starts.
     */
    @SuppressLint("SetTextI18n")
    protected void initData() {
        // A placeholder so the list is never null; loadInstallPositions replaces it at the end.
        installPositionOptions = new ArrayList<>();

        // Asks for camera and storage up front. Each image tap still checks CAMERA again.
        PermissionHelper.requestPermission(this, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        carIcons = VehicleIcons.getVehicleGridModels(this);

        // The activity is both the context and the view for CarEditBiz, so every callback lands in
        // this class.
        carBiz = new CarEditBiz(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            // Reads the three extras. Each may be absent, and then it stays null.
            initialCarNum = intent.getStringExtra("car_num");
            vkey = intent.getStringExtra("vkey");
            qrInfo = intent.getStringExtra("qrInfo");
        }

        // Hides the share row for a new vehicle; showCar may show it again.
        if (TextUtils.isEmpty(vkey)) {
            shareLayout.setVisibility(View.GONE);
        } else {
            shareLayout.setVisibility(View.VISIBLE);
        }

        // Puts the scanned code from the caller into the device-id input. showCar keeps it unless
        // the record has its own id.
        gpsIdInput.setText(qrInfo);

        // currentDate comes from UserSession.deviceId and is only used by the due-date checks in
        // showCar.
        currentDate = UserSession.deviceId;

        // With a "car_num" extra the title becomes the plate plus the insurance-data label, and
        // the placeholder views are hidden.
        if (initialCarNum != null) {
            titleText.setText(initialCarNum + getString(R.string.insurance_data));
            nullText.setVisibility(View.GONE);
            nullLayout.setVisibility(View.GONE);
            insuranceNullLayout.setVisibility(View.GONE);
        }

        // Registers this activity for each id that onClick handles; a view missing here never
        // reaches its case.
        licenseBackUploadLayout.setOnClickListener(this);
        vehicleLicenseImage.setOnClickListener(this);
        licenseImageUploadLayout.setOnClickListener(this);
        insuranceImageUploadLayout.setOnClickListener(this);
        vehicleInsuranceImage.setOnClickListener(this);
        inspectDueDateText.setOnClickListener(this);
        insuranceDueDateText.setOnClickListener(this);
        licenseBackImage.setOnClickListener(this);
        carIconLayout.setOnClickListener(this);
        viceLicenseImage.setOnClickListener(this);
        viceLicenseUploadLayout.setOnClickListener(this);
        viceLicenseBackImage.setOnClickListener(this);
        viceLicenseBackUploadLayout.setOnClickListener(this);
        ocImageUploadLayout.setOnClickListener(this);
        commInsuranceImage.setOnClickListener(this);
        commInsuranceUploadLayout.setOnClickListener(this);
        userNameLayout.setOnClickListener(this);
        groupNameText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        ocImage.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        carRunTypeText.setOnClickListener(this);
        installPositionLayout.setOnClickListener(this);
        sensorStatusLayout.setOnClickListener(this);

        jobTimeLayout.setOnClickListener(this);
        holidayText.setOnClickListener(this);

        // Creates the empty record before the query, so getData and the pickers have an object to
        // write into even if no record is returned.
        car = new Car();

        // Starts the query. showCar or showDefaultGroup may fill the form after this point.
        loadVkeyFromIntent();

        // Shows the entry with id 0 as the initial icon, if carIcons contains one.
        selectCarIcon(0);

        // Builds the run-type options: id 1 for mileage and id 2 for ACC duration. showCar uses
        // the same ids for its labels.
        runTypeOptions = new ArrayList<>();
        SelectKv kv = new SelectKv();
        kv.id = 1;
        kv.value = getString(R.string.mileage);
        runTypeOptions.add(kv);
        SelectKv kv2 = new SelectKv();
        kv2.id = 2;
        kv2.value = getString(R.string.ACC_duration);
        runTypeOptions.add(kv2);


        certificateOptions = new ArrayList<>();
        // certificateOptions ends up holding the list from PhotoTypes.
        certificateOptions = PhotoTypes.getPhotoTypeKvs(this);

        // Loads the installation positions last, replacing the placeholder list.
        loadInstallPositions();
    }

    /**
     * Looks up every view by id and decides which rows are visible for the current user group.
     */
    protected void bindViews() {
        ownerInput = (EditText) findViewById(R.id.et_user_name);
        saveText = (TextView) findViewById(R.id.tv_save);
        carNumInput = (EditText) findViewById(R.id.et_car_num);
        aliasInput = (EditText) findViewById(R.id.et_car_alias);
        overspeedInput = (EditText) findViewById(R.id.et_car_overspeed);
        gpsIdInput = (EditText) findViewById(R.id.et_gps_id);
        inspectDueDateText = (TextView) findViewById(R.id.tv_inspect_due_date);
        insuranceDueDateText = (TextView) findViewById(R.id.tv_insurance_due_date);
        scanIcon = (ImageView) findViewById(R.id.iv_scan);
        vehicleLicenseImage = (ImageView) findViewById(R.id.iv_vehicle_license_image);
        licenseImageUploadLayout = (RelativeLayout) findViewById(R.id.rl_vehicle_license_image_upload);
        insuranceImageUploadLayout = (RelativeLayout) findViewById(R.id.rl_vehicle_insurance_image_upload);
        vehicleInsuranceImage = (ImageView) findViewById(R.id.iv_vehicle_insurance_image);
        licenseBackImage = (ImageView) findViewById(R.id.iv_vehicle_license_back_image);
        licenseBackUploadLayout = (RelativeLayout) findViewById(R.id.rl_vehicle_license_image_back_upload);
        viceLicenseImage = (ImageView) findViewById(R.id.iv_vevehicle_license_vice_image);
        viceLicenseUploadLayout = (RelativeLayout) findViewById(R.id.rl_vevehicle_license_vice_image_upload);
        viceLicenseBackImage = (ImageView) findViewById(R.id.vehicle_license_vice_image_back_image);
        viceLicenseBackUploadLayout = (RelativeLayout) findViewById(R.id.rl_vehicle_license_vice_image_back_upload);
        commInsuranceImage = (ImageView) findViewById(R.id.iv_comm_insurance_image);
        commInsuranceUploadLayout = (RelativeLayout) findViewById(R.id.rl_comm_insurance_image_upload);
        statusSwitch = (Switch) findViewById(R.id.switch_status);
        userNameLayout = (LinearLayout) findViewById(R.id.ll_user_name);
        userNameText = (TextView) findViewById(R.id.tv_user_name);
        ocImage = (ImageView) findViewById(R.id.iv_oc_image);
        ocImageUploadLayout = (RelativeLayout) findViewById(R.id.rl_comm_oc_image_upload);
        carIconLayout = (RelativeLayout) findViewById(R.id.rl_car_icon);
        carIconDescText = (TextView) findViewById(R.id.tv_car_icon_desc);
        groupNameText = (TextView) findViewById(R.id.tv_car_group);
        titleText = (TextView) findViewById(R.id.tv_title);
        nullText = (TextView) findViewById(R.id.tv_null);
        carIconImage = (ImageView) findViewById(R.id.iv_car_icon);
        nullLayout = (LinearLayout) findViewById(R.id.ll_null);
        insuranceNullLayout = (LinearLayout) findViewById(R.id.ll_insurance_null);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        remarkInput = (EditText) findViewById(R.id.et_remark);
        carRunTypeText = (TextView) findViewById(R.id.tv_car_run_type);
        installPositionLayout = (LinearLayout) findViewById(R.id.ll_install_position);
        installPositionText = (TextView) findViewById(R.id.tv_install_position);
        remarkTitleText = (TextView) findViewById(R.id.tv_remark);
        remarkLayout = (LinearLayout) findViewById(R.id.ll_remark);
        jobTimeLayout = (LinearLayout) findViewById(R.id.ll_job_time);
        timeFromText = (TextView) findViewById(R.id.tv_time_from);
        timeToText = (TextView) findViewById(R.id.tv_time_to);
        holidayText = (TextView) findViewById(R.id.tv_holiday);
        // Looked up but not kept in any field.
        LinearLayout carDataLayout = (LinearLayout) findViewById(R.id.ll_car_data);

        locationLayout = (LinearLayout) findViewById(R.id.ll_location);
        locationSwitch = (Switch) findViewById(R.id.switch_location);
        sensorStatusLayout = (LinearLayout) findViewById(R.id.ll_sensor_status);
        sensorStatusText = (TextView) findViewById(R.id.tv_sensor_status);

        // getInstance is called before the static user field is read, and reading ugid needs
        // UserSession.user to be set.
        UserSession.getInstance();
        int ugid = UserSession.user.ugid;
        // User groups 2 and 3 see the location and sensor-status rows; all others have them
        // hidden.
        if (ugid == 2 || ugid == 3) {
            locationLayout.setVisibility(View.VISIBLE);
            sensorStatusLayout.setVisibility(View.VISIBLE);
        } else {
            locationLayout.setVisibility(View.GONE);
            sensorStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the icon whose id matches and shows its name and image. With no match the display is
     * left unchanged, and a duplicate id leaves the last match shown.
     */
    public void selectCarIcon(int carIconId) {
        for (CustomGridModel carIcon : carIcons) {
            if (carIcon.id == carIconId) {
                carIconDescText.setText(carIcon.name);
                carIconImage.setImageResource(carIcon.icon);
            }
        }
    }
}
