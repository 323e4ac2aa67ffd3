/*
 * Confirmation screen for a QR login. It reads qrInfo from the launching intent and, on a confirm
 * tap, sends it through QRConfirmBiz. It closes itself when the request succeeds or on cancel, and
 * server messages appear as long toasts.
 */
package brameTra.tv.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import brameTra.base.BaseActivity;
import brameTra.tv.biz.QRConfirmBiz;

import net.peldevia.bsms.R;

public class QRConfirmActivity extends BaseActivity implements View.OnClickListener, QRView {

    private TextView confirmView;
    private TextView cancelView;

    /**
     * Taken from the qrInfo extra; null if that extra is absent.
     */
    private String qrInfo;

    private QRConfirmBiz confirmBiz;

    protected void readIntent() {
        qrInfo = getIntent().getStringExtra("qrInfo");
        confirmBiz = new QRConfirmBiz(this);
    }

    protected void bindViews() {
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        cancelView = (TextView) findViewById(R.id.tv_cancel);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                confirmBiz.confirmLogin(qrInfo);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qr_confirm);

        bindViews();
        // readIntent runs after bindViews, but both finish inside onCreate before any click can
        // arrive, so confirmBiz is set in time.
        readIntent();
    }

    @Override
    public void showMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }

    /**
     * These QRView callbacks do nothing on this screen, which shows no code.
     */
    @Override
    public void showQrCode(String qrKey) {
    }

    @Override
    public void onQrStatusChanged(int status) {
    }
}
