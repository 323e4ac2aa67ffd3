/*
 * Callbacks for a QR-code screen: a text message, or a QRCodeModel holding the code data, company
 * details, title and description.
 */
package brameTra.coOperativeCorporation.view;

import brameTra.coOperativeCorporation.model.QRCodeModel;

public interface QRCodeView {
    void showMsg(String msg);

    void showQRCode(QRCodeModel model);
}
