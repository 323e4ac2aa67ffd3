/*
 * Shows one locally stored expense photo with its details and a single action button. onCreate
 * binds the views, then initData reads every value from Intent extras and fills the screen. The
 * again flag switches the button between two roles. When it is set, a tap lets the user take a new
 * photo with the camera or pick one from the gallery, and the preview and path update. When it is
 * clear, a tap hands the photo path back to the caller with result code 10 and closes the screen.
 */
package brameTra.widget;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.imageLoader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.util.PhotoTypes;
import brameTra.model.SelectKv;
import brameTra.utils.PermissionHelper;
import net.peldevia.bsms.R;

public class ViewLocalActivity extends BaseActivity {
    private ImageView photoView;//图片
    private TextView trafficTitleText;
    private TextView priceText;
    private TextView trafficText;
    private TextView receiptsNumText;
    private TextView userNameText;
    private TextView remarkText;
    private TextView carNumText;
    private TextView dateText;
    private TextView finishButton;

    private String carNum;
    private String date;
    private String subType;
    private String price;
    private String receiptsNum;
    private String userName;
    private String remark;
    private String bitmapPath;
    private String expendDesc;
    /**
     * When true, the button offers a retake, and the flag stays set until the user picks a photo
     * source.
     */
    private boolean again;

    //    拍照或者相册选择
    private List<SelectKv> kvs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_img_local);
        initViews();
        initData();
    }

    protected void initViews() {
        photoView = (ImageView) findViewById(R.id.photo_view_pager);
        dateText = (TextView) findViewById(R.id.tv_date);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        trafficText = (TextView) findViewById(R.id.tv_traffic);
        trafficTitleText = (TextView) findViewById(R.id.tv_traffic_title);
        userNameText = (TextView) findViewById(R.id.tv_employees);
        priceText = (TextView) findViewById(R.id.tv_amount);
        receiptsNumText = (TextView) findViewById(R.id.tv_document_no);
        remarkText = (TextView) findViewById(R.id.tv_remark);
        finishButton = (TextView) findViewById(R.id.tv_finish);
    }

    protected void initData() {
        kvs = new ArrayList<>();
        // The list just allocated is replaced at once by the photo-source choices that the
        // selection dialog shows.
        kvs = PhotoTypes.getPhotoTypeKvs(this);

        Intent intent = getIntent();
        // If there is no intent, every text stays null and again stays false, so the button simply
        // returns a null path.
        if (intent != null) {
            bitmapPath = intent.getStringExtra("bitmapPath");
            date = intent.getStringExtra("date");
            subType = intent.getStringExtra("subTypeDesc");
            userName = intent.getStringExtra("userName");
            price = intent.getStringExtra("price");
            receiptsNum = intent.getStringExtra("receiptsNum");
            remark = intent.getStringExtra("remark");
            carNum = intent.getStringExtra("carNum");
            expendDesc = intent.getStringExtra("expendDesc");
            again = intent.getBooleanExtra("isAgain", false);
        }

        if (again) {
            finishButton.setText(getString(R.string.remake));
        } else {
            finishButton.setText(getString(R.string.finish));
        }

        ImageLoader2.loadLocalImage(photoView, bitmapPath);
        dateText.setText(date);
        // The traffic text and its title label are overwritten only when a non-empty value is
        // present, so the layout's own text stays otherwise.
        if (!cz.msebera.android.httpclient.util.TextUtils.isEmpty(subType)) {
            trafficText.setText(subType);
        }
        carNumText.setText(carNum);
        userNameText.setText(userName);
        priceText.setText(price);
        receiptsNumText.setText(receiptsNum);
        if (!cz.msebera.android.httpclient.util.TextUtils.isEmpty(expendDesc)) {
            // A colon is appended to the label, so an expendDesc of "Fuel" shows as "Fuel:".
            trafficTitleText.setText(expendDesc + ":");
        }

        remarkText.setText(remark);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (again) {
                    // Camera and storage permission are requested when camera access is missing,
                    // and the source dialog opens in the same tap without waiting for the answer.
                    if (!PermissionHelper.isGranted(Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermission(ViewLocalActivity.this, ViewLocalActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    new SelectDialog(ViewLocalActivity.this, getString(R.string.please_select_a_method), kvs, new SelectKvListener() {
                        @Override
                        public void onSelect(SelectKv kv) {
                            // An id of 1 opens the camera; any other id opens the single-image
                            // gallery picker. Both use request code 987.
                            if (kv.id == 1) {
                                cn.finalteam.galleryfinal.GalleryFinal.openCamera(987, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                        // The first returned photo replaces the path, refreshes
                                        // the preview and turns the button back to finish, so the
                                        // next tap returns this photo.
                                        bitmapPath = resultList.get(0).getPhotoPath();
                                        ImageLoader2.loadLocalImage(photoView, bitmapPath);
                                        finishButton.setText(getString(R.string.finish));
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        showToast(errorMsg);
                                    }
                                });
                            } else {
                                cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(987, new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                        bitmapPath = resultList.get(0).getPhotoPath();
                                        ImageLoader2.loadLocalImage(photoView, bitmapPath);
                                        finishButton.setText(getString(R.string.finish));
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {
                                        showToast(errorMsg);
                                    }
                                });
                            }
                            // The flag is cleared as soon as a source is picked, before the camera
                            // or gallery returns. If that fails, the next tap returns the previous
                            // path.
                            again = false;
                        }

                        @Override
                        public void onComplete() {

                        }

                    }).show();
                } else {
                    // Passes result code 10 and the current path to the base class's returnResult,
                    // then closes.
                    returnResult(10, bitmapPath);
                    finish();
                }
            }
        });
    }

}
