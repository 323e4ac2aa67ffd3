/*
 * Shows a company's share QR code with its name, label and icon, and lets the user share the
 * framed layout as an image. onCreate binds the views before initData converts the code size to
 * pixels and asks a QRCodePresenter to load. showQrCode then fills the views and enables the share
 * button.
 */
package brameTra.coOperativeCorporation.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import brameTra.base.BaseActivity;
import brameTra.coOperativeCorporation.model.QRCodeModel;
import brameTra.utils.ViewUtils;
import brameTra.widget.RoundImageView;
import brameTra.widget.ShareDialog;

import common.image.ImageLoader;
import module.cooperation.presenter.QRCodePresenter;

import net.peldevia.bsms.R;

/**
 * 功能：二维码展示界面
 */
public class QRCodeActivity extends BaseActivity implements QRCodeView {

    private TextView companyView,labelView;
    private Button shareButton;
    private LinearLayout qrLayout;
    private ImageView qrCodeView;
    private RoundImageView companyIconView;
    /**
     * Size in density-independent units; initData converts both values to pixels once.
     */
    private int qrWidth = 153;
    private int qrHeight = 153;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        initViews();
        initData();

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    protected void initData() {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 2.0, 153 × 2 + 0.5 = 306.5 gives 306; at 1.5,
        // 229.5 + 0.5 = 230.
        qrWidth = (int) (qrWidth * scale + 0.5f);
        qrHeight = (int) (qrHeight * scale + 0.5f);
        new QRCodePresenter(this).loadQrCode();
    }

    protected void initViews() {
        companyView = (TextView)findViewById(R.id.tv_company);
        labelView = (TextView)findViewById(R.id.tv_label);
        qrLayout = (LinearLayout)findViewById(R.id.ll_layout);
        qrCodeView = (ImageView)findViewById(R.id.iv_qr_code);
        companyIconView = (RoundImageView)findViewById(R.id.iv_company_icon);
        shareButton = (Button)findViewById(R.id.bt_share);
    }

    @Override
    public void showQrCode(QRCodeModel qrCode) {
        labelView.setText(qrCode.shareQrDesc);
        companyView.setText(qrCode.company);
        String company = qrCode.company;
        String qrData = qrCode.qrData;
        // The returned bitmap uses the pixel sizes computed in initData.
        qrCodeView.setImageBitmap(com.google.zxing.l.a.a.a_2.a(qrData, qrWidth, qrHeight));
        shareButton.setText(qrCode.title);
        ImageLoader.loadImage(context,companyIconView, qrCode.companyIcon);
        // The listener is attached only when data arrives, so the share button does nothing before
        // that.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the whole qrLayout, not just the code image, as the bitmap to share.
                Bitmap bitmap = ViewUtils.getViewBitmap(qrLayout);
                ShareDialog dialog = new ShareDialog(QRCodeActivity.this,QRCodeActivity.this,bitmap,true);
                dialog.show();
            }
        });

    }
}
