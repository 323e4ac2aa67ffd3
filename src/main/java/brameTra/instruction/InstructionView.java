/*
 * Screen contract for the command list, driven by InstructionPresenter and InstructionAdapter. It
 * adds closing, GPS display, loading toasts and item taps to the list view.
 */
package brameTra.instruction;

import brameTra.instruction.model.GpsInfo;
import brameTra.instruction.model.Instruction;
import brameTra.view.ListDataView;

public interface InstructionView extends ListDataView<Instruction> {

    void close();

    void showGpsInfo(GpsInfo gpsInfo);

    void hideLoading();

    void showLoading(String msg);

    void showToast(String msg);

    void onInstructionClick(Instruction instruction);
}
