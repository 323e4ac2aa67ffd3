/*
 * Declares the calls a screen showing Instruction items must answer: error dialog and toast, item
 * clicks, a loading indicator and GPS details.
 */
package brameTra.instruction;

import brameTra.instruction.model.GpsInfo;
import brameTra.instruction.model.Instruction;
import brameTra.view.IBaseListActivityView;

public interface IInstructionView extends IBaseListActivityView<Instruction> {
    void showDialog(int errorCode, String errorMsg);

    void onError();

    void onItemClick(Instruction item);

    void showToast(int errorCode, String errorMsg);

    void showLoading(String msg);

    void hideLoading();

    void setGpsInfo(GpsInfo gpsInfo);
}
