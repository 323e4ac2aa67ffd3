/*
 * Shows an invitation QR code for employees together with the company name, and offers two actions
 * on it. onCreate binds views and then initSizes creates QRCodeBiz and asks it for the code with
 * argument 1. The QRCodeView callback showQRCode keeps the icon URL, shows the name and draws the
 * QR with a logo in its centre area. A tap on either action loads the icon and snapshots
 * contentLayout into a bitmap. The WeChat row passes that bitmap to a ShareDialog, and the album
 * row saves it to the gallery.
 */
package brameTra.user.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.imageLoader.ImageLoader2;

import brameTra.base.BaseActivity;
import brameTra.coOperativeCorporation.biz.QRCodeBiz;
import brameTra.coOperativeCorporation.model.QRCodeModel;
import brameTra.coOperativeCorporation.view.QRCodeView;
import brameTra.utils.BitmapUtils;
import brameTra.widget.ShareDialog;

import net.peldevia.bsms.R;

/**
 * 邀请员工二维码
 */
public class InviteEmployeesQrActivity extends BaseActivity implements QRCodeView, View.OnClickListener {

    private TextView companyNameView;
    private ImageView qrCodeView, companyIconView;
    private int widthPx;
    private int heightPx;
    private LinearLayout contentLayout, weChatLayout, saveAlbumLayout;
    private QRCodeBiz qrCodeBiz;
    private String companyIconUrl;

    /**
     * Scales the two size fields from dp to pixels: density times value, plus 0.5 so the cast
     * rounds. For example, 300 at density 2.0 gives 600.5, which becomes 600. It then starts the
     * QR load, so it must run after bindViews because the result writes into the views.
     */
    protected void initSizes() {
        float scale = context.getResources().getDisplayMetrics().density;
        widthPx = (int) (widthPx * scale + 0.5f);
        heightPx = (int) (heightPx * scale + 0.5f);
        qrCodeBiz = new QRCodeBiz(this);
        qrCodeBiz.loadQRCode(1);
    }

    protected void bindViews() {
        companyNameView = (TextView) findViewById(R.id.tv_company);
        TextView labelView = (TextView) findViewById(R.id.tv_label);
        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        companyIconView = (ImageView) findViewById(R.id.iv_company_icon);
        contentLayout = (LinearLayout) findViewById(R.id.ll_layout);
        weChatLayout = (LinearLayout) findViewById(R.id.ll_we_chat);
        saveAlbumLayout = (LinearLayout) findViewById(R.id.ll_save_album);
        saveAlbumLayout.setOnClickListener(this);
        weChatLayout.setOnClickListener(this);
    }

    @Override
    public void showQRCode(QRCodeModel model) {
        companyIconUrl = model.companyIcon;
        companyNameView.setText(model.company);
        // These locals hide the fields, so the QR bitmap is always 600 by 600 pixels whatever
        // initSizes computed.
        int widthPx = 600;
        int heightPx = 600;
        String qrData = model.qrData;
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.jion_logo);
        Bitmap qrCodeBmp = com.google.zxing.client.android.QRCode.QRCodeUtil.createQRCode(qrData, widthPx, heightPx);
        // The jion_logo drawable is laid over the fresh QR bitmap, and the combined bitmap
        // replaces it before display.
        qrCodeBmp = com.google.zxing.client.android.QRCode.QRCodeUtil.addLogo(qrCodeBmp, mBitmap);
        qrCodeView.setImageBitmap(qrCodeBmp);
    }

    @Override
    public void onClick(View v) {
        // companyIconUrl is only set by showQRCode, so it is still null if the user taps before
        // the code has arrived.
        ImageLoader2.loadImage(context, companyIconView, companyIconUrl);
        // One snapshot of the whole content layout (name, icon and QR) is taken before the switch,
        // and both actions use it.
        Bitmap bitmap = BitmapUtils.createBitmapFromView(contentLayout);
        switch (v.getId()) {
            case R.id.ll_we_chat:
                new ShareDialog(this, this, bitmap, 1).show();
                break;
            case R.id.ll_save_album:
                BitmapUtils.saveImageToGallery(context, bitmap);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_employees_qr);
        bindViews();
        initSizes();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
