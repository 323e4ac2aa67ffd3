package brameTra.coOperativeCorporation.view;

import brameTra.coOperativeCorporation.model.QRCodeModel;
import brameTra.view.BaseView;

public interface QRCodeView extends BaseView {
    /**
     * Called once the QR data has loaded, with the text and icons needed to render the card.
     */
    void showQRCode(QRCodeModel model);
}
