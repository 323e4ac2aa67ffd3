/*
 * Screen with two entry points into cooperation. Tapping the scan layout opens QRCodeActivity.
 * When the camera permission is granted, the add layout instead launches the zxing CaptureActivity
 * for a result under request code 111. The decoded text from the scanner is passed on as "qrInfo"
 * to EmpowerActivity, which carries the authorization flow from there. Camera and storage
 * permissions are requested once in setupViews and again from the add button while camera access
 * is still missing.
 */
package brameTra.coOperativeCorporation.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.zxing.client.android.QRCode.android.CaptureActivity;

import brameTra.base.BaseActivity;
import brameTra.utils.PermissionUtils;

import net.peldevia.bsms.R;

/**
 * @描述 合作机构
 */
public class CoOperativeCorporationActivity extends BaseActivity {
    /**
     * Set only when a scan result arrives, and kept after EmpowerActivity has been opened.
     */
    private String scannedContent;//扫描的内容
    private LinearLayout addCooperateLayout, scanCooperateLayout;//添加合作,扫码合作

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code used by the add button is handled; a cancelled scan or a null
        // intent leaves the screen unchanged.
        if (requestCode == 111) {//二维码
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The scanner returns its decoded text under the "codedContent" extra.
                    scannedContent = data.getStringExtra("codedContent");
                    Bundle bundle = new Bundle();
                    bundle.putString("qrInfo", scannedContent);
                    openActivity(EmpowerActivity.class, bundle);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews has to run before setupViews, because setupViews attaches listeners to the
        // layouts that findViews looks up.
        setContentView(R.layout.activity_cooperative_corporation);
        findViews();
        setupViews();
    }

    @Override
    protected void setupViews() {
        PermissionUtils.request(this, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //扫码
        scanCooperateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(QRCodeActivity.class);
            }
        });
        //添加合作
        addCooperateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已有相机权限时打开扫码, 否则请求权限
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent();
                    intent.putExtra("text", "请扫码授权二维码");
                    intent.setClass(CoOperativeCorporationActivity.this, CaptureActivity.class);
                    // The code 111 must match the check in onActivityResult, or the scanned text
                    // is ignored.
                    CoOperativeCorporationActivity.this.startActivityForResult(intent, 111);
                } else {
                    PermissionUtils.request(CoOperativeCorporationActivity.this, Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }

    @Override
    protected void findViews() {
        addCooperateLayout = (LinearLayout) findViewById(R.id.ll_add_cooperate);
        scanCooperateLayout = (LinearLayout) findViewById(R.id.ll_sao_cooperate);
    }
}
