/*
 * Callbacks that the QR login loaders use to update a screen.
 */
package brameTra.tv.view;

public interface QRView {

    void showQrCode(String qrKey);

    void onQrStatusChanged(int status);

    void showMsg(String msg);

    void onLoginSuccess();

}
