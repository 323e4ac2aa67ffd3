/*
 * Activity view contract that receives one QRCodeModel through setData.
 */
package brameTra.coOperativeCorporation.view;

import brameTra.coOperativeCorporation.model.QRCodeModel;
import brameTra.view.IBaseActivityView;

public interface IQRCodeView extends IBaseActivityView {

    void setData(QRCodeModel data);
}
