/*
 * TV login screen that shows a QR code and polls for the login result. startQrPolling fetches a
 * key through QRKeyBiz, which calls back into showQrCode. A Timer then asks the server every five
 * seconds whether that key has been used. Error codes from polling show or hide the refresh
 * button, and a successful login stops the timer and opens TvMainActivity.
 */
package brameTra.tv.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.tv.biz.QRKeyBiz;

import net.peldevia.bsms.R;

/**
 * TV 扫码登录
 */
public class QRKeyActivity extends BaseActivity implements QRView {

    /**
     * Set by showQrCode; the polling ticks are skipped until it is non-empty.
     */
    private String qrKey;
    private ImageView qrImageView;

    private QRKeyBiz qrBiz;

    /**
     * Size in dp, turned into pixels once in startQrPolling.
     */
    private int qrWidth = 200;
    private int qrHeight = 200;

    private Timer qrTimer;

    private Button refreshButton;

    protected void startQrPolling() {
        //dp转px
        float scale = this.context.getResources().getDisplayMetrics().density;
        // Scales in place, so the method must run only once: e.g. 200 dp at density 1.5 gives
        // (int) 300.5 = 300 px.
        qrWidth = (int) (qrWidth * scale + 0.5f);
        qrHeight = (int) (qrHeight * scale + 0.5f);

        qrBiz = new QRKeyBiz(this);
        qrBiz.loadQrKey();

        qrTimer = new Timer();
        // The first tick fires at once and then every 5000 ms. The TimerTask runs off the UI
        // thread, so the request is posted through runOnUiThread.
        qrTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(qrKey))
                            return;

                        qrBiz.login(qrKey);
                    }
                });
            }
        }, 0, 5000);
    }

    protected void bindViews() {
        qrImageView = (ImageView) findViewById(R.id.iv_qr_code);
        refreshButton = (Button) findViewById(R.id.btn_qr);

        refreshButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focused button's text turns white; otherwise it uses the gray_normal colour.
                if (hasFocus) {
                    refreshButton.setTextColor(Color.WHITE);
                } else {
                    refreshButton.setTextColor(getResources().getColor(R.color.gray_normal));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_obtain_qrcode);

        bindViews();
        startQrPolling();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so that no more login requests are sent after the screen closes.
        if (qrTimer != null) {
            qrTimer.cancel();
        }
    }

    @Override
    public void showQrCode(String qrKey) {
        // Stored before drawing, so the next timer tick polls with the new key.
        this.qrKey = qrKey;

        Bitmap bitmap = com.google.zxing.client.android.QRCode.QRCodeUtil.createQRCode(qrKey, qrWidth, qrHeight);
        qrImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onQrStatusChanged(int status) {
        // Code 103 reveals the refresh button, whose click fetches a new key; any other code hides
        // it. Each 103 installs a fresh click listener.
        if (status == 103) {
            refreshButton.setVisibility(View.VISIBLE);
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qrBiz.loadQrKey();
                    showLongToast(getResources().getString(R.string.refresh_success));
                }
            });
        } else {
            refreshButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void onLoginSuccess() {
        // The timer is cancelled before leaving, so no further login requests go out.
        if (qrTimer != null) {
            qrTimer.cancel();
        }

        startPage(TvMainActivity.class);
        finish();
    }

}
