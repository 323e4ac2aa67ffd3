/*
 * Receives the QR key, login completion, error codes with messages, a bare error code and
 * loading-state changes.
 */
package brameTra.tv.view;

public interface IObtainQRCode {
    void setDate(String qrCode);

    void setFinish();

    void showMsg(int what, String msg);

    void setQR(int what);

    void showLoading(String msg);

    void hideLoading();
}
