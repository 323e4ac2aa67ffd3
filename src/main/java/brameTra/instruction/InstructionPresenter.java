/*
 * Loads a device's command list and GPS header through the base loader and pushes the results into
 * an InstructionView. Data flows from RequestFactory's request through the BaseDataLoader
 * callbacks to setItems, showGpsInfo and notifyChanged. That order lets the grid redraw with the
 * new items. It can also send one command while showing a loading toast.
 */
package brameTra.instruction;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.instruction.model.GpsInfo;
import brameTra.instruction.model.Instruction;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

public class InstructionPresenter extends BaseDataLoader<Instruction> {
    private InstructionView view;

    InstructionPresenter(InstructionView view) {
        this.view = view;
    }

    public void loadInstructions(String deviceId) {
        // Sent as a refresh, with the view's current list passed in.
        requestPagedList(RequestFactory.getInstructions(deviceId),
                ALVActionType.onRefresh,
                view.getItems(), new ListCallback() {
                    @Override
                    public void onError(int errorCode, String errorText) {

                        // A load error closes the screen and still shows the error text as a
                        // toast.
                        view.close();
                        view.showToast(errorText);
                    }

                    @Override
                    public <T> void onListSuccess(List<T> items, int endMark, Object any) {
                        // The GPS header is read from the extraInfo field of the extra payload the
                        // loader passes as any.
                        GpsInfo gpsInfo = JsonUtils.fromJson(any, GpsInfo.class, "extraInfo");
                        view.setItems((List) items);
                        view.showGpsInfo(gpsInfo);
                        view.notifyChanged();
                    }

                    // A failed load still replaces the list but leaves the GPS header as it was.
                    @Override
                    public <T> void onListFailure(List<T> items, Object any) {
                        view.setItems((List) items);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListLoaded(List<T> items, int errorCode, Object any) {
                        GpsInfo gpsInfo = JsonUtils.fromJson(any, GpsInfo.class, "extraInfo");
                        view.setItems((List) items);
                        view.showGpsInfo(gpsInfo);
                        view.notifyChanged();
                    }
                });
    }

    /**
     * Both outcomes end the loading toast and show the server's message, so the user sees either
     * the success text or the error.
     */
    void sendCommand(String cmdName, String command, String value1, String value2, String deviceId) {

        HttpRequest request = RequestFactory.sendInstruction(cmdName, command, value1, value2, deviceId);

        view.showLoading("正在发送指令...");
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onData(String msg, Object any) {

                view.hideLoading();
                view.showToast(msg);
            }

            @Override
            public void onError(int errorCode, String errorText) {
                view.hideLoading();
                view.showToast(errorText);
            }
        });
    }
}
