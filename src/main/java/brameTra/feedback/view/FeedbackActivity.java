/*
 * Collects a feedback report made of free text capped at 200 characters, optional quick-pick tags
 * that append to the text, an optional vehicle chosen in CarSelectActivity, an optional photo
 * uploaded in the background, a contact number and a fault time from a wheel picker. The caller
 * supplies the heading, the fault-type id and the tag list as intent extras. Each choice is kept
 * in a field or a view. The submit button reads them all and passes them to FeedbackBiz, whose
 * callbacks either show an error or show the result and close the screen.
 */
package brameTra.feedback.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.RequestCodes;
import brameTra.base.AppUtils;
import brameTra.carManger.model.Car;
import brameTra.carManger.util.PhotoTypes;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.feedback.biz.FeedbackBiz;
import brameTra.interfaces.UploadCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.model.SelectKv;
import brameTra.utils.BitmapUtils;
import brameTra.utils.HintToast;
import brameTra.utils.PermissionHelper;
import brameTra.widget.FlowLayout;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import brameTra.widget.WheelDateDialog;
import net.peldevia.bsms.R;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements OnClickListener,FeedbackView {

    private FeedbackBiz feedbackBiz;

    private LinearLayout carLayout;    // 车辆信息
    private EditText questionInput;    // 问题输入框
    private EditText telInput;        // 联系方式
    private ImageView imageView;        // 图片
    private TextView carNumText;	// 车牌号码
    private TextView submittedText;    //  提交
    private TextView nameText;
    private TextView questionCountText;
    private TextView inputText;

    private TextView createTimeText;   //故障发生时间

    private FrameLayout imageFrame;
    private FlowLayout tagLayout;  //故障类型

    /**
     * Key of the vehicle picked in CarSelectActivity; it stays null when no vehicle is chosen and
     * is sent as the vkey field.
     */
    private String carVkey;     //车辆vkey
    /**
     * Address returned by the last successful upload; submit sends whatever it holds at that
     * moment, which is null until an upload succeeds.
     */
    private String imageUrl; // 图片

    private List<String> tips;
    /**
     * Fault-type id from the "id" extra, 0 when absent, sent with the report.
     */
    private int feedbackId;  //故障类型

    //选择拍照方式
    private List<SelectKv> selectKvs;

    //日历对话框
    private int year, month, day;
    /**
     * Picker start values; the month is held 1-based, unlike the 0-based Calendar field.
     */
    private int hour, minute;
    /**
     * Captured once when the activity is created, so the default picker time is that moment, not
     * the time of the tap.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initViews();
        initData();
    }

    protected void initViews() {
        carLayout = (LinearLayout) findViewById(R.id.ll_car);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        submittedText = (TextView) findViewById(R.id.tv_submitted);
        questionInput = (EditText) findViewById(R.id.et_question);
        telInput = (EditText) findViewById(R.id.et_tel);
        imageView = (ImageView) findViewById(R.id.iv_image);
        nameText = (TextView) findViewById(R.id.tv_name);
        questionCountText = (TextView) findViewById(R.id.tv_questions);
        imageFrame = (FrameLayout) findViewById(R.id.fl_image);
        tagLayout = (FlowLayout) findViewById(R.id.fl_list);
        inputText = (TextView) findViewById(R.id.tv_input);
        createTimeText = (TextView) findViewById(R.id.tv_create_time);

        carLayout.setOnClickListener(this);
        imageView.setOnClickListener(this);
        submittedText.setOnClickListener(this);
        imageFrame.setOnClickListener(this);
        createTimeText.setOnClickListener(this);
    }

    protected void initData() {
        // Asks for camera and storage access up front; tapping the photo area asks again if camera
        // access is still missing.
        PermissionHelper.requestPermission(this, this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tips = new ArrayList<>();
        Intent intent = getIntent();
        String name = intent.getStringExtra("title");
        feedbackId = intent.getIntExtra("id", 0);
        // A null or empty tag list hides both the tag area and its label, and the empty list keeps
        // the loop below from adding any tags.
        tips = intent.getStringArrayListExtra("tipsArr");
        if (tips == null || tips.size() <= 0) {
            tips = new ArrayList<>();
            tagLayout.setVisibility(View.GONE);
            inputText.setVisibility(View.GONE);
        }
        // 设置边距
        int margin = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        // The margin above converts 12 dp to whole pixels with rounding; for example, density 3.0
        // gives 36.5 and then 36. It serves as each tag's left margin and horizontal padding,
        // while the vertical padding of 10 is in raw pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(margin, 0, 0, 0);
        if (tagLayout != null) {
            // Clears any existing tags so the loop adds exactly one view per tip.
            tagLayout.removeAllViews();
        }
        for (int i = 0; i < tips.size(); i++) {
            final TextView tagView = new TextView(this);
            tagView.setPadding(margin, 10, margin, 10);
            tagView.setText(tips.get(i));
            tagView.setBackgroundResource(R.drawable.feedback_type_line_tran);
            tagView.setLayoutParams(layoutParams);
            tagLayout.addView(tagView, layoutParams);
            //设置点击事件
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appends the tapped tag to the question, separated by commas: empty text
                    // becomes "A", then "A,B" after a second tag, and the cursor moves to the end.
                    String str = questionInput.getText().toString();
                    if (TextUtils.isEmpty(str)) {
                        questionInput.setText(tagView.getText().toString());
                    } else {
                        questionInput.setText(str + "," + tagView.getText().toString());
                    }
                    // 选择输入框末尾处
                    questionInput.setSelection(questionInput.getText().toString().length());
                }
            });
        }

        nameText.setText(name);

        // Created after the views exist; its callbacks land in onSubmitted and showMsg.
        feedbackBiz = new FeedbackBiz(this);
        //输入框输入监听
        questionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows a live count such as "37/200". Text over 200 characters, for example a
                // paste reaching 205, is cut back to its first 200 with a toast; that setText runs
                // this watcher again, which then only shows "200/200".
                questionCountText.setText(s.length() + "/200");
                if (s.length() > 200) {
                    showToast(getResources().getString(R.string.Enter_up_to_two_hundred_characters));
                    questionInput.setText(s.toString().substring(0, 200));
                    questionInput.setSelection(200);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
		selectKvs=new ArrayList<>();
		// Options for the photo dialog; the one with id 1 opens the camera and any other opens the
		// gallery.
		selectKvs= PhotoTypes.getPhotoTypeKvs(this);
    }

    /**
     * One handler serves the vehicle row, both photo views, the time field and the submit button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_car:
                // Opens the vehicle picker; only a result with RequestCodes.SELECT and a non-null
                // value updates the shown plate and carVkey, and anything else leaves them
                // unchanged.
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object selectedValue) {
                        if (requestCode != RequestCodes.SELECT) {
                            return;
                        }
                        if (selectedValue != null) {
                            Car car = (Car) selectedValue;
                            // 获取车牌号码
                            carNumText.setText(car.carNum);
                            carVkey = car.vkey;
                        }
                    }
                });
                break;
            case R.id.fl_image:
            case R.id.iv_image:
                // Without camera permission the selection dialog is not shown; the permissions are
                // requested again and the tap does nothing else.
                if (PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                    new SelectDialog(this, getString(R.string.select), selectKvs, new SelectKvListener(){
                        @Override
                        public void onSelect(SelectKv kv) {
                            if (kv.id==1){
                                // The camera and gallery branches run the same steps: take the
                                // first returned photo, show a preview decoded from its path, show
                                // an upload toast and start the upload.
                                GalleryFinal.openCamera(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode,
                                                      List<PhotoInfo> photoInfoList) {
                                        // 照片路径
                                        final String path = photoInfoList.get(0).getPhotoPath();
                                        // 获取照片
                                        Bitmap bitmap = BitmapUtils.getBitmap(path);
                                        // 显示缩略照片
                                        imageView.setImageBitmap(bitmap);
                                        // 上传照片
                                        showToast("正在上传");
                                        // Only a successful upload sets imageUrl; on failure the
                                        // previous value stays and a failure toast replaces the
                                        // upload toast.
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String fileName, String url, String data) {
                                                imageUrl = url;
                                                dismissToast();
                                            }

                                            @Override
                                            public void onUploadFailure(String errMsg) {
                                                dismissToast();
                                                showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errMsg) {
                                        dismissToast();
                                        showShortToast(errMsg);
                                    }
                                });
                            }else{
                                GalleryFinal.openGallerySingle(200, new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode,
                                                      List<PhotoInfo> photoInfoList) {
                                        // 照片路径
                                        final String path = photoInfoList.get(0).getPhotoPath();
                                        // 获取照片
                                        Bitmap bitmap = BitmapUtils.getBitmap(path);
                                        // 显示缩略照片
                                        imageView.setImageBitmap(bitmap);
                                        // 上传照片
                                        showToast("正在上传");
                                        com.qiniu.QiNiuManager.updateImage(path, new UploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String fileName, String url, String data) {
                                                imageUrl = url;
                                                dismissToast();
                                            }

                                            @Override
                                            public void onUploadFailure(String errMsg) {
                                                dismissToast();
                                                showToast(getResources().getString(R.string.upload_failure));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errMsg) {
                                        dismissToast();
                                        showToast(errMsg);
                                    }
                                });
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    }).show();
                } else {
                    PermissionHelper.requestPermission(this, this,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.tv_create_time:
                // With no time chosen yet, the picker opens at the stored Calendar values;
                // otherwise it reopens at the shown time by reading fixed positions.
                if (TextUtils.isEmpty(createTimeText.getText().toString())) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH) + 1;
                    day =calendar.get(Calendar.DATE);
                    hour =calendar.get(Calendar.HOUR);
                    minute =calendar.get(Calendar.MINUTE);

                } else {
                    // Expects the "yyyy-MM-dd HH:mm" layout, taking substring ranges 0-4 for the
                    // year, 5-7 for the month, 8-10 for the day, 11-13 for the hour and 14-16 for
                    // the minute, so each part must be exactly as wide as that layout.
                    year = Integer.valueOf(createTimeText.getText().toString().substring(0,4));
                    month = Integer.valueOf(createTimeText.getText().toString().substring(5,7));
                    day = Integer.valueOf(createTimeText.getText().toString().substring(8,10));
                    hour = Integer.valueOf(createTimeText.getText().toString().substring(11,13));
                    minute = Integer.valueOf(createTimeText.getText().toString().substring(14,16));
                }
                final WheelDateDialog dialog = new WheelDateDialog(this, "请选择起始日期",
                        year, month, day,hour,minute);
                dialog.show();
                dialog.setListener(new WheelDateDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(String strYear, String strMonth,
                                               String strDay,String strHour,String strMinute) {
                        // Builds the shown time as year-month-day hour:minute from the picker's
                        // strings, and the parsing above reads it back on the next tap.
                        String newTime=strYear+"-"+strMonth+"-"+strDay+" "+strHour+":"+strMinute;
                        dialog.dismiss();
                        createTimeText.setText(newTime);
                    }

                });
                break;
            case R.id.tv_submitted:  //提交
                // The question text is the only required field; the vehicle, photo, phone and time
                // may be left empty or unset.
                if (TextUtils.isEmpty(questionInput.getText().toString())) {
                    showToast(getString(R.string.no_feedback_yet));
                    return;
                }
                // Also sends the app version name and the fault time text, which is an empty
                // string if no time was picked.
                feedbackBiz.submitFeedback(
                        questionInput.getText().toString(),
                        imageUrl,
                        carVkey,
                        telInput.getText().toString(),
                        feedbackId,
                        AppUtils.getVersionName(),
                        createTimeText.getText().toString());
              hideKeyboard();
                break;
        }
    }

    @Override
    public void onSubmitted(String info) {
          // Shows the info returned by the request with an icon and closes the screen.
          HintToast.showWithIcon(this,info,1);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
