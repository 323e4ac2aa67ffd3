/*
 * Sends the park location list and delete requests and reports results to the PauseListView: a
 * load shows the parsed list and passes on endMark, and a delete passes on endMark and then
 * removes the row.
 */
package brameTra.pause;

import java.util.ArrayList;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

public class ParkLocationPresenter extends BaseDataLoader {

    private PauseListView view;

    public ParkLocationPresenter(PauseListView view) {
        this.view = view;
    }

    /**
     * position is the index into the activity's list, already reduced by one by the caller, and is
     * used only once the server confirms the delete; errors are ignored, so the row stays.
     */
    public void deleteLocation(final int position, int id){
        requestObjectAsync(RequestFactory.deleteParkLocation(id),new DataCallback(){
            @Override
            public void onError(int errCode, String msg) {

            }
            @Override
            public void onData(String msg,Object data) {
                int endMark = JsonUtils.getInt(data,"endMark");
                view.setLoadComplete(true,endMark);
                view.removeItem(position);
            }
        });
    }

    public void loadLocations(ALVActionType actionType, final int pageIndex, final ArrayList<ParkLocation> parkLocations){
        requestObjectAsync(RequestFactory.getParkLocationList(pageIndex),new DataCallback(){
            @Override
            public void onError(int errCode, String msg) {
                view.setLoadComplete(false,0);
            }

            @Override
            public void onData(String msg,Object data) {
                // Page 1 means a refresh, so the shared list is emptied before parsing; later
                // pages do not clear it before handing it to parseList.
                if (pageIndex == 1){
                    parkLocations.clear();
                }
                ArrayList<ParkLocation> list = (ArrayList<ParkLocation>) JsonUtils.parseList(data.toString(),ParkLocation.class,parkLocations);
                view.showLocations(list);
                int endMark = JsonUtils.getInt(data,"endMark");
                view.setLoadComplete(true,endMark);
            }
        });
    }
}
